package dtree;

/**
 * Shared statuses.
 */
public final class Statuses {

	/**
	 * The operation is not supported.
	 */
	public static final Status UNSUPPORTED = new Status() {
		public String getMessage() {
			return "Unsupported";
		}

		public int getCode() {
			return 0;
		}

		public Throwable getException() {
			return null;
		}
	};
}
