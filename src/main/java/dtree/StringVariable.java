package dtree;

import com.sun.jdi.StringReference;
import com.sun.jdi.Value;

/**
 * A string of the debugged VM.
 */
public class StringVariable extends ObjectVariable {
	StringVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public String value() {
		return ((StringReference) value).value();
	}
}
