package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * An int value of the debugged VM.
 */
public class IntegerVariable extends ValueImpl {
	IntegerVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public int value() {
		return ((PrimitiveValue) value).intValue();
	}
}
