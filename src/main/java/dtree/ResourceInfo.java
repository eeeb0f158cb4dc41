package dtree;

/**
 * Describes a resource by name, type, path and the resource itself.
 */
public interface ResourceInfo {

	/**
	 * Name, type, path and resource describing one entry.
	 */
	public String getName();
	
	public int getType();
	
	public ResourcePath getPath();
	
	public ResourceNode getResource();
}
