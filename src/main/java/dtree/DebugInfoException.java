package dtree;

/**
 * Checked failure: the debug information asked for is absent from the class.
 */
public class DebugInfoException extends Exception {
	public DebugInfoException(String message) {
		super(message);
	}
}
