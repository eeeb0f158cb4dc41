/*
 * Tests the frames of a stopped thread, stepping, resume and drop to frame. Most tests stop
 * Target.outer(1) on a named thread at a marked line, act on a frame, and then read the stop queue
 * again for the next stop. When the thread ends it stores 24 in result, which awaitResult polls
 * for.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/**
 * Jobs 4, 7 and 8: threads and frames, resume and stepping, drop to frame.
 */
class ThreadsTest extends DebugSupport {

	/**
	 * Set by the debuggee thread when outer returns; 0 means it has not returned yet.
	 */
	private final AtomicInteger result = new AtomicInteger();

	/** Runs Target.outer(1) on the named thread, stopped at the marked line. */
	private ThreadReferenceWrap stopAt(String thread, String marker) throws Exception {
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), DebugSupport.line(Target.class, marker));
		DebugSupport.run(thread, () -> result.set(Target.outer(1)));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop(thread);
		// Breakpoints are removed once the thread is stopped, so the steps and resumes that follow
		// meet none.
		JavaDebugManager.instance.removeAllBreakpoint();
		return wrap;
	}

	private static int line(String marker) throws Exception {
		return DebugSupport.line(Target.class, marker);
	}

	@Test
	void framesOfStoppedThread() throws Exception {
		ThreadReferenceWrap wrap = stopAt("frames", "leaf");
		assertEquals("frames", wrap.name());
		JavaSourceTrace[] traces = wrap.getSourceTraceNode();
		// Three frames, ordered from outermost to top: outer, inner and leaf; index 2 is the frame
		// where the thread stopped.
		assertEquals(3, traces.length);
		int[] lines = { line("outer"), line("inner"), line("leaf") };
		for (int i = 0; i < 3; i++) {
			assertEquals(Target.class.getName(), traces[i].getClassName());
			assertEquals(lines[i], traces[i].getLineNumber());
		}
		assertTrue(traces[2].getText().contains(String.valueOf(lines[2])));
		// Stack trace elements run the other way: index 0 is the top frame, leaf.
		StackTraceElement[] elements = wrap.getStackTraceElements();
		assertEquals("leaf", elements[0].getMethodName());
		assertEquals("Target.java", elements[0].getFileName());
		assertEquals(lines[2], elements[0].getLineNumber());
		int depth = elements.length - 1;
		// The top trace prints as its text, a semicolon and elements.length - 1.
		assertEquals(traces[2].getText() + ";" + depth, traces[2].toString());
		// Looking up the frame by thread name and that number gives the leaf frame again;
		// elements.length is past the end and gives null.
		JavaSourceTrace found = ThreadReferenceWrap.getSourceTraceNode("frames", depth);
		assertEquals(lines[2], found.getLineNumber());
		assertNull(wrap.getSourceTraceNode(elements.length));
		assertTrue(found.isJavaDebugSuspended());
		// Clears older run events so the poll sees the one caused by this resume.
		DebugSupport.runs.clear();
		ThreadReferenceWrap.resumeThread("frames");
		assertEquals("frames", DebugSupport.runs.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void stepOverIntoAndOut() throws Exception {
		ThreadReferenceWrap wrap = stopAt("steps", "inner");
		JavaSourceTrace trace = DebugSupport.top(wrap);
		assertTrue(trace.canStepInto());
		// Stopped on the line in inner that calls leaf, stepping into the call lands on the first
		// line of leaf.
		trace.stepInto();
		wrap = DebugSupport.awaitStop("steps");
		assertEquals(line("leaf"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).stepOver();
		wrap = DebugSupport.awaitStop("steps");
		// Step over moves from the first line of leaf to its return line.
		assertEquals(line("leafReturn"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).stepOut();
		wrap = DebugSupport.awaitStop("steps");
		// Step out returns to inner, still on the line that made the call.
		assertEquals(line("inner"), DebugSupport.top(wrap).getLineNumber());
		assertEquals("inner", wrap.getStackTraceElements()[0].getMethodName());
		DebugSupport.top(wrap).resume();
		// The full call completes: 11 in leaf, 12 in inner, 24 in outer.
		assertEquals(24, awaitResult());
	}

	@Test
	void stepOntoBreakpointStopsOnce() throws Exception {
		// Two breakpoints sit on adjacent lines; a step over that lands on the second must report
		// one stop, not two.
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), line("leaf"));
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), line("leafReturn"));
		DebugSupport.run("step-bp", () -> result.set(Target.outer(1)));
		DebugSupport.top(DebugSupport.awaitStop("step-bp")).stepOver();
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("step-bp");
		assertEquals(line("leafReturn"), DebugSupport.top(wrap).getLineNumber());
		assertNull(DebugSupport.stops.poll(200, TimeUnit.MILLISECONDS));
		DebugSupport.top(wrap).resume();
		assertEquals(24, awaitResult());
	}

	@Test
	void stepOverOuterFrameReturnsToIt() throws Exception {
		ThreadReferenceWrap wrap = stopAt("outer-step", "leaf");
		// Index 0 is the outer frame, below the top; a step over from there is expected to run
		// until control is back in outer.
		JavaSourceTrace outer = wrap.getSourceTraceNode()[0];
		// Stepping into is not offered for this lower frame.
		assertFalse(outer.canStepInto());
		outer.stepOver();
		wrap = DebugSupport.awaitStop("outer-step");
		// Only the frame of outer remains on the stack.
		assertEquals(1, wrap.getSourceTraceNode().length);
		assertEquals("outer", wrap.getStackTraceElements()[0].getMethodName());
		assertEquals(line("outer"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).resume();
		assertEquals(24, awaitResult());
	}

	@Test
	void dropToFrameReentersMethod() throws Exception {
		ThreadReferenceWrap wrap = stopAt("drop", "leafReturn");
		JavaSourceTrace leaf = DebugSupport.top(wrap);
		// Dropping restarts leaf: the thread stops again at its first line, with the same three
		// frames.
		assertTrue(leaf.canDrop2Frame());
		leaf.drop2Frame();
		wrap = DebugSupport.awaitStop("drop");
		assertEquals(line("leaf"), DebugSupport.top(wrap).getLineNumber());
		assertEquals(3, wrap.getSourceTraceNode().length);
		DebugSupport.top(wrap).resume();
		assertEquals(24, awaitResult());
	}

	@Test
	void dropToFrameWhileRunning() throws Exception {
		// Reset in case an earlier run left it cleared.
		Target.spinning = true;
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), line("spinStart"));
		Thread thread = DebugSupport.run("spin", Target::spin);
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("spin");
		JavaDebugManager.instance.removeAllBreakpoint();
		JavaSourceTrace spin = DebugSupport.top(wrap);
		// The thread is resumed and left spinning; after 100 ms its frame reports that it is not
		// suspended.
		spin.resume();
		Thread.sleep(100);
		assertFalse(spin.isJavaDebugSuspended());
		// Dropping to a frame of a running thread is expected to suspend it and restart spin at
		// its first line.
		spin.drop2Frame();
		wrap = DebugSupport.awaitStop("spin");
		assertEquals(line("spinStart"), DebugSupport.top(wrap).getLineNumber());
		// Cleared before the resume so the loop ends and the thread can be joined.
		Target.spinning = false;
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertFalse(thread.isAlive());
	}

	/**
	 * Polls every 50 ms, up to 200 times (10 s), while result is still 0; returns 0 if the result
	 * never arrives.
	 */
	private int awaitResult() throws InterruptedException {
		for (int i = 0; i < 200 && result.get() == 0; i++) {
			Thread.sleep(50);
		}
		return result.get();
	}
}
