package dtree;

/**
 * Unchecked exception that ends the event dispatch loop of an EventDispatcher.
 */
public class DebugException extends RuntimeException {
	/**
	 * Thrown during dispatch, this ends the dispatcher loop without any message being printed.
	 */
	public DebugException() {
	}
	public DebugException(String message) {
		super(message);
	}
}
