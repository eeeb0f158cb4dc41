package dtree;

public interface TreeSink extends TreeControl {
	/**
	 * Restrict the request to the class of the given name.
	 * 
	 * @param className java.lang.String
	 */
	void addClassFilter(String className);
}
