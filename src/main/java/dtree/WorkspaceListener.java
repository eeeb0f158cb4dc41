/*
 * Callback contract that receives WorkspaceEvent objects through workspaceChanged.
 */
package dtree;

public interface WorkspaceListener {

	void workspaceChanged(WorkspaceEvent event);
	
}
