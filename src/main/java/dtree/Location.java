/*
 * Wraps one JDI Location; each accessor asks JDI anew and wraps type or method results in fresh
 * mirrors of the same VM.
 */
package dtree;

import com.sun.jdi.AbsentInformationException;

/**
 * A place in the code of the debugged VM.
 */
public class Location extends MirrorImpl {
	final com.sun.jdi.Location location;

	Location(VirtualMachineImpl vm, com.sun.jdi.Location location) {
		super(location.toString(), vm);
		this.location = location;
	}

	public ClassRef getDeclaringType() {
		return new ClassRef(getVirtualMachine(), location.declaringType());
	}

	public Method getMethod() {
		return new Method(getVirtualMachine(), location.method());
	}

	public int lineNumber() {
		return location.lineNumber();
	}

	/**
	 * Missing source information surfaces as the engine's checked DebugInfoException carrying
	 * JDI's message.
	 */
	public String sourceName() throws DebugInfoException {
		try {
			return location.sourceName();
		} catch (AbsentInformationException e) {
			throw new DebugInfoException(e.getMessage());
		}
	}
}
