package dtree;

/**
 * The root of the tree of projects.
 */
public interface ProjectRoot extends ResourceParent {

	public ProjectModel getProject(String path);
	
	public ProjectModel[] getProjects();

	/**
	 * Variant filtered by an int mask.
	 */
	public ProjectModel[] getProjects(int mask);

}
