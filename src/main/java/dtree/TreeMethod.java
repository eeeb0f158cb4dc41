package dtree;

/**
 * Method descriptor with a location, a name and a signature.
 */
public interface TreeMethod extends TreeItem {
	/**
	 * Answer the location that this method descriptor points to.
	 * 
	 * @return dtree.Location
	 */
	Location getLocation();
	/**
	 * Answer the name.
	 * 
	 * @return java.lang.String
	 */
	String name();
	/**
	 * Answer the method signature for the receiver.
	 * 
	 * @return java.lang.String
	 */
	String signature();
}
