package dtree;

/**
 * A scope of settings.
 */
public interface Scope {
	/**
	 * Answer the name of the scope.
	 */
	String getName();
}
