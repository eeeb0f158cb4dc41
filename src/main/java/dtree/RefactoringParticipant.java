package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Each process method gets the same context and an int action type, and returns a boolean.
 */
public interface RefactoringParticipant {

	public boolean processFolder(RefactoringContext insurer, ResourceFolder folder, int actionType, IProgressMonitor monitor);
	
	public boolean processOpenHandler(RefactoringContext insurer, ProjectOpenHandler handler, int actionType, IProgressMonitor monitor);

	public boolean processProject(RefactoringContext insurer, ProjectModel project, int actionType, IProgressMonitor monitor);

}
