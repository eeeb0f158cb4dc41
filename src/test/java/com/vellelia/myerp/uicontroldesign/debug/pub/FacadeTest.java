/*
 * Checks three things on the single JavaDebugManager.instance: a reflective call made under a
 * given context class loader, the line ranges reported for each method, and the calls that hand
 * back what the providers answer. The source provider and the listener installed by
 * DebugSupport.start stay in force for every test, and the thread info provider set here also
 * stays in place after the test.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

/**
 * Jobs 11 to 13: invokeInJavaFrame, class line ranges and the pass-through calls.
 */
public class FacadeTest extends DebugSupport {

	/**
	 * Reflective target that returns the calling thread's context loader, so the test can see
	 * which loader was in force during the call; the argument is ignored.
	 */
	public static ClassLoader contextLoader(String text) {
		return Thread.currentThread().getContextClassLoader();
	}

	/**
	 * Reflective target that always throws, so the test can check that the loader is put back even
	 * when the call fails.
	 */
	public static void fail() {
		throw new IllegalStateException("fails");
	}

	@Test
	void invokeInJavaFrameUsesClassLoader() throws Exception {
		// An empty loader that differs from any loader the thread already has, so assertSame can
		// tell the two apart.
		ClassLoader loader = new URLClassLoader(new URL[0]);
		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		Object answer = JavaDebugManager.instance.invokeInJavaFrame(loader,
				FacadeTest.class.getMethod("contextLoader", String.class), null, new Object[] { "x" }, false);
		assertSame(loader, answer);
		assertSame(previous, Thread.currentThread().getContextClassLoader());
		// The failure is expected as an InvocationTargetException that wraps the
		// IllegalStateException thrown by fail.
		InvocationTargetException thrown = assertThrows(InvocationTargetException.class, () -> JavaDebugManager.instance
				.invokeInJavaFrame(loader, FacadeTest.class.getMethod("fail"), null, new Object[0], true));
		assertEquals("fails", thrown.getCause().getMessage());
		assertSame(previous, Thread.currentThread().getContextClassLoader());
	}

	@Test
	void classLineRanges() throws Exception {
		// Runs Target once so that its class is loaded before its line ranges are requested.
		Target.outer(0);
		ClassLineRange leaf = null;
		for (ClassLineRange range : JavaDebugManager.instance.getClassLineRange(Target.class.getName())) {
			if (range.methodName.equals("leaf")) {
				leaf = range;
			}
		}
		// The range of leaf runs from its first marked line to its return line; both come from
		// scanning Target.java for the marker comments.
		assertEquals(DebugSupport.line(Target.class, "leaf"), leaf.startLine);
		assertEquals(DebugSupport.line(Target.class, "leafReturn"), leaf.endLine);
		// An unknown class gives an empty array, not null.
		assertEquals(0, JavaDebugManager.instance.getClassLineRange("no.such.Type").length);
	}

	@Test
	void passThroughsAnswerProviders() {
		JavaDebugManager manager = JavaDebugManager.instance;
		manager.setThreadInfoProvider(new IThreadInfoProvider() {
			public boolean isDebugThread(String threadName) {
				return threadName.startsWith("debug");
			}

			public boolean isMidDebugThread(String name) {
				return name.startsWith("mid");
			}
		});
		assertEquals("backup/A", manager.getBackupFilePathExist("A"));
		assertEquals("src/A", manager.getFilePath("A"));
		assertEquals("classes/A", manager.getClassPath("A"));
		assertTrue(manager.hasClassSource("ATarget"));
		assertArrayEquals(new String[] { Target.class.getName() }, manager.getAllEntryClassName());
		// The provider answers className.length(), so "abc" gives {3}.
		assertArrayEquals(new int[] { 3 }, manager.getClassNameBreakPointLine("abc"));
		assertTrue(manager.isDebugThread("debug-1"));
		assertFalse(manager.isMidDebugThread("debug-1"));
		// The listener answers whether its two arguments are equal, so "f" and "f" give true.
		assertTrue(manager.hasClassTypeInstance("f", "f"));
	}
}
