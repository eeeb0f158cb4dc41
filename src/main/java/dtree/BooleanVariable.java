package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A boolean value of the debugged VM.
 */
public class BooleanVariable extends ValueImpl {
	BooleanVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public boolean getBoolean() {
		return ((PrimitiveValue) value).booleanValue();
	}
}
