/*
 * Singleton facade between the debugger UI and the dtree debug backend. It holds three
 * collaborators, each installed through its setter: a listener for debug events, a source-class
 * provider and a thread-info provider. Calls are forwarded to these, while breakpoint, hot-replace
 * and in-frame invocation calls go straight to DebugSession, HotCodeReplaceManager and
 * FrameInvoker. Event firing and hasClassTypeInstance work without a listener, but the provider
 * and thread-info methods need their setter called first. The breakpoint methods need
 * DebugSession.controller to exist.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import dtree.DebugSession;
import dtree.FrameInvoker;
import dtree.HotCodeReplaceManager;
import dtree.LineRanges;
import dtree.QueryException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class JavaDebugManager {

	private JavaDebugManager() {
	}

	/**
	 * The constructor is private, so every caller shares this one instance and thus the same
	 * listener and providers.
	 */
	public static JavaDebugManager instance = new JavaDebugManager();

	private IJavaSourceDebugListener listener;

	private ISourceClassProvider classProvider;

	private IThreadInfoProvider threadInfoProvider;

	public void setJavaSourceDebugListener(IJavaSourceDebugListener listener) {
		this.listener = listener;
	}

	/**
	 * Each fire method does nothing while no listener is set.
	 */
	public void fireStartTrac() {
		if (listener != null) {
			listener.startTrac();
		}
	}

	public void fireBreakpoint(ThreadReferenceWrap debugThread) {
		if (listener != null) {
			listener.breakpoint(debugThread);
		}
	}

	public void fireRun(ThreadReferenceWrap threadReference) {
		if (listener != null) {
			listener.run(threadReference);
		}
	}

	public void fireRedefineClassFailed(List classList) {
		if (listener != null) {
			listener.redefineClassFailed(classList);
		}
	}
	
	/**
	 * Without a listener this answers false, so callers cannot tell "no listener" from a negative
	 * answer.
	 */
	public boolean hasClassTypeInstance(String clazz,String fieldName){
		if(listener != null) {
			return listener.hasClassTypeInstance(clazz, fieldName);
		}
		return false;
	}

	public void setSourceClassProvider(ISourceClassProvider classProvider) {
		this.classProvider = classProvider;
	}

	/**
	 * The class lookups below delegate directly and need setSourceClassProvider to have been
	 * called.
	 */
	public String getBackupFilePathExist(String className) {
		return classProvider.getBackupFilePathExist(className);
	}

	public String getFilePath(String className) {
		return classProvider.getFilePath(className);
	}

	public String getClassPath(String className) {
		return classProvider.getClassPath(className);
	}

	public String getClassFilePath(String className) {
		return classProvider.getClassFilePath(className);
	}

	public boolean hasClassSource(String className) {
		return classProvider.hasClassSource(className);
	}

	public String[] getAllEntryClassName() {
		return classProvider.getAllEntryClassName();
	}

	public int[] getClassNameBreakPointLine(String className) {
		return classProvider.getClassNameBreakPointLine(className);
	}

	/**
	 * A QueryException from the backend propagates to the caller.
	 */
	public void startTrac() throws QueryException {
		DebugSession.startTrac();
	}

	public void doHotCodeReplace(List classList) {
		HotCodeReplaceManager.getInstance().doHotCodeReplace(classList);
	}

	/**
	 * Does nothing when no controller exists yet, unlike the breakpoint methods below, which
	 * dereference the controller directly.
	 */
	public void markClassLoaderExpired(String className) {
		if (DebugSession.controller != null) {
			DebugSession.controller.expireClassLoader(className);
		}
	}

	public void addBreakpoint(String classPath, int lineNumber) {
		DebugSession.controller.addBreakpoint(classPath, lineNumber);
	}

	public void removeBreakpoint(String classPath, int lineNumber) {
		DebugSession.controller.removeBreakpoint(classPath, lineNumber);
	}

	public void removeBreakpoint(String classPath) {
		DebugSession.controller.removeBreakpoint(classPath);
	}

	public void removeAllBreakpoint() {
		DebugSession.controller.removeAllBreakpoints();
	}

	/**
	 * Every argument, including the boolean flag, is forwarded unchanged.
	 */
	public Object invokeInJavaFrame(ClassLoader classLoader, Method functionMethod, Object target, Object[] args,
			boolean b) throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return FrameInvoker.instance.invokeInJavaFrame(classLoader, functionMethod, target, args, b);
	}

	public void setThreadInfoProvider(IThreadInfoProvider threadInfoProvider) {
		this.threadInfoProvider = threadInfoProvider;
	}

	/**
	 * Both thread checks need setThreadInfoProvider to have been called.
	 */
	public boolean isDebugThread(String name) {
		return threadInfoProvider.isDebugThread(name);
	}

	public boolean isMidDebugThread(String name) {
		return threadInfoProvider.isMidDebugThread(name);
	}

	public ClassLineRange[] getClassLineRange(String className) {
		return LineRanges.getClassLineRange(className);
	}

	/**
	 * True only when a controller exists and it reports an attached virtual machine.
	 */
	public boolean isJavaDebug() {
		if(DebugSession.controller != null) {
			if(DebugSession.controller.getVirtualMachine()!=null){
				return true;
			}
		}
		return false;
	}
	/** 传一个带包名的类名进来 */
	public void addClassBreakPoint(String className){
		DebugSession.controller.addClassBreakPoint(className);
	}
	/**
	 * Clears the class breakpoints registered on the controller.
	 */
	public void clearClassBreakPoint(){
		DebugSession.controller.clearClassBreakPoint();
	}
}
