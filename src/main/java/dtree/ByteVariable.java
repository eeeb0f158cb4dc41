package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A byte value of the debugged VM.
 */
public class ByteVariable extends ValueImpl {
	ByteVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public byte getByte() {
		return ((PrimitiveValue) value).byteValue();
	}
}
