package dtree;

/**
 * Lifecycle callbacks of a project.
 */
public interface LifecycleHandler {
     
	/**
	 * Open and close may fail with CoreException. onDelete throws no checked exception.
	 */
	public void onOpen() throws CoreException ;
	
	public void onClose() throws CoreException ;
	
	public void onDelete(ProjectModel project);

}
