package dtree;

import java.util.Collection;

public interface EventQueue extends TreeItem, Collection {
	/**
	 * Answer an iterator over the events of the receiver.
	 * 
	 * @return dtree.EventIterator
	 */
	EventIterator eventIterator();
	/**
	 * Suspend policy of the events; EventDispatcher resumes only when it is SUSPEND_ALL.
	 */
	int suspendPolicy();
}
