package dtree;

/**
 * This extension to the Status interface facilitates cross referencing a status 
 * to a path in the model
 */
public interface WorkspaceStatusEx extends Status {

    
	/**
	 * @return the status path
	 */
	public ResourcePath getStatusPath();
}
