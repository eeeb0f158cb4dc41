package dtree;

/**
 * A node of the settings tree; its children are reached by name.
 */
public interface ProjectSettingsRef {

	public ProjectSettingsRef getChild(String name);
}
