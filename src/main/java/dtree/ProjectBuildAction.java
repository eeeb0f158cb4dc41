package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Work that is run by the workspace.
 */
public interface ProjectBuildAction {
	/**
	 * Runs this action. 
     * 
	 * @param monitor progress monitor
	 * @exception CoreException if this method fails
	 */
	public void run(IProgressMonitor monitor) throws CoreException;
}
