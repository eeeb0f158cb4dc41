package dtree;

/**
 * A located is something that knows where it is.
 */
public interface Located extends Resourced {
	
	/**
	 * Located adds a path and a locality flag on top of Resourced.
	 */
	public ResourcePath getPath();
	
	public boolean isLocal();
	

}
