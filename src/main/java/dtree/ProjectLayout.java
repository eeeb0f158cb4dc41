/*
 * Mutable holder of a project array, a shared flag and project groups, all stored as given without
 * copying.
 */
package dtree;

public final class ProjectLayout {

	public ProjectModel[] projects;
	public boolean shared;
	public ProjectModel[][] groups;

	public ProjectLayout(ProjectModel[] projects, boolean shared, ProjectModel[][] groups) {

		this.projects = projects;
		this.shared = shared;
		this.groups = groups;
	}
}
