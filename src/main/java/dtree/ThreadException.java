package dtree;

/**
 * Unchecked failure of a thread of the debugged VM, such as a thread that is not suspended.
 */
public class ThreadException extends VmException {
	public ThreadException(String message) {
		super(message);
	}
}
