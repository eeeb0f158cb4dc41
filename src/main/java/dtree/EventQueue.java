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
	 * Kind code of the queue; EventDispatcher resumes only when it is 2.
	 */
	int getKind();
}
