package dtree;

/**
 * Factory for workspace rules.
 */
public interface ResourceRuleProvider {


	/**
	 * @param destination the destination resource
	 * @return the copy rule
	 */
	public abstract ResourceBase getCopyRule(ResourceNode destination);

	/**
	 * Returns the rule representing the workspace root.
	 */
	public abstract ResourceBase getRootRule();

	/**
	 * The source is passed in, but DefaultResourceRules derives the rule only from the
	 * destination.
	 */
	public abstract ResourceBase getMoveRule(ResourceNode source,
			ResourceNode destination);
	
	public abstract ResourceBase getDeleteRule(ResourceNode resource);
	
	/**
	 * May return null; DefaultResourceRules always does for refresh.
	 */
	public abstract ResourceBase getRefreshRule(ResourceNode resource);

	public abstract ResourceBase getBuildRule(ResourceNode triggeringResource);

	public abstract ResourceBase getSyncRule(ResourceNode resource);
}
