package dtree;

/**
 * A request that exists in the VM until it is deleted.
 */
public interface RegisteredRequest {
	/**
	 * Deletes the receiver in the VM.
	 */
	void delete();
}
