package dtree;

import dtree.Workspace;

/**
 * Default factory for workspace rules.
 */
public class DefaultResourceRules implements ResourceRuleProvider {

	private final Workspace workspace;
	
	/**
	 * Constructs an instance
	 */
	protected DefaultResourceRules() {
		super();
		// The workspace is captured once. Construction throws IllegalStateException if no
		// workspace is set.
		workspace = ResourcesPlugin.getWorkspace();
	}

	public final ResourceBase getRootRule() {
		return workspace.getRoot();
	}

	public ResourceBase getMoveRule(ResourceNode source,
			ResourceNode destination) {
		return resolveRule(destination);
	}

	public ResourceBase getCopyRule(ResourceNode destination) {
			return resolveRule(destination);
	}

	public ResourceBase getDeleteRule(ResourceNode resource) {
			return resolveRule(resource);
	}
	
	public final ResourceBase getRefreshRule(ResourceNode resource) {
		// Always null, and final, so subclasses cannot supply a refresh rule.
		return null;
	}

	/**
	 * The ".project" file at the second path segment builds with its parent's rule.
	 */
	public ResourceBase getBuildRule(ResourceNode triggeringResource) {
		ResourcePath local = triggeringResource.getLocation();
		// Example: a two-segment location ending in ".project" uses resolveRule. Any other
		// resource is its own build rule.
		if (local.segmentCount() == 2 && local.segment(1).equals(".project"))
			return resolveRule(triggeringResource);
		return triggeringResource;
	}
	
	/**
	 * Returns the resource itself for types 4 and 8, otherwise its parent.
	 */
	protected final ResourceBase resolveRule(ResourceNode resource) {
		// Types 4 and 8 are their own rule; every other type falls back to its parent.
		switch (resource.getType()) {
                case 4:
                case 8:
                        return resource;
                default:
                        return resource.getParent();
        }
	}

	public ResourceBase getSyncRule(ResourceNode resource) {
		return resolveRule(resource);
	}
}
