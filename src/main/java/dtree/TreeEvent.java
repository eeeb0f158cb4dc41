package dtree;

/**
 * Base interface for events read by an EventDispatcher.
 */
public interface TreeEvent extends TreeItem {
	/**
	 * Answer the control that describes this event.
	 * 
	 * @return dtree.TreeControl
	 */
	TreeControl getDetail();
}
