package dtree;

/**
 * Field descriptor identified by its name and signature.
 */
public interface TreeField extends TreeItem {
	/**
	 * Answer the name.
	 * 
	 * @return java.lang.String
	 */
	String name();
	/**
	 * Answer the signature for the receiver.
	 * 
	 * @return java.lang.String
	 */
	String signature();
}
