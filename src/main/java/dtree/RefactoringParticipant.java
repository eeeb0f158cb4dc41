/*
 * Processes a folder, open handler or project for an int action type under a shared context,
 * reporting progress and returning a boolean.
 */
package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

public interface RefactoringParticipant {

	public boolean processFolder(RefactoringContext context, ResourceFolder folder, int actionType, IProgressMonitor monitor);
	
	public boolean processOpenHandler(RefactoringContext context, ProjectOpenHandler handler, int actionType, IProgressMonitor monitor);

	public boolean processProject(RefactoringContext context, ProjectModel project, int actionType, IProgressMonitor monitor);

}
