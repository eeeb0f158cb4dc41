package dtree;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.StackFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A frame of a suspended thread, over JDI's StackFrame: its location, this object and visible
 * local variables.
 */
public class ResourceEvent extends MirrorImpl implements TreeResource {
	final StackFrame frame;
	private final ThreadReferenceImpl thread;

	ResourceEvent(VirtualMachineImpl vm, ThreadReferenceImpl thread, StackFrame frame) {
		super("StackFrame", vm); //$NON-NLS-1$
		this.thread = thread;
		this.frame = frame;
	}

	public TreeVariable getValue(LocalVariable variable) {
		return ValueImpl.create(getVirtualMachine(), frame.getValue(variable.variable));
	}

	public Location getLocation() {
		return new Location(getVirtualMachine(), frame.location());
	}

	/**
	 * Answer the frame's this object; null in a static or native method.
	 */
	public TreeElement thisObject() {
		return (TreeElement) ValueImpl.create(getVirtualMachine(), frame.thisObject());
	}

	public TreeThread getThread() {
		return thread;
	}

	/**
	 * Answer the LocalVariables visible in the frame; a method compiled without them is a
	 * DebugInfoException.
	 */
	public List visibleVariables() throws DebugInfoException {
		List variables = new ArrayList();
		try {
			for (Iterator i = frame.visibleVariables().iterator(); i.hasNext();) {
				variables.add(new LocalVariable(getVirtualMachine(), (com.sun.jdi.LocalVariable) i.next()));
			}
		} catch (AbsentInformationException e) {
			throw new DebugInfoException(e.getMessage());
		}
		return variables;
	}
}
