package dtree;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method of the caller's program with a class loader of its choice as the context class
 * loader.
 */
public class FrameInvoker {

	public static final FrameInvoker instance = new FrameInvoker();

	/**
	 * Calls the method on the target with the arguments, with the class loader as the calling
	 * thread's context class loader for the call's duration; an exception of the method arrives as
	 * InvocationTargetException. Neither the library's callers nor its names give the flag b a
	 * meaning, so it is not read.
	 */
	public Object invokeInJavaFrame(ClassLoader classLoader, Method method, Object target, Object[] args, boolean b)
			throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);
		try {
			return method.invoke(target, args);
		} finally {
			thread.setContextClassLoader(previous);
		}
	}
}
