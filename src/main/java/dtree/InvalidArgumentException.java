package dtree;

/**
 * Checked failure of a method call in the debugged VM: an argument does not fit the method.
 */
public class InvalidArgumentException extends Exception {
	public InvalidArgumentException(String message) {
		super(message);
	}
}
