package dtree;

/**
 * A visitor for incremental changes to a resource tree.
 * 
 * @see ResourceDeltaNode#accept(ResourceDeltaVisitor)
 */
public interface ResourceDeltaVisitor {
	/**
	 * Visits the given resource delta. 
	 * @param delta the resource delta to visit
	 * @return the visit result
	 */
	public boolean visit(ResourceDeltaNode delta);
}
