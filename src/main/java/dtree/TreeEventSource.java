package dtree;

/**
 * Event that belongs to a thread.
 */
public interface TreeEventSource extends TreeComponent, TreeEvent {
	/**
	 * Answer the thread that the event belongs to.
	 */
	TreeThread getThread();
}
