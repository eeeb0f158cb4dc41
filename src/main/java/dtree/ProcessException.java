/*
 * Unchecked exception whose only constructor takes no message or cause.
 */
package dtree;

public class ProcessException extends RuntimeException {
public ProcessException() {
	super();
}
}
