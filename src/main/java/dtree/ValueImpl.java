/*
 * Base of the engine's value mirrors, each holding one JDI Value. The static create factory picks
 * the subclass from the value's JDI type. ObjectVariable and ResourceEvent route every value they
 * read through it, so the choice made here decides which typed accessor callers can use.
 */
package dtree;

import com.sun.jdi.ArrayReference;
import com.sun.jdi.BooleanValue;
import com.sun.jdi.ByteValue;
import com.sun.jdi.CharValue;
import com.sun.jdi.DoubleValue;
import com.sun.jdi.FloatValue;
import com.sun.jdi.LongValue;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.ShortValue;
import com.sun.jdi.StringReference;
import com.sun.jdi.Value;

/**
 * A value of the debugged VM, over JDI's Value.
 */
public abstract class ValueImpl extends MirrorImpl implements TreeVariable {
	final Value value;

	ValueImpl(VirtualMachineImpl vm, Value value) {
		super("Value", vm); //$NON-NLS-1$
		this.value = value;
	}

	/**
	 * Answer the engine's variable for the given value; null for null and void.
	 */
	static TreeVariable create(VirtualMachineImpl vm, Value value) {
		// Order matters for references: StringReference and ArrayReference are also
		// ObjectReferences, so they are tested before the general branch; testing ObjectReference
		// earlier would turn strings and arrays into plain ObjectVariables.
		if (value instanceof com.sun.jdi.IntegerValue) {
			return new IntegerVariable(vm, value);
		} else if (value instanceof LongValue) {
			return new LongVariable(vm, value);
		} else if (value instanceof BooleanValue) {
			return new BooleanVariable(vm, value);
		} else if (value instanceof DoubleValue) {
			return new DoubleVariable(vm, value);
		} else if (value instanceof FloatValue) {
			return new FloatVariable(vm, value);
		} else if (value instanceof CharValue) {
			return new CharVariable(vm, value);
		} else if (value instanceof ByteValue) {
			return new ByteVariable(vm, value);
		} else if (value instanceof ShortValue) {
			return new ConstantVariable(vm, value);
		} else if (value instanceof StringReference) {
			return new StringVariable(vm, value);
		} else if (value instanceof ArrayReference) {
			return new ArrayVariable(vm, value);
		} else if (value instanceof ObjectReference) {
			return new ObjectVariable(vm, value);
		}
		// Reached for null, since instanceof fails on null, and for a JDI VoidValue such as a void
		// method's result.
		return null;
	}

	/**
	 * Answer the type of the value.
	 */
	public TreeField getType() {
		return new ClassRef(getVirtualMachine(), value.type());
	}

	public String toString() {
		// Display text is JDI's rendering of the value, not the "Value" description given to the
		// base class.
		return value.toString();
	}
}
