package dtree;

import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.Value;

/**
 * A char value of the debugged VM.
 */
public class CharVariable extends ValueImpl {
	CharVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public char getChar() {
		return ((PrimitiveValue) value).charValue();
	}
}
