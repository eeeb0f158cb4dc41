package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A long value of the debugged VM.
 */
public class LongVariable extends ValueImpl {
	LongVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public long getLong() {
		return ((PrimitiveValue) value).longValue();
	}
}
