package dtree;

/**
 * The outcome of an operation: a message, a code and an optional exception.
 */
public interface Status {

	public String getMessage();

	public int getCode();

	public Throwable getException();
}
