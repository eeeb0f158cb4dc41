/*
 * Wraps a JDI ObjectReference held in the inherited value field. Field reads and method calls pass
 * their JDI results through ValueImpl.create, so callers get the engine's variable types, or null
 * for a null or void result. invokeMethod unwraps the engine's arguments, thread and method to
 * their JDI forms before calling.
 */
package dtree;

import com.sun.jdi.ClassNotLoadedException;
import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.InvalidTypeException;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.Value;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An object of the debugged VM, over JDI's ObjectReference.
 */
public class ObjectVariable extends ValueImpl implements TreeElement {
	ObjectVariable(VirtualMachineImpl vm, Value value) {
		super(vm, value);
	}

	public ClassRef getClassType() {
		return new ClassRef(getVirtualMachine(), ((ObjectReference) value).referenceType());
	}

	public TreeVariable getFieldValue(Field field) {
		return create(getVirtualMachine(), ((ObjectReference) value).getValue(field.field));
	}

	/**
	 * Calls the method on the receiver in the given suspended thread, with JDI's invoke options.
	 */
	public TreeVariable invokeMethod(TreeThread thread, Method method, List arguments, int options)
			throws EvaluationException, InvocationException, InvalidArgumentException {
		// Each argument must be a ValueImpl; their JDI values keep the list's order, which must
		// match the method's parameters.
		List values = new ArrayList();
		for (Iterator i = arguments.iterator(); i.hasNext();) {
			values.add(((ValueImpl) i.next()).value);
		}
		// Each JDI failure becomes an engine exception: a mismatched argument type is
		// InvalidArgumentException, an unloaded argument class EvaluationException, an unsuitable
		// thread ThreadException, and an exception thrown by the method InvocationException.
		try {
			return create(getVirtualMachine(), ((ObjectReference) value).invokeMethod(
					((ThreadReferenceImpl) thread).thread, method.method, values, options));
		} catch (InvalidTypeException e) {
			throw new InvalidArgumentException(e.getMessage());
		} catch (ClassNotLoadedException e) {
			throw new EvaluationException(e.getMessage());
		} catch (IncompatibleThreadStateException e) {
			throw new ThreadException(e.getMessage());
		} catch (com.sun.jdi.InvocationException e) {
			// The message is the JDI text of the thrown exception object, not its own message.
			throw new InvocationException(e.exception().toString());
		}
	}
}
