package dtree;

/**
 * Creates the event requests of the VM and deletes them.
 */
public interface TreeContext extends TreeItem {
	/**
	 * Create a breakpoint request at the given location.
	 * 
	 * @param location dtree.Location
	 * @return dtree.TreeRequest
	 */
	TreeRequest createBreakpointRequest(Location location);
	/**
	 * Create a class prepare request.
	 * 
	 * @return dtree.TreeSession
	 */
	TreeSession createClassPrepareRequest();
	/**
	 * Create a method entry request.
	 * 
	 * @return dtree.TreeSink
	 */
	TreeSink createMethodEntryRequest();
	/**
	 * Create a step request of the given size and depth in the thread.
	 * 
	 * @param thread dtree.TreeThread
	 * @param size int
	 * @param depth int
	 * @return dtree.TreeSpan
	 */
	TreeSpan createStepRequest(TreeThread thread, int size, int depth);
	/**
	 * Delete the given request from the receiver and the VM.
	 * 
	 * @param request dtree.TreeControl
	 */
	void deleteEventRequest(TreeControl request);
}
