package dtree;

/**
 * Checked failure of a method call in the debugged VM: the method threw; the message names the exception.
 */
public class InvocationException extends Exception {
	public InvocationException(String message) {
		super(message);
	}
}
