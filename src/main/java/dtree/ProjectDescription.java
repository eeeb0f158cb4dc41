package dtree;

import java.net.URI;

/**
 * A description of a project.
 */
public interface ProjectDescription {

	/**
	 * Returns the build specs attached to the project.
	 * 
	 * @return the build specs
	 * @see #setBuildSpecs(BuildSpec[])
	 */
	public BuildSpec[] getBuildSpecs();

	/**
	 * Returns the projects referenced by this project.
	 * 
	 * @return the referenced projects
	 * @see #setReferencedProjects(ProjectModel[])
	 */
	public ProjectModel[] getReferencedProjects();


	/**
	 * Returns the location URI of the project.
	 * 
	 * @return a URI
	 * @see #setLocationURI(URI)
	 */
	public URI getLocationURI();

	/**
	 * Returns the name of this project.
	 * 
	 * @return the name of the project
	 * @see #setName(String)
	 */
	public String getName();

	/**
	 * Returns true if the nature is present in this description.
	 * 
	 * @param projectNature the nature name
	 * @return true if the nature is present, otherwise false
	 */
	public boolean hasNature(String projectNature);
	
	/**
	 * Returns a single build spec, alongside the array returned by getBuildSpecs. Callers choose
	 * whichever form they need.
	 */
	public BuildSpec getBuildSpec();

	/**
	 * Sets the build specs of the project.
	 * 
	 * @param buildSpec the build specs
	 * @see #getBuildSpecs()
	 */
	public void setBuildSpecs(BuildSpec[] buildSpec);

	/**
	 * Sets the projects referenced by this project.
	 * 
	 * @param projects the referenced projects
	 * @see #getReferencedProjects()
	 */
	public void setReferencedProjects(ProjectModel[] projects);


	/**
	 * Sets the location of the project.
	 * 
	 * @param clientPath the location path
	 */
	public void setLocation(ResourcePath clientPath);

	/**
	 * Sets the location URI of this project.
	 * 
	 * @param location the location URI
	 */
	public void setLocationURI(URI location);

	/**
	 * Changes the name of this project.
	 * 
	 * @param name the name
	 */
	public void setName(String name);
}
