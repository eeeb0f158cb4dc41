package dtree;

/**
 * Unchecked failure of a hot code replace, with its status.
 */
public class HotCodeReplaceException extends RuntimeException {
	private final Status status;

	public HotCodeReplaceException(Status status) {
		super(status.getMessage());
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
