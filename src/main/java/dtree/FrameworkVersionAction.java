package dtree;

import java.security.PrivilegedAction;

/**
 * Privileged action that reads the framework version from the given system properties.
 */
class FrameworkVersionAction implements PrivilegedAction {
	final TreeOwner owner;
	private final SystemProperties properties;

	FrameworkVersionAction(TreeOwner owner, SystemProperties properties) {
		super();
		this.owner = owner;
		this.properties = properties;
	}

	/**
	 * Reads the framework version property. Answers FrameworkVersion.UNKNOWN
	 * when the property is not set.
	 */
	public Object run() {
		String versionStr = properties.getProperty("org.osgi.framework.version");
		// A missing property maps to the shared UNKNOWN constant, so callers never receive null.
		return versionStr == null ? FrameworkVersion.UNKNOWN : new FrameworkVersion(versionStr);
	}


}
