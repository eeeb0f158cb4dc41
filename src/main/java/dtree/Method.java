/*
 * Wraps one JDI Method and answers each query from JDI directly. Locations and declaring types
 * come back as new mirrors of the same VM on every call.
 */
package dtree;

import java.util.List;

/**
 * A method of the debugged VM.
 */
public class Method extends MirrorImpl implements TreeMethod {
	final com.sun.jdi.Method method;

	Method(VirtualMachineImpl vm, com.sun.jdi.Method method) {
		super(method.name(), vm);
		this.method = method;
	}

	public Location getLocation() {
		return new Location(getVirtualMachine(), method.location());
	}

	public String name() {
		return method.name();
	}

	public String signature() {
		return method.signature();
	}

	public boolean isNative() {
		// Native status is read from the raw modifier bits through ModifierUtil.
		return ModifierUtil.isNative(method.modifiers());
	}

	public boolean isConstructor() {
		return method.isConstructor();
	}

	public ClassRef getDeclaringType() {
		return new ClassRef(getVirtualMachine(), method.declaringType());
	}

	/**
	 * Answer the type names of the arguments.
	 */
	public List getArguments() {
		// The list comes straight from JDI as type-name Strings, not mirrors: a method taking
		// (int, String) gives "int" and "java.lang.String".
		return method.argumentTypeNames();
	}
}
