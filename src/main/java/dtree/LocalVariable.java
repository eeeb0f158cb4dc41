package dtree;

/**
 * A local variable of a method of the debugged VM.
 */
public class LocalVariable extends MirrorImpl {
	final com.sun.jdi.LocalVariable variable;

	LocalVariable(VirtualMachineImpl vm, com.sun.jdi.LocalVariable variable) {
		super(variable.name(), vm);
		this.variable = variable;
	}

	public String name() {
		return variable.name();
	}

	/**
	 * Answer whether the variable is in scope at the frame's location.
	 */
	public boolean isVisibleIn(TreeResource frame) {
		return variable.isVisible(((ResourceEvent) frame).frame);
	}
}
