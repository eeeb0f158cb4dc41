package dtree;

/**
 * A scope of context for the preferences stored relative to a particular project.
 * The project must not be <code>null</code>.
 * <p>
 * This class may be instantiated; it is not intended to be extended.
 * </p>
 */
public final class ProjectScope implements Scope {

	private ProjectModel project;

	/**
	 * Create a new scope instance for the given project. The project must not be <code>null</code>.
	 * 
	 * @param context
	 *            the project to make the context of the scope
	 * @throws IllegalArgumentException
	 *             if the project is <code>null</code>
	 */
	public ProjectScope(ProjectModel context) {
		if (context == null)
			throw new IllegalArgumentException();
		// The project is non-null after construction, which getSetting, getSettingsLocation and
		// hashCode rely on.
		project = context;
	}

	public ProjectSettingsRef getSetting(String name) {
		if (name == null)
			throw new IllegalArgumentException();
		// Looks up root/"project"/projectName/name and casts the result to ProjectSettingsRef.
		return (ProjectSettingsRef) ResourceRegistry.getInstance().getRoot().getChild("project").getChild(project.getName()).getChild(name);
	}

	public ResourcePath getSettingsLocation() {
		ResourcePath workspacePath = project.getProject().getParentPath();
		// A null parent path gives null. Otherwise ".settings" is appended as one segment.
		return workspacePath == null ? null : workspacePath.addSegment(".settings");
	}

	public String getName() {
		return "project";
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Scope) || !getName().equals(((Scope) obj).getName()))
			return false;
		if (!(obj instanceof ProjectScope))
			return false;
		ProjectScope scope = (ProjectScope) obj;
		return project.equals(scope.project);
	}

	public int hashCode() {
		return getName().hashCode() + project.getLocation().hashCode();
	}
}
