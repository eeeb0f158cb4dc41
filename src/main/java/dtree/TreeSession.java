package dtree;

public interface TreeSession extends TreeControl {
	/**
	 * Set the title text of the session.
	 */
	void setTitle(String title);
}
