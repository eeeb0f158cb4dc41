package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A double value of the debugged VM.
 */
public class DoubleVariable extends ValueImpl {
	DoubleVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public double getDouble() {
		return ((PrimitiveValue) value).doubleValue();
	}
}
