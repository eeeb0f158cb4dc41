package dtree;

/**
 * Receives a status to handle.
 */
public interface ChangeHandler {

	/**
	 * Handles the given status
	 * @param status
	 */
	public void handle(Status status);

}
