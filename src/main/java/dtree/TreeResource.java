package dtree;

import java.util.List;

/**
 * A frame of a suspended thread: its location, this object and visible variables, and their values.
 */
public interface TreeResource extends TreeComponent, TreeItem {
	/**
	 * Answer the value of the given variable in the receiver.
	 * 
	 * @param variable the variable to read
	 * @return dtree.TreeVariable
	 */
	TreeVariable getValue(LocalVariable variable);
	/**
	 * Answer the location that the receiver is executing.
	 * 
	 * @return dtree.Location
	 */
	Location getLocation();
	/**
	 * Answer the this object of the receiver; null in a static or native method.
	 * 
	 * @return dtree.TreeElement
	 */
	TreeElement thisObject();
	/**
	 * Answer the thread that the receiver belongs to.
	 * 
	 * @return dtree.TreeThread
	 */
	TreeThread getThread();
	/**
	 * Answer the local variables visible in the receiver.
	 * 
	 * @return java.util.List
	 */
	List visibleVariables() throws DebugInfoException;
}
