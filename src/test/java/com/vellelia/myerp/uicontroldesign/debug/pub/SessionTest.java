/*
 * Tests session start, line breakpoints and class breakpoints on the test JVM itself. Each test
 * that stops a thread runs Target code on a named daemon thread and waits for that name in the
 * stop queue. It then resumes the top frame and joins the thread within ten seconds, so a missed
 * resume shows up as a live thread.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtree.QueryException;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1 to 3: start, line breakpoints and class breakpoints.
 */
class SessionTest extends DebugSupport {

	@Test
	void startTracAttaches() {
		assertTrue(JavaDebugManager.instance.isJavaDebug());
		// DebugSupport.start calls startTrac only when no session exists, so the listener has
		// counted exactly one start.
		assertEquals(1, DebugSupport.started);
	}

	@Test
	void startTracWithoutAgentFails() throws Exception {
		// The property holds the agent address; it is put back in the finally block so later tests
		// can still use it.
		String address = System.getProperty("myerp.debug.address");
		try {
			System.clearProperty("myerp.debug.address");
			// Without the property, startTrac is expected to fail with a message that names it.
			QueryException missing = assertThrows(QueryException.class, () -> JavaDebugManager.instance.startTrac());
			assertTrue(missing.getMessage().contains("myerp.debug.address"));
			int port;
			// Binding port 0 yields a free port; once the socket is closed nothing listens there,
			// so connecting to it is refused.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			System.setProperty("myerp.debug.address", "localhost:" + port);
			QueryException refused = assertThrows(QueryException.class, () -> JavaDebugManager.instance.startTrac());
			assertTrue(refused.getMessage().contains("localhost:" + port));
		} finally {
			System.setProperty("myerp.debug.address", address);
		}
		// Failed starts must not reach the listener, so the count is still one.
		assertEquals(1, DebugSupport.started);
	}

	@Test
	void breakpointStopsThreadAtLine() throws Exception {
		int line = DebugSupport.line(Target.class, "leaf");
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), 1);
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), line);
		Thread thread = DebugSupport.run("bp-hit", () -> Target.outer(1));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("bp-hit");
		// The stopped thread is expected to be marked as suspended by the debugger.
		assertTrue(wrap.isJavaDebugSuspended());
		assertEquals(line, DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertFalse(thread.isAlive());
	}

	@Test
	void breakpointIsSetInClassLoadedLater() throws Exception {
		int line = DebugSupport.line(LateTarget.class, "twice");
		// A breakpoint given by class name is expected to stop the first call to twice made on the
		// new thread.
		JavaDebugManager.instance.addBreakpoint("com.vellelia.myerp.uicontroldesign.debug.pub.LateTarget", line);
		Thread thread = DebugSupport.run("bp-late", () -> LateTarget.twice(2));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("bp-late");
		assertEquals(line, DebugSupport.top(wrap).getLineNumber());
		assertEquals(LateTarget.class.getName(), DebugSupport.top(wrap).getClassName());
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertFalse(thread.isAlive());
	}

	@Test
	void removedBreakpointsAreNotHit() throws Exception {
		String name = Target.class.getName();
		int leaf = DebugSupport.line(Target.class, "leaf");
		JavaDebugManager.instance.addBreakpoint(name, leaf);
		JavaDebugManager.instance.addBreakpoint(name, DebugSupport.line(Target.class, "leafReturn"));
		// Only the leaf line is removed, so the first stop must come at leafReturn.
		JavaDebugManager.instance.removeBreakpoint(name, leaf);
		Thread thread = DebugSupport.run("bp-removed", () -> Target.outer(1));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("bp-removed");
		assertEquals(DebugSupport.line(Target.class, "leafReturn"), DebugSupport.top(wrap).getLineNumber());
		// Removing by class name is expected to drop every remaining Target breakpoint, so the
		// second run below meets none.
		JavaDebugManager.instance.removeBreakpoint(name);
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertFalse(thread.isAlive());
		thread = DebugSupport.run("bp-none", () -> Target.outer(1));
		thread.join(10000);
		assertFalse(thread.isAlive());
		// The second run must stop nowhere, leaving the queue empty for 200 ms.
		assertNull(DebugSupport.stops.poll(200, TimeUnit.MILLISECONDS));
	}

	@Test
	void classBreakpointStopsOnEntryUntilCleared() throws Exception {
		// A class breakpoint is expected to stop on entry to each Target method called: first
		// outer, then inner.
		JavaDebugManager.instance.addClassBreakPoint(Target.class.getName());
		Thread thread = DebugSupport.run("bp-class", () -> Target.outer(1));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("bp-class");
		assertEquals(DebugSupport.line(Target.class, "outer"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).resume();
		wrap = DebugSupport.awaitStop("bp-class");
		assertEquals(DebugSupport.line(Target.class, "inner"), DebugSupport.top(wrap).getLineNumber());
		// Cleared while stopped in inner, so leaf and the rest run without stopping.
		JavaDebugManager.instance.clearClassBreakPoint();
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertFalse(thread.isAlive());
	}
}
