package dtree;

import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A thread of the debugged VM, over JDI's ThreadReference. Frame 0 is the newest.
 */
public class ThreadReferenceImpl extends ObjectVariable implements TreeThread {
	final ThreadReference thread;

	ThreadReferenceImpl(VirtualMachineImpl vm, ThreadReference thread) {
		super(vm, thread);
		this.thread = thread;
	}

	/**
	 * A thread that is not suspended, or an index past its frames, is a ThreadException.
	 */
	public TreeResource getFrame(int i) throws ThreadException {
		try {
			return new ResourceEvent(getVirtualMachine(), this, thread.frame(i));
		} catch (IncompatibleThreadStateException | IndexOutOfBoundsException e) {
			throw new ThreadException(String.valueOf(e.getMessage()));
		}
	}

	public int getFrameCount() throws ThreadException {
		try {
			return thread.frameCount();
		} catch (IncompatibleThreadStateException e) {
			throw new ThreadException(e.getMessage());
		}
	}

	public List getFrames() throws ThreadException {
		List frames = new ArrayList();
		try {
			for (Iterator i = thread.frames().iterator(); i.hasNext();) {
				frames.add(new ResourceEvent(getVirtualMachine(), this, (StackFrame) i.next()));
			}
		} catch (IncompatibleThreadStateException e) {
			throw new ThreadException(e.getMessage());
		}
		return frames;
	}

	public boolean isSuspended() {
		return thread.isSuspended();
	}

	public String name() {
		return thread.name();
	}

	/**
	 * Pops the given frame and all newer ones, so that the thread is about to call its method again.
	 */
	public void popFrames(TreeResource frame) throws ThreadException {
		try {
			thread.popFrames(((ResourceEvent) frame).frame);
		} catch (IncompatibleThreadStateException e) {
			throw new ThreadException(e.getMessage());
		}
	}

	public void resume() {
		thread.resume();
	}

	public void suspend() {
		thread.suspend();
	}
}
