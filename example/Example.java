/*
 * Drives one debug session against the JVM's own code: a listener queues every thread that stops,
 * and a class provider maps every class to this source file and the target/example class files.
 * The main thread then starts the session, arms the breakpoint in Order.total and runs
 * Order.total(3, 4) on a separate user-code thread. It waits on the queue, prints the stopped
 * thread's frames and variables, steps over, resumes, and prints the result once that thread ends.
 */
import com.vellelia.myerp.uicontroldesign.debug.pub.IJavaSourceDebugListener;
import com.vellelia.myerp.uicontroldesign.debug.pub.ISourceClassProvider;
import com.vellelia.myerp.uicontroldesign.debug.pub.JavaDebugManager;
import com.vellelia.myerp.uicontroldesign.debug.pub.JavaSourceTrace;
import com.vellelia.myerp.uicontroldesign.debug.pub.JavaSourceVariable;
import com.vellelia.myerp.uicontroldesign.debug.pub.ThreadReferenceWrap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import dtree.QueryException;

/**
 * What the designer does: it debugs the user's code in its own JVM, which run.sh starts with a
 * JDWP agent on a free localhost port and myerp.debug.address pointing at it.
 */
public class Example {

	/**
	 * The binary name of the nested class, with '$', so it matches the class name the debugged VM
	 * reports.
	 */
	static final String ORDER = "Example$Order";

	/** The line of Order.total where the example stops. */
	static final int BREAKPOINT_LINE = 129;

	/**
	 * Hands each stop from the listener callback to the main thread, which blocks on it for up to
	 * 20 seconds per stop.
	 */
	static final BlockingQueue<ThreadReferenceWrap> stops = new LinkedBlockingQueue<>();

	/**
	 * Written on the user-code thread and read by main only after join.
	 */
	static volatile Object result;

	public static void main(String[] args) throws Exception {
		JavaDebugManager manager = JavaDebugManager.instance;
		manager.setJavaSourceDebugListener(new IJavaSourceDebugListener() {
			public void startTrac() {
				System.out.println("attached to " + System.getProperty("myerp.debug.address"));
			}

			public void breakpoint(ThreadReferenceWrap debugThread) {
				// The thread stays suspended after this callback, so it waits here until main
				// steps or resumes it.
				stops.add(debugThread);
			}

			public void run(ThreadReferenceWrap debugThread) {
				System.out.println(debugThread.name() + " runs");
			}

			public void redefineClassFailed(List classList) {
				System.out.println("could not replace " + classList);
			}

			public boolean hasClassTypeInstance(String clazz, String fieldName) {
				return false;
			}
		});
		manager.setSourceClassProvider(new ISourceClassProvider() {
			public String getBackupFilePathExist(String className) {
				return null;
			}

			public String getFilePath(String className) {
				return "example/Example.java";
			}

			public String getClassPath(String className) {
				return "target/example";
			}

			public String getClassFilePath(String className) {
				return "target/example/" + className + ".class";
			}

			public boolean hasClassSource(String className) {
				// Answers true for "Example$Order" but false for any name containing "$$".
				return className.startsWith("Example") && !className.contains("$$");
			}

			public String[] getAllEntryClassName() {
				return new String[] { ORDER };
			}

			public int[] getClassNameBreakPointLine(String className) {
				return new int[] { BREAKPOINT_LINE };
			}
		});
		try {
			manager.startTrac();
		} catch (QueryException e) {
			System.err.println("Cannot debug: " + e.getMessage());
			// Nothing below can work without an attached session.
			System.exit(1);
		}
		// Set before the user thread starts, so the line is armed before total can run.
		manager.addBreakpoint(ORDER, BREAKPOINT_LINE);
		Thread user = new Thread(Example::runUserCode, "user-code");
		user.start();

		ThreadReferenceWrap stopped = stops.poll(20, TimeUnit.SECONDS);
		JavaSourceTrace[] frames = stopped.getSourceTraceNode();
		System.out.println(stopped.name() + " stopped; its frames:");
		for (JavaSourceTrace frame : frames) {
			System.out.println("  " + frame.getClassName() + ":" + frame.getLineNumber());
		}
		// The last frame is taken as the one where the thread stopped.
		JavaSourceTrace top = frames[frames.length - 1];
		for (Object entry : top.getVariablesValues().entrySet()) {
			Map.Entry variable = (Map.Entry) entry;
			// Each raw value is turned into printable text by JavaSourceVariable.getValue.
			System.out.println("  " + variable.getKey() + " = " + JavaSourceVariable.getValue(variable.getValue()));
		}
		top.stepOver();
		// A finished step arrives through the same breakpoint callback, so it is taken from the
		// queue like the first stop.
		stopped = stops.poll(20, TimeUnit.SECONDS);
		frames = stopped.getSourceTraceNode();
		System.out.println("stepped over to line " + frames[frames.length - 1].getLineNumber());
		frames[frames.length - 1].resume();
		// Resuming lets total finish, so the join returns.
		user.join();
		System.out.println("result: " + result);
	}

	/** Runs the user's code as the designer does, with its class loader. */
	static void runUserCode() {
		try {
			// The receiver is null because total is static. With the arguments 3 and 4 the call
			// should yield 17.
			result = JavaDebugManager.instance.invokeInJavaFrame(Example.class.getClassLoader(),
					Order.class.getMethod("total", int.class, int.class), null, new Object[] { 3, 4 }, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The user's code.
	 */
	public static class Order {

		public static int total(int price, int count) {
			// 3 * 4 gives 12 here.
			int subtotal = price * count;
			// 12 + 5 gives 17.
			int total = subtotal + 5;
			return total;
		}
	}
}
