package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A short value of the debugged VM.
 */
public class ConstantVariable extends ValueImpl {
	ConstantVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public short value() {
		return ((PrimitiveValue) value).shortValue();
	}
}
