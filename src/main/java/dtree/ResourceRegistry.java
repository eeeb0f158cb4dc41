package dtree;

/**
 * Holds the root of the settings tree. Nothing here sets the instance.
 */
public abstract class ResourceRegistry {

	private static ResourceRegistry instance;

	public static ResourceRegistry getInstance() {
		return instance;
	}

	public abstract ProjectSettingsRef getRoot();
}
