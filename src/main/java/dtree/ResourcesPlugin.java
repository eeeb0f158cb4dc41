package dtree;

import org.eclipse.core.internal.utils.Messages;
import org.eclipse.core.runtime.Plugin;

import dtree.Workspace;

/**
 * The central class of the resources plug-in.
 * Provides access to the workspace and to the encoding preference.
 */

public   final class ResourcesPlugin extends Plugin  {

	 public static final Object LOCK_L = new Object();
	 public static final Object LOCK_M = new Object();
	 public static final Object LOCK_N = new Object();
	 public static final Object LOCK_O = new Object();

	private static  ResourcesPlugin instance;

	private static WorkspaceImpl workspace = null;

	/**
	 * Created by the host that starts the plug-in; the instance is the one getInstance answers.
	 */
	public ResourcesPlugin() {
		instance = this;
	}

	/**
	 * Returns the "encoding" preference, or the platform encoding if it is not set.
	 */
	public static String getEncoding() {
		String encoding = getInstance().getPluginPreferences().getString("encoding");
		// A null or empty preference falls back to the JVM's file.encoding property.
		boolean gotIt = encoding != null && encoding.length() > 0;
		if (!gotIt) encoding = System.getProperty("file.encoding");
		return encoding;
	}

	public static ResourcesPlugin getInstance(){
		return instance;
	}

	/**
	 * Returns the workspace.
	 * 
	 * @return the workspace
	 * @throws IllegalStateException if the workspace is closed
	 */
	public static Workspace getWorkspace() {
		// Throws while no workspace is set, rather than returning null.
		if (workspace == null)
			throw new IllegalStateException(Messages.resources_workspaceClosed); 
		return workspace;
	}

}
