package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A project in the workspace.
 */
public interface ProjectModel extends ResourceParent {

	/**
	 * Creates this project in the workspace.
	 * 
	 * @param description
	 *            description object
	 * @param updateFlags
	 *            integer bitmask
	 * @param monitor
	 *            progress monitor
	 */
	public void create(ProjectDescription description, int updateFlags, IProgressMonitor monitor) throws ProjectException;
	
    /**
     * Refresh failures are reported as ProjectException, not as CoreException.
     */
    public void refresh(boolean initial, boolean failed, IProgressMonitor monitor) throws ProjectException;

	/**
	 * @return the project description
	 */
	public ProjectDescription getDescription();

	
    public ResourceFolder getFolder(String name);

    public ProjectOpenHandler getOpenHandler(String name);

	/**
	 * Takes a project name, unlike most accessors here, which act on this project.
	 */
	public ResourcePath getLocation(String projectName);

	public boolean hasNature(String aNature);

	public boolean hasBuildSpec(String aBuild);

	public boolean isOpen();

	/**
	 * open, setDescription and move report failures as CoreException. create and refresh use
	 * ProjectException instead.
	 */
	public void open(IProgressMonitor pm) throws CoreException;
	
	public void setDescription(ProjectDescription description, IProgressMonitor monitor) throws CoreException;

	public void move(ProjectDescription description, final int updateFlags, IProgressMonitor monitor) throws CoreException;
}
