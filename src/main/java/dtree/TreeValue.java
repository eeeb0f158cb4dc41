package dtree;

import java.util.List;
import java.util.Map;

/**
 * The debugged VM: its threads and types, what it can do, its event queue and its requests.
 */
public interface TreeValue extends TreeItem {
	/**
	 * Answer the threads of the receiver.
	 * 
	 * @return java.util.List
	 */
	List allThreads();
	/**
	 * @return boolean
	 */
	boolean isEmpty();
	/**
	 * @return boolean
	 */
	boolean canPopFrames();
	/**
	 * Used to determine whether the receiver can redefine classes or not.
	 * 
	 * @return true if the receiver can redefine classes, and false otherwise
	 */
	boolean canRedefineClasses();
	/**
	 * Answer the loaded types of the given qualified name.
	 * 
	 * @param name java.lang.String
	 * @return java.util.List
	 */
	List classesByName(String name);
	/**
	 * Answer the event queue of the receiver.
	 */
	EventSet eventQueue();
	/**
	 * Answer the event request manager of the receiver.
	 * 
	 * @return dtree.TreeContext
	 */
	TreeContext eventRequestManager();
	String getName();
	void redefineClasses(Map classBytes);
	void resume();
	/**
	 * Answer true if the receiver is still in a valid state.
	 * 
	 * @return boolean
	 */
	boolean isValid();
}
