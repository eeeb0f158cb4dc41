/*
 * Runnable that finds a debugged VM thread by name and stores its source trace, to the given
 * depth, in a ValueHolder.
 */
package dtree;

import com.vellelia.myerp.uicontroldesign.debug.pub.ThreadReferenceWrap;

import java.util.Iterator;

public class SourceTraceTask implements Runnable{
 private   final  String threadName;
 private    final  ValueHolder holder;
 private   final int  depth;
 
 public SourceTraceTask(String threadName,ValueHolder holder,int depth)
 {
	 this.threadName=threadName;
	 this.holder=holder;
	 this.depth=depth;

 }

	/**
	 * Stores the source trace of the first thread with the given name in the holder.
	 */
	public void run() {
		// With no debug controller or VM the holder is left unchanged.
		if (DebugSession.controller==null || DebugSession.controller.getVirtualMachine()==null) return;
		Iterator i = DebugSession.controller.getVirtualMachine().allThreads().iterator();
		while (i.hasNext()) {
			TreeThread thread = (TreeThread) i.next();
			if (thread.name().equals(threadName)) {
				ThreadReferenceWrap wrap=new ThreadReferenceWrap(thread);
				holder.setValue(wrap.getSourceTraceNode(depth));
				// Only the first thread with a matching name is used; if none matches, the holder
				// is not set.
				break;
			}
		}
	}

}
