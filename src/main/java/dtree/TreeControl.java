package dtree;

/**
 * Base tree control interface.
 */
public interface TreeControl extends TreeItem {
	/**
	 * @param time int
	 */
	void setTimeout(int time);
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
	 * @param timeRange int
	 */
	void setPriority(int timeRange);
}
