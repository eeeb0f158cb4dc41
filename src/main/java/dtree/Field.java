package dtree;

/**
 * A field of a type of the debugged VM.
 */
public class Field extends MirrorImpl {
	final com.sun.jdi.Field field;

	Field(VirtualMachineImpl vm, com.sun.jdi.Field field) {
		super(field.name(), vm);
		this.field = field;
	}

	public String name() {
		return field.name();
	}
}
