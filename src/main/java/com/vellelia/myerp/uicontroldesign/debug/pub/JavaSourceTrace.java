/*
 * Represents one stack frame of a debugged thread and offers stepping controls and frame
 * inspection for it. The frame is identified by a depth that reverses TreeThread's frame index:
 * depth d maps to index frameCount - d - 1. With 5 frames, depth 1 is index 3 and depth 4 is index
 * 0. Each inspection briefly suspends the thread through ThreadReferenceWrap. A finally block
 * resumes the thread only if that call did the suspending, so the thread keeps its prior run
 * state. Stepping goes through DebugSession.controller, which must exist.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import dtree.DebugException;
import dtree.DebugInfoException;
import dtree.DebugSession;
import dtree.FrameException;
import dtree.LocalVariable;
import dtree.Location;
import dtree.TreeResource;
import dtree.TreeThread;
import dtree.TreeVariable;
import dtree.VariableException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class JavaSourceTrace {

	/**
	 * Owner of the frame; also provides the suspend/resume bracket used by the inspection methods.
	 */
	public final ThreadReferenceWrap debugThread;

	/**
	 * Fixed at construction; every lookup recomputes the index against the thread's current frame
	 * count.
	 */
	private final int frameDepth;

	public JavaSourceTrace(ThreadReferenceWrap threadReference, int toFrameDepth) {
		debugThread = threadReference;
		frameDepth = toFrameDepth;
	}

	public void resume() {

		DebugSession.controller.resume(debugThread.threadReference);
	}

	/**
	 * At index 0 a plain step over is used. For any other depth the controller is asked to run
	 * until the thread is back at this depth.
	 */
	public void stepOver() {
		if (isBottomFrame()) {
			DebugSession.controller.stepOver(debugThread.threadReference);
		} else {
			DebugSession.controller.runToFrame(debugThread.threadReference, frameDepth);
		}
	}

	public void stepInto() {
		DebugSession.controller.stepInto(debugThread.threadReference);
	}

	/**
	 * For a non-bottom frame, the thread runs to one depth closer to 0, e.g. depth 3 runs to depth
	 * 2.
	 */
	public void stepOut() {
		if (isBottomFrame()) {
			DebugSession.controller.stepOut(debugThread.threadReference);
		} else {
			DebugSession.controller.runToFrame(debugThread.threadReference, frameDepth - 1);
		}
	}

	public void stepToFrame() {
		DebugSession.controller.runToFrame(debugThread.threadReference, frameDepth);
	}

	/**
	 * The backend call is chosen by whether the thread is suspended now. A DebugException from
	 * either call propagates.
	 */
	public void drop2Frame() throws DebugException {
		if (debugThread.threadReference.isSuspended()) {
			DebugSession.controller.dropToFrame(debugThread.threadReference, frameDepth);
		} else {
			DebugSession.controller.dropToFrameWhileRunning(debugThread.threadReference, frameDepth);
		}
	}

	public void stepReturnExp() {

	}

	public boolean canResume() {
		return true;
	}

	public boolean canStepOver() {
		return true;
	}

	/**
	 * Stepping into is offered only on the frame at index 0.
	 */
	public boolean canStepInto() {
		return isBottomFrame();
	}

	/**
	 * True when the depth maps to index 0, e.g. with 4 frames only depth 3. A DebugException
	 * yields false.
	 */
	private boolean isBottomFrame() {
		boolean suspended = debugThread.suspendThreadBeforeDebug();
		try {
			return frameDepth == debugThread.threadReference.getFrameCount() - 1;// bottom
			// frame.
		} catch (DebugException e) {
			e.printStackTrace();
			return false;
		} finally {
			debugThread.resumeThreadAfterDebug(suspended);
		}
	}

	public boolean canStepOut() {
		return true;
	}

	/**
	 * Depth 0 is rejected because the neighbouring index, size - depth, would be out of range.
	 * Otherwise this frame (size - depth - 1) and that neighbour must both be non-native. For
	 * example, 6 frames at depth 2 check indices 3 and 4.
	 */
	public boolean canDrop2Frame() {
		boolean suspended = debugThread.suspendThreadBeforeDebug();
		try {
			List frames = null;
			try {
				frames = debugThread.threadReference.getFrames();

			} catch (DebugException e) {
				e.printStackTrace();
			}
			if (frames == null || frameDepth == 0)// 在根堆栈或者堆栈已经为null时不能drop
			{
				return false;
			}
			// Drop to an intermediate frame of the stack that isn't native.
			TreeResource upperFrame = (TreeResource) frames.get(frames.size() - frameDepth - 1);
			TreeResource lowerFrame = (TreeResource) frames.get(frames.size() - frameDepth);
			return !upperFrame.getLocation().getMethod().isNative()
					&& !lowerFrame.getLocation().getMethod().isNative();
		} finally {
			debugThread.resumeThreadAfterDebug(suspended);
		}
	}

	public boolean canStepReturnExp() {
		return false;
	}

	/**
	 * Falls back to "unknown" once the frame can no longer be found.
	 */
	public String getText() {
		Location location = getLocation();
		return (location == null) ? "unknown" : location.toString(); //$NON-NLS-1$
	}

	/**
	 * Returns null when the stack now has no more than depth frames, or when a lookup fails.
	 * Exceptions are printed, not thrown.
	 */
	private TreeResource getFrame() {
		boolean suspended = debugThread.suspendThreadBeforeDebug();
		try {
			TreeThread threadRef = debugThread.threadReference;
			int framesCount = threadRef.getFrameCount();
			if (framesCount <= frameDepth) {
				return null;
			}
			return threadRef.getFrame(framesCount - frameDepth - 1);
		} catch (DebugException e) {
			e.printStackTrace();
		} catch (FrameException e) {
			e.printStackTrace();
		} finally {
			debugThread.resumeThreadAfterDebug(suspended);
		}
		return null;
	}

	private Location getLocation() {
		TreeResource frame = getFrame();
		return (frame == null) ? null : frame.getLocation();
	}

	/**
	 * Null when the frame cannot be located.
	 */
	public String getClassName() {
		Location location = getLocation();
		return (location == null) ? null : location.getDeclaringType().toString();
	}

	/**
	 * -1 when the frame cannot be located.
	 */
	public int getLineNumber() {
		Location location = getLocation();
		return (location == null) ? -1 : location.lineNumber();
	}

	/**
	 * Builds an insertion-ordered map with "this" first, then each visible local by name, mapped
	 * to its TreeVariable wrapper. A repeated name keeps its first position but the later value.
	 * Returns null if the frame is gone or a DebugException occurs. Without debug info, the map
	 * holds only "this".
	 */
	public HashMap getVariablesValues() {
		boolean suspended = debugThread.suspendThreadBeforeDebug();
		try {
			TreeThread threadRef = debugThread.threadReference;
			int framesCount = threadRef.getFrameCount();
			if (framesCount <= frameDepth) {
				return null;
			}
			TreeResource frame = threadRef.getFrame(framesCount - frameDepth - 1);
			if (frame == null) {
				return null;
			}
			List list = null;
			LinkedHashMap result = new LinkedHashMap();
			result.put("this", frame.thisObject());
			try {
				list = frame.visibleVariables();
			} catch (DebugInfoException e) {
				e.printStackTrace();
			}
			if (list == null || list.size() == 0) {
				return result;
			}
			for (int i = 0; i < list.size(); i++) {
				LocalVariable localVariable = (LocalVariable) list.get(i);
				if (localVariable.isVisibleIn(frame)) {
					try {
						TreeVariable localVar = frame.getValue(localVariable);
						result.put(localVariable.name(), localVar);
					} catch (VariableException e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		} catch (DebugException e) {
			e.printStackTrace();
			return null;
		} finally {
			debugThread.resumeThreadAfterDebug(suspended);
		}
	}

	/**
	 * Null-guarded so a node without a thread reports not suspended.
	 */
	public boolean isJavaDebugSuspended() {
		if (debugThread != null && debugThread.isJavaDebugSuspended()) {
			return true;
		}
		return false;

	}

	/**
	 * e.g. the location text followed by ";2" for depth 2.
	 */
	@Override
	public String toString() {
		return getText() + ";" + frameDepth;
	}
}
