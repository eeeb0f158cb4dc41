package dtree;

/**
 * Base event request interface.
 */
public interface TreeControl extends TreeItem {
	/**
	 * @param count int
	 */
	void addCountFilter(int count);
	/**
	 * Paired with enable; setEnabled sets the same state from a flag.
	 */
	void disable();
	void enable();
	/**
	 * Set the enabled state of the receiver.
	 * 
	 * @param state boolean
	 */
	void setEnabled(boolean state);
	/**
	 * @param policy int
	 */
	void setSuspendPolicy(int policy);
}
