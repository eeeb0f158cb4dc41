package dtree;

import org.eclipse.core.runtime.Plugin;

/**
 * Base class of the resources plug-in; preferences come from Plugin.
 */
public abstract class ResourcesBase extends Plugin {
}
