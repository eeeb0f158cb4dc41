package dtree;

/**
 * Checked failure of a method call in the debugged VM: a type it needs is not loaded.
 */
public class EvaluationException extends Exception {
	public EvaluationException(String message) {
		super(message);
	}
}
