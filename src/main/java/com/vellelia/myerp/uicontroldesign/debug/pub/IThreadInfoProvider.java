/*
 * Answers JavaDebugManager's questions about whether a named thread is a debug thread.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

public interface IThreadInfoProvider {

	boolean isDebugThread(String threadName);

	boolean isMidDebugThread(String name);
}
