package dtree;

/**
 * The visitor interface for traversing the tree below a node
 */
public interface ResourceMatcher {
	/**
	 * Visits the given resource.
	 *
	 * @param node the node to visit
	 * @return the visit result
	 */
	public boolean matches(ResourceNode node);
}
