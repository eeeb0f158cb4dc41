package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A float value of the debugged VM.
 */
public class FloatVariable extends ValueImpl {
	FloatVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public float getFloat() {
		return ((PrimitiveValue) value).floatValue();
	}
}
