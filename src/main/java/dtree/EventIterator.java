package dtree;

import java.util.Iterator;

/**
 * Iterates through the events of an EventQueue.
 */
public interface EventIterator extends Iterator {
	/**
	 * Typed variant of next() that answers the next event.
	 */
	TreeEvent nextEvent();
}
