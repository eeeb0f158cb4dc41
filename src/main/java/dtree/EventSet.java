package dtree;

/**
 * Source of event queues read by an EventDispatcher.
 */
public interface EventSet extends TreeItem {
	/**
	 * Answer the queue of events represented by the receiver.
	 * 
	 * @return dtree.EventQueue
	 */
	EventQueue getQueue() throws InterruptedException;
}
