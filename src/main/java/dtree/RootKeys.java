package dtree;

/**
 * Holds the root resource that every tree factory answers.
 */
public final class RootKeys {

	/**
	 * The root; it knows no child of any name.
	 */
	public static final Resource ROOT = new Resource() {
		public Resource child(String name) {
			return null;
		}
	};
}
