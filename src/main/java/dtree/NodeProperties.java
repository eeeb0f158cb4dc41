package dtree;

/**
 * Interface for accessing/mutating values and properties of resources.
 */
public interface NodeProperties {


	/**
	 * Removes all properties from this resource.
	 */
	public void clear();

	/**
	 * Retrieves a property for this resource by the given name.
	 * 
	 * @param key
	 *            the property name
	 * @return the property
	 */
	public Object getAttribute(String key);

	/**
	 * Retrieves an int property for this resource by the given name.
	 * 
	 * @param key
	 *            the property name
	 * @param defaultValue
	 *            the default value
	 * @return the property
	 */
	public int getInt(String key, int defaultValue) ;

	/**
	 * Retrieves a string property for this resource.
	 */
	public String getAttribute(String node, String name) ;
	

	/**
	 * Returns the id associated with this resource.
	 * 
	 * @return the id
	 */
	public long getId() ;
	
	/**
	 * Returns the resource this properties object is associated with.
	 * 
	 * @return the resource
	 */
	public ResourceNode getNode();


	/**
	 * Sets the property for this object by the given name.
	 * 
	 * @param key
	 *            the property name
	 * @param value
	 *            the property value
	 */
	public void setInt(String key, int value);

	/**
	 * Sets the properties for this object by the given names.
	 * 
	 * @param keys
	 *            the property names
	 * @param values
	 *            the property values
	 */
	public void setAll(String[] keys,
			Object[] values);
	

}
