package dtree;

public interface TreeSession extends TreeControl {
	/**
	 * Restrict the request to the class of the given name.
	 */
	void addClassFilter(String className);
}
