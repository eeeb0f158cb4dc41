package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.fail;

import dtree.DebugSession;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * The one debug session of the test JVM, which is its own debuggee, and what its listener hears.
 * Classes whose name holds "Target" have source. Each test starts with the session and ends with
 * no breakpoints.
 */
abstract class DebugSupport {

	static final BlockingQueue<ThreadReferenceWrap> stops = new LinkedBlockingQueue<>();

	static final BlockingQueue<String> runs = new LinkedBlockingQueue<>();

	static final BlockingQueue<List> failures = new LinkedBlockingQueue<>();

	/** Class file paths that getClassFilePath answers, by class name. */
	static final Map<String, String> classFiles = new ConcurrentHashMap<>();

	static volatile int started;

	@AfterEach
	void clearBreakpoints() {
		JavaDebugManager.instance.removeAllBreakpoint();
		JavaDebugManager.instance.clearClassBreakPoint();
		failures.clear();
	}

	@BeforeAll
	static synchronized void start() throws Exception {
		if (DebugSession.controller != null) {
			return;
		}
		JavaDebugManager.instance.setJavaSourceDebugListener(new IJavaSourceDebugListener() {
			public void startTrac() {
				started++;
			}

			public void breakpoint(ThreadReferenceWrap debugThread) {
				stops.add(debugThread);
			}

			public void run(ThreadReferenceWrap debugThread) {
				runs.add(debugThread.name());
			}

			public void redefineClassFailed(List classList) {
				failures.add(classList);
			}

			public boolean hasClassTypeInstance(String clazz, String fieldName) {
				return clazz.equals(fieldName);
			}
		});
		JavaDebugManager.instance.setSourceClassProvider(new ISourceClassProvider() {
			public String getBackupFilePathExist(String className) {
				return "backup/" + className;
			}

			public String getFilePath(String className) {
				return "src/" + className;
			}

			public String getClassPath(String className) {
				return "classes/" + className;
			}

			public String getClassFilePath(String className) {
				return classFiles.get(className);
			}

			public boolean hasClassSource(String className) {
				return className.contains("Target");
			}

			public String[] getAllEntryClassName() {
				return new String[] { Target.class.getName() };
			}

			public int[] getClassNameBreakPointLine(String className) {
				return new int[] { className.length() };
			}
		});
		JavaDebugManager.instance.startTrac();
	}

	/** Runs the task on a new daemon thread of the given name. */
	static Thread run(String name, Runnable task) {
		Thread thread = new Thread(task, name);
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	/** Waits for the named thread to stop; other stops are dropped. */
	static ThreadReferenceWrap awaitStop(String name) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			ThreadReferenceWrap wrap = stops.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (wrap == null) {
				fail("thread " + name + " did not stop");
			}
			if (wrap.name().equals(name)) {
				return wrap;
			}
		}
	}

	/** The line of the given marker comment in the test source of the class. */
	static int line(Class<?> type, String marker) throws Exception {
		List<String> lines = Files.readAllLines(Paths.get("src/test/java", type.getName().replace('.', '/') + ".java"));
		for (int i = 0; i < lines.size(); i++) {
			if (lines.get(i).endsWith("// " + marker)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException(marker);
	}

	/** The top frame of a stopped thread. */
	static JavaSourceTrace top(ThreadReferenceWrap wrap) {
		JavaSourceTrace[] traces = wrap.getSourceTraceNode();
		return traces[traces.length - 1];
	}
}
