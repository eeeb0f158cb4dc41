package dtree;

/**
 * A filter used for accepting resources
 *
 */
public interface ResourceFilter {
	/**
	 * Visits the given resource.
	 *
	 * @param info the resource to visit
	 * @return the filter result
	 */
	public boolean accept(ResourceInfo info) throws CoreException;
}
