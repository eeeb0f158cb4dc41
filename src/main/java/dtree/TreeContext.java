package dtree;

/**
 * Creates requests, ranges and helper controls, and registers controls.
 */
public interface TreeContext extends TreeItem {
	/**
	 * Create a request for the given workspace.
	 * 
	 * @param checkIn dtree.Location
	 * @return dtree.TreeRequest
	 */
	TreeRequest openRequest(Location checkIn);
	/**
	 * Answer a Session object that the receiver can work with.
	 * 
	 * @return dtree.TreeSession
	 */
	TreeSession getSession();
	/**
	 * Answer a sink object that the receiver can work with.
	 * 
	 * @return dtree.TreeSink
	 */
	TreeSink getRegistry();
	/**
	 * Answer a Range object that the receiver can work with.
	 * 
	 * @param parent dtree.TreeThread
	 * @param min int
	 * @param max int
	 * @return dtree.TreeSpan
	 */
	TreeSpan createRange(TreeThread parent, int min, int max);
	/**
	 * Register the given control with the receiver.
	 * 
	 * @param item dtree.TreeControl
	 */
	void register(TreeControl item);
}
