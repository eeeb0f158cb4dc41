/*
 * Wraps an array value of the debugged VM. Each call reads the length or the element values from
 * that VM again, and getElements wraps every element in a variable of the matching kind.
 */
package dtree;

import com.sun.jdi.ArrayReference;
import com.sun.jdi.Value;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An array of the debugged VM.
 */
public class ArrayVariable extends ObjectVariable {
	ArrayVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public int length() {
		return ((ArrayReference) value).length();
	}

	/**
	 * Answer the variables of the elements.
	 */
	public List getElements() {
		List elements = new ArrayList();
		for (Iterator i = ((ArrayReference) value).getValues().iterator(); i.hasNext();) {
			// create chooses the variable kind for each element value.
			elements.add(create(getVirtualMachine(), (Value) i.next()));
		}
		return elements;
	}
}
