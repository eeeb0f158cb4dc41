package dtree;

import java.util.List;

/**
 * Element for a thread whose frames are read through an index, a count or a list.
 */
public interface TreeThread extends TreeElement {
	/**
	 * Answer the frame at the given index.
	 * 
	 * @return dtree.TreeResource
	 * @exception dtree.ThreadException
	 */
	TreeResource getFrame(int i) throws ThreadException;
	/**
	 * Answer the number of frames in the receiver.
	 * 
	 * @return int
	 */
	int getFrameCount() throws ThreadException;
	/**
	 * Answer a List of frames for the receiver.
	 * 
	 * @return java.util.List
	 */
	List getFrames() throws ThreadException;
	/**
	 * Answer true if the underlying thread is currently suspended.
	 * 
	 * @return boolean
	 */
	boolean isSuspended();
	/**
	 * Answer the name of the underlying thread.
	 * 
	 * @return java.lang.String
	 */
	String name();
	/**
	 * Pop the given frame and all newer ones, so that the thread is about to call its method again.
	 * 
	 * @param frame dtree.TreeResource
	 */
	void popFrames(TreeResource frame) throws ThreadException;
	/**
	 * Counterpart of suspend; isSuspended reports the resulting state.
	 */
	void resume();
	void suspend();
}
