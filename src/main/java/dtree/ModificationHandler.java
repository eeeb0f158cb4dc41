package dtree;

/**
 * Called with the resource to modify.
 */
public interface ModificationHandler {

	/**
	 * Handles a modification of the given resource.
	 * @param node the resource
	 */
	public void modify(ResourceNode node);
}
