package dtree;

/**
 * Reads and writes attribute values by tree key.
 */
public interface TreeAccessor {
	/**
	 * Answer the value of the attribute for the specified tree key.
	 * 
	 * @param key the tree key
	 * @return the attribute value
	 */
	Object get(TreeKey key);
	/**
	 * Set the value of the attribute for the specified tree key.
	 * 
	 * @param key the tree key
	 * @param attribute the new value
	 */
	void set(TreeKey key, Object attribute);
}
