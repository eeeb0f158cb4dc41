package dtree;

/**
 * Unchecked failure of the debugged VM.
 */
public class VmException extends DebugException {
	public VmException(String message) {
		super(message);
	}
}
