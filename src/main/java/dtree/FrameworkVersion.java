package dtree;

/**
 * A framework version as read from its property.
 */
class FrameworkVersion {

	/**
	 * The version when its property is not set.
	 */
	static final FrameworkVersion UNKNOWN = new FrameworkVersion(null);

	final String version;

	FrameworkVersion(String version) {
		this.version = version;
	}
}
