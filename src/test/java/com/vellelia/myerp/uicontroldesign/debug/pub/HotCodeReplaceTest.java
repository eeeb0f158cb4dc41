/*
 * Runs hot code replace and class loader expiry against the live session. The replace test
 * compiles a variant of HcrTarget into a temporary directory, points the class file map at it, and
 * expects a thread stopped in answer to re-enter the replaced method. The failure test first
 * supplies the class file of another class, then supplies no session, and reads the listener's
 * failure queue after each. The expiry test loads ExpiryTarget through fresh loaders and checks
 * which of them still hit the breakpoint.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import dtree.DebugSession;
import dtree.HotCodeReplaceManager;
import dtree.TreeThread;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/**
 * Jobs 9 and 10: hot code replace and class loader expiry.
 */
class HotCodeReplaceTest extends DebugSupport {

	private static final String HCR = HcrTarget.class.getName();

	@Test
	void replacedMethodIsReentered() throws Exception {
		// The variant changes one constant only, so the line numbers and the answer marker stay
		// valid for the redefined class.
		Path source = Paths.get("src/test/java", HCR.replace('.', '/') + ".java");
		Path dir = Files.createTempDirectory("hcr");
		Path variant = dir.resolve("HcrTarget.java");
		Files.writeString(variant, Files.readString(source).replace("int base = 1;", "int base = 2;"));
		// -g keeps the line and local variable tables; 0 is the compiler's success code.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-g", "-d", dir.toString(), variant.toString()));
		// getClassFilePath answers from classFiles, so the redefinition reads this newly compiled
		// file.
		DebugSupport.classFiles.put(HCR, dir.resolve(HCR.replace('.', '/') + ".class").toString());
		JavaDebugManager.instance.addBreakpoint(HCR, DebugSupport.line(HcrTarget.class, "answer"));
		AtomicInteger result = new AtomicInteger();
		// Two calls are made: the old body would give 1 + 1 = 2, but the test expects 2 + 2 = 4,
		// so both calls must run the new body.
		Thread thread = DebugSupport.run("hcr", () -> result.set(HcrTarget.answer() + HcrTarget.answer()));
		DebugSupport.awaitStop("hcr");
		// The replace comes while the thread is stopped inside answer; the thread is expected to
		// re-enter the method and stop again at the same line.
		JavaDebugManager.instance.doHotCodeReplace(Collections.singletonList(HCR));
		ThreadReferenceWrap wrap = DebugSupport.awaitStop("hcr");
		assertEquals(DebugSupport.line(HcrTarget.class, "answer"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).resume();
		// This stop is the breakpoint hit by the second call to answer.
		wrap = DebugSupport.awaitStop("hcr");
		assertEquals(DebugSupport.line(HcrTarget.class, "answer"), DebugSupport.top(wrap).getLineNumber());
		DebugSupport.top(wrap).resume();
		thread.join(10000);
		assertEquals(4, result.get());
		assertNull(DebugSupport.failures.poll());
	}

	@Test
	void replaceFailuresAreReported() throws Exception {
		// Loads HcrTarget in the debuggee before the replace is attempted.
		HcrTarget.answer();
		List<String> classes = Collections.singletonList(HCR);
		// Target's class file is given for HcrTarget, so the replace is expected to fail and the
		// listener to receive the class list.
		DebugSupport.classFiles.put(HCR, "target/test-classes/" + Target.class.getName().replace('.', '/') + ".class");
		JavaDebugManager.instance.doHotCodeReplace(classes);
		assertEquals(classes, DebugSupport.failures.poll(10, TimeUnit.SECONDS));
		DebugSession session = DebugSession.controller;
		// With no session, the replace is again expected to report the list as failed; the finally
		// block puts the session back for the other tests.
		DebugSession.controller = null;
		try {
			JavaDebugManager.instance.doHotCodeReplace(classes);
		} finally {
			DebugSession.controller = session;
		}
		assertEquals(classes, DebugSupport.failures.poll());
	}

	@Test
	void threadWhoseFramesCannotBeReadIsSkipped() throws Exception {
		TreeThread running = null;
		// Picks the mirror of the thread running this test; that thread is not suspended, so its
		// frames cannot be read.
		for (Object thread : DebugSession.controller.getVirtualMachine().allThreads()) {
			if (((TreeThread) thread).name().equals(Thread.currentThread().getName())) {
				running = (TreeThread) thread;
			}
		}
		Method find = HotCodeReplaceManager.class.getDeclaredMethod("findFrameForClasses", TreeThread.class, List.class);
		find.setAccessible(true);
		// The private method is reached through reflection; null means the thread was skipped
		// rather than an exception being raised.
		assertNull(find.invoke(HotCodeReplaceManager.getInstance(), running, Collections.singletonList(HCR)));
	}

	@Test
	void expiredClassLoaderLosesBreakpoints() throws Exception {
		String name = ExpiryTarget.class.getName();
		JavaDebugManager.instance.addBreakpoint(name, DebugSupport.line(ExpiryTarget.class, "ping"));
		Method first = load(name);
		ping("expiry-first", first, true);
		// After expiry, the class defined by the loader already seen is expected to stop no more.
		JavaDebugManager.instance.markClassLoaderExpired(name);
		ping("expiry-stale", first, false);
		// A class from a new loader is expected to get the breakpoint again.
		ping("expiry-new", load(name), true);
	}

	/** Loads the class with a class loader of its own. */
	private static Method load(String name) throws Exception {
		URL classes = Paths.get("target/test-classes").toUri().toURL();
		// With a null parent the loader does not delegate to the application loader, so each call
		// defines a distinct ExpiryTarget class.
		return new URLClassLoader(new URL[] { classes }, null).loadClass(name).getMethod("ping");
	}

	/** Calls the method on the named thread, which stops at the breakpoint or not. */
	private static void ping(String name, Method ping, boolean stops) throws Exception {
		Thread thread = DebugSupport.run(name, () -> {
			try {
				ping.invoke(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
		if (stops) {
			// A call that stops is resumed here; otherwise the join would wait out its full
			// timeout.
			DebugSupport.top(DebugSupport.awaitStop(name)).resume();
		}
		thread.join(10000);
		assertFalse(thread.isAlive());
		if (!stops) {
			// A call that is not expected to stop must leave the stop queue empty for 200 ms.
			assertNull(DebugSupport.stops.poll(200, TimeUnit.MILLISECONDS));
		}
	}
}
