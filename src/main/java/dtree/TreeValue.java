package dtree;

import java.util.List;
import java.util.Map;

/**
 * Value node that can be queried for children and checked for disposal and validity.
 */
public interface TreeValue extends TreeItem {
	/**
	 * Answer the values that are a component part of the receiver.
	 * 
	 * @return java.util.List
	 */
	List getChildren();
	/**
	 * @return boolean
	 */
	boolean isEmpty();
	/**
	 * @return boolean
	 */
	boolean isReadOnly();
	/**
	 * Used to determine whether the receiver has been disposed or not.
	 * 
	 * @return true if the receiver has been disposed, and false otherwise
	 */
	boolean isDisposed();
	/**
	 * Answer the components that match the given spec.
	 * 
	 * @param spec java.lang.String
	 * @return java.util.List
	 */
	List findChildren(String spec);
	/**
	 * Answer the event set that describes the type of the receiver.
	 */
	EventSet getType();
	/**
	 * Answer the context of the receiver.
	 * 
	 * @return dtree.TreeContext
	 */
	TreeContext getStore();
	String getName();
	void setProperties(Map props);
	void resume();
	/**
	 * Answer true if the receiver is still in a valid state.
	 * 
	 * @return boolean
	 */
	boolean isValid();
}
