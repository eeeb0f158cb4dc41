package dtree;

public interface TreeSink extends TreeControl {
	/**
	 * Set the description text for the receiver.
	 * 
	 * @param name java.lang.String
	 */
	void setTitle(String name);
}
