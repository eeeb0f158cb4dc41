package dtree;

/**
 * Owner of requests that releases them from the VM.
 */
public interface Releasable {
	/**
	 * Deletes the given request in the VM.
	 */
	default void unregister(RegisteredRequest request) {
		request.delete();
	}
}
