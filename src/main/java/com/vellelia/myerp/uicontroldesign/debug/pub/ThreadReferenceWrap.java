/*
 * Wraps a dtree TreeThread and builds JavaSourceTrace nodes for its frames, converting TreeThread
 * frame indices to the reversed depth those nodes use. suspendThreadBeforeDebug and
 * resumeThreadAfterDebug work as a pair. The first reports whether it had to suspend the thread,
 * and the second resumes only in that case, so callers restore the thread's original state. Static
 * helpers find a frame node by thread name on a helper thread and resume a thread by name through
 * DebugSession.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import dtree.DebugException;
import dtree.DebugInfoException;
import dtree.DebugSession;
import dtree.Location;
import dtree.SourceTraceTask;
import dtree.TreeResource;
import dtree.TreeThread;
import dtree.ValueHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThreadReferenceWrap {

	/**
	 * Package-private so JavaSourceTrace and JavaSourceVariable in this package can drive the
	 * thread directly.
	 */
	final TreeThread threadReference;

	public ThreadReferenceWrap(TreeThread threadRef) {
		this.threadReference = threadRef;
	}

	public String name() {
		return threadReference.name();
	}

	/**
	 * Walks indices from frameCount - 1 down to 0, so the array starts at depth 0. Only frames
	 * whose declaring type has source according to JavaDebugManager are kept. For example, with 3
	 * frames where index 1 lacks source, the result holds depths 0 and 2. A DebugException ends
	 * the walk and keeps what was collected.
	 */
	public JavaSourceTrace[] getSourceTraceNode() {
		List list = new ArrayList();
		try {
			int frameCount = threadReference.getFrameCount();
			for (int i = frameCount - 1; i >= 0; i--) {
				TreeResource frame = threadReference.getFrame(i);
				Location location = frame.getLocation();
				if (JavaDebugManager.instance.hasClassSource(location.getDeclaringType().toString())) {
					list.add(new JavaSourceTrace(this, frameCount - 1 - i));
				}
			}
		} catch (DebugException e) {
			e.printStackTrace();
		}
		return (JavaSourceTrace[]) list.toArray(new JavaSourceTrace[0]);
	}

	/**
	 * Returns true only when this call did the suspending; that is the value to pass to
	 * resumeThreadAfterDebug.
	 */
	public boolean suspendThreadBeforeDebug() {
		boolean suspended = threadReference.isSuspended();
		if (!suspended) {
			threadReference.suspend();
		}
		return !suspended;
	}

	public void resumeThreadAfterDebug(boolean resume) {
		if (resume) {
			threadReference.resume();
		}
	}

	/**
	 * Checks that the frame at this depth exists before building the node. The thread is resumed
	 * before returning, and a failed lookup yields null.
	 */
	public JavaSourceTrace getSourceTraceNode(int frame) {
		boolean suspended = suspendThreadBeforeDebug();
		TreeResource f = null;
		try {
			f = threadReference.getFrame(threadReference.getFrameCount() - frame - 1);
		} catch (DebugException e) {
			e.printStackTrace();
		} finally {
			resumeThreadAfterDebug(suspended);
		}
		
		if (f == null) {
			return null;
		}
		return new JavaSourceTrace(this, frame);
	}

	@SuppressWarnings("unchecked")
	public static JavaSourceTrace getSourceTraceNode(String threadName, int frame) {
		ValueHolder resultHolder = new ValueHolder();
		Thread thread = new Thread(new SourceTraceTask(threadName, resultHolder, frame), "FindFrameIn" + threadName);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		return (JavaSourceTrace) resultHolder.getValue();
	}

	/**
	 * Does nothing without a controller or an attached VM. Only the first thread with a matching
	 * name is resumed, and any error from the resume is printed rather than thrown.
	 */
	public static void resumeThread(String threadName) {
		if(DebugSession.controller == null)
			return;
		if(DebugSession.controller.getVirtualMachine()==null)
			return;
		List list = DebugSession.controller.getVirtualMachine().allThreads();
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			TreeThread element = (TreeThread) iter.next();
			if (element.name().equals(threadName)) {
				// resume
				try {
					DebugSession.controller.resume(element);
				}
				catch (Throwable t) {
					t.printStackTrace();
				}

				return;
			}
		}
	}

	/**
	 * Slots follow TreeThread's frame indices. If the count cannot be read, the array is empty. A
	 * frame that cannot be fetched leaves a null slot, and a missing source name keeps the
	 * placeholder.
	 */
	public StackTraceElement[] getStackTraceElements() {
		int framesCount = 0;
		try {
			framesCount = threadReference.getFrameCount();
		} catch (DebugException e2) {
			e2.printStackTrace();
		}
		StackTraceElement[] st = new StackTraceElement[framesCount];
		for (int i = framesCount - 1; i >= 0; i--) {
			TreeResource f = null;
			try {
				f = threadReference.getFrame(i);
			} catch (DebugException e2) {
				e2.printStackTrace();
				continue;
			}
			Location location = f.getLocation();
			String sourceName = "unkown";
			try {
				sourceName = location.sourceName();
			} catch (DebugInfoException e1) {
				e1.printStackTrace();
			}
			st[i] = new StackTraceElement(location.getMethod().getDeclaringType().name(), location.getMethod().name(),
					sourceName, location.lineNumber());
		}
		return st;
	}

	public boolean isJavaDebugSuspended() {
		return threadReference.isSuspended();
	}
}
