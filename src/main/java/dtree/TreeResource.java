package dtree;

import java.util.List;

/**
 * Tree item that also acts as a component and can look up its variables and members.
 */
public interface TreeResource extends TreeComponent, TreeItem {
	/**
	 * Attempts to locate the variable for the given path.
	 * 
	 * @param keys the path to look up
	 * @return dtree.TreeVariable
	 */
	TreeVariable findPart(LocalVariable keys);
	/**
	 * Answer the workspace that the receiver is located in.
	 * 
	 * @return dtree.Location
	 */
	Location getWorkspace();
	/**
	 * Answer the element that describes the receiver.
	 * 
	 * @return dtree.TreeElement
	 */
	TreeElement getInfo();
	/**
	 * Answer the thread that the receiver belongs to.
	 * 
	 * @return dtree.TreeThread
	 */
	TreeThread getTree();
	/**
	 * Answer the member objects of the receiver.
	 * 
	 * @return java.util.List
	 */
	List children() throws DebugInfoException;
}
