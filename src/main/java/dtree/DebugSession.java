package dtree;

import com.sun.jdi.Bootstrap;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.vellelia.myerp.uicontroldesign.debug.pub.JavaDebugManager;
import com.vellelia.myerp.uicontroldesign.debug.pub.ThreadReferenceWrap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The debug session: attached to the JDWP agent that the system property myerp.debug.address names,
 * it keeps the breakpoints, moves the threads, and visits the VM's events. A stop fires the
 * listener's breakpoint and leaves the thread suspended; each resume fires its run.
 */
public class DebugSession implements EventVisitor {

	/**
	 * The system property that holds the host:port of the JDWP agent.
	 */
	public static final String ADDRESS = "myerp.debug.address"; //$NON-NLS-1$

	/**
	 * The running session; null until startTrac.
	 */
	public static DebugSession controller;

	private final VirtualMachineImpl machine;
	/**
	 * The lines of the line breakpoints by class name.
	 */
	private final Map breakpointLines = new HashMap();
	/**
	 * The class prepare requests by class name.
	 */
	private final Map prepareRequests = new HashMap();
	/**
	 * The breakpoint requests in loaded types.
	 */
	private final List lineRequests = new ArrayList();
	/**
	 * The method entry requests of the class breakpoints.
	 */
	private final List classRequests = new ArrayList();
	/**
	 * The types loaded by an expired class loader.
	 */
	private final Set expiredTypes = new HashSet();
	/**
	 * The pending step of each thread that steps.
	 */
	private final Map steps = new Hashtable();
	/**
	 * The frame count that runToFrame waits for, by thread.
	 */
	private final Map frameTargets = new Hashtable();
	/**
	 * The threads stopped since they last ran: the events of one set that stop a thread fire once.
	 */
	private final Set stopped = Collections.synchronizedSet(new HashSet());

	private DebugSession(VirtualMachineImpl machine) {
		this.machine = machine;
	}

	/**
	 * Attaches to the JDWP agent, starts the dispatch of the VM's events to a new session, and
	 * fires the listener's startTrac. No address, or nothing listening there, is a QueryException.
	 */
	public static void startTrac() throws QueryException {
		String address = System.getProperty(ADDRESS);
		if (address == null || address.length() == 0) {
			throw new QueryException("No JDWP agent to attach to: the system property " + ADDRESS + " is not set", ADDRESS); //$NON-NLS-1$ //$NON-NLS-2$
		}
		AttachingConnector connector = null;
		for (Iterator i = Bootstrap.virtualMachineManager().attachingConnectors().iterator(); i.hasNext();) {
			AttachingConnector candidate = (AttachingConnector) i.next();
			if ("com.sun.jdi.SocketAttach".equals(candidate.name())) { //$NON-NLS-1$
				connector = candidate;
			}
		}
		Map arguments = connector.defaultArguments();
		int colon = address.lastIndexOf(':');
		((Connector.Argument) arguments.get("hostname")).setValue(colon < 0 ? "localhost" : address.substring(0, colon)); //$NON-NLS-1$ //$NON-NLS-2$
		((Connector.Argument) arguments.get("port")).setValue(address.substring(colon + 1)); //$NON-NLS-1$
		VirtualMachine vm;
		try {
			vm = connector.attach(arguments);
		} catch (IOException | IllegalConnectorArgumentsException e) {
			throw new QueryException("Cannot attach to the JDWP agent at " + address + ": " + e, address); //$NON-NLS-1$ //$NON-NLS-2$
		}
		VirtualMachineImpl machine = new VirtualMachineImpl(vm);
		controller = new DebugSession(machine);
		EventDispatcher dispatcher = new EventDispatcher("JavaDebugEvents", machine); //$NON-NLS-1$
		dispatcher.addListener(controller);
		dispatcher.start();
		JavaDebugManager.instance.fireStartTrac();
	}

	public TreeValue getVirtualMachine() {
		return machine;
	}

	/**
	 * Sets a breakpoint at the line in the loaded types of the class, and in those loaded later.
	 */
	public synchronized void addBreakpoint(String className, int line) {
		Set lines = (Set) breakpointLines.get(className);
		if (lines == null) {
			lines = new HashSet();
			breakpointLines.put(className, lines);
			TreeSession prepare = machine.eventRequestManager().createClassPrepareRequest();
			prepare.addClassFilter(className);
			prepare.enable();
			prepareRequests.put(className, prepare);
		}
		if (lines.add(Integer.valueOf(line))) {
			for (Iterator i = machine.classesByName(className).iterator(); i.hasNext();) {
				setBreakpoint((ClassRef) i.next(), line);
			}
		}
	}

	/**
	 * Sets a breakpoint at each place where the code of the line starts, unless the type is stale.
	 */
	private void setBreakpoint(ClassRef type, int line) {
		if (expiredTypes.contains(type.type)) {
			return;
		}
		for (Iterator i = type.locationsOfLine(line).iterator(); i.hasNext();) {
			TreeRequest request = machine.eventRequestManager().createBreakpointRequest((Location) i.next());
			request.enable();
			lineRequests.add(request);
		}
	}

	/**
	 * Sets the breakpoints of the type's class at each of their lines.
	 */
	private void setBreakpoints(ClassRef type) {
		Set lines = (Set) breakpointLines.get(type.name());
		if (lines != null) {
			for (Iterator i = lines.iterator(); i.hasNext();) {
				setBreakpoint(type, ((Integer) i.next()).intValue());
			}
		}
	}

	/**
	 * The VM deleted the breakpoints of the redefined types: they leave the list and are set again
	 * in the new code.
	 */
	synchronized void redefined(Collection types) {
		for (Iterator t = types.iterator(); t.hasNext();) {
			ClassRef type = (ClassRef) t.next();
			for (Iterator i = lineRequests.iterator(); i.hasNext();) {
				if (((TreeRequest) i.next()).getLocation().getDeclaringType().type.equals(type.type)) {
					i.remove();
				}
			}
			setBreakpoints(type);
		}
	}

	/**
	 * Deletes the breakpoints of the class at the line; at every line for a line below 0.
	 */
	private void deleteBreakpoints(String className, int line) {
		for (Iterator i = lineRequests.iterator(); i.hasNext();) {
			TreeRequest request = (TreeRequest) i.next();
			Location location = request.getLocation();
			if (location.getDeclaringType().name().equals(className) && (line < 0 || location.lineNumber() == line)) {
				machine.eventRequestManager().deleteEventRequest(request);
				i.remove();
			}
		}
	}

	public synchronized void removeBreakpoint(String className, int line) {
		Set lines = (Set) breakpointLines.get(className);
		if (lines != null) {
			lines.remove(Integer.valueOf(line));
		}
		deleteBreakpoints(className, line);
	}

	public synchronized void removeBreakpoint(String className) {
		breakpointLines.remove(className);
		TreeControl prepare = (TreeControl) prepareRequests.remove(className);
		if (prepare != null) {
			machine.eventRequestManager().deleteEventRequest(prepare);
		}
		deleteBreakpoints(className, -1);
	}

	public synchronized void removeAllBreakpoints() {
		for (Iterator i = new ArrayList(breakpointLines.keySet()).iterator(); i.hasNext();) {
			removeBreakpoint((String) i.next());
		}
	}

	/**
	 * Makes the types of the class loaded so far stale: their breakpoints are deleted and they get
	 * no new ones. The next load of the class gets them.
	 */
	public synchronized void expireClassLoader(String className) {
		for (Iterator i = machine.classesByName(className).iterator(); i.hasNext();) {
			expiredTypes.add(((ClassRef) i.next()).type);
		}
		deleteBreakpoints(className, -1);
	}

	/**
	 * Stops on entry to any method of the class.
	 */
	public synchronized void addClassBreakPoint(String className) {
		TreeSink request = machine.eventRequestManager().createMethodEntryRequest();
		request.addClassFilter(className);
		request.enable();
		classRequests.add(request);
	}

	public synchronized void clearClassBreakPoint() {
		for (Iterator i = classRequests.iterator(); i.hasNext();) {
			machine.eventRequestManager().deleteEventRequest((TreeControl) i.next());
		}
		classRequests.clear();
	}

	public void resume(TreeThread thread) {
		fireRun(thread);
		thread.resume();
	}

	public void stepOver(TreeThread thread) {
		fireRun(thread);
		step(thread, com.sun.jdi.request.StepRequest.STEP_OVER);
	}

	public void stepInto(TreeThread thread) {
		fireRun(thread);
		step(thread, com.sun.jdi.request.StepRequest.STEP_INTO);
	}

	public void stepOut(TreeThread thread) {
		fireRun(thread);
		step(thread, com.sun.jdi.request.StepRequest.STEP_OUT);
	}

	/**
	 * Runs the thread until it is back in the frame at the depth, counted from its first frame, and
	 * stops there.
	 */
	public void runToFrame(TreeThread thread, int depth) {
		frameTargets.put(((ThreadReferenceImpl) thread).thread, Integer.valueOf(depth + 1));
		stepOut(thread);
	}

	/**
	 * Pops the frame at the depth, counted from the thread's first frame, and steps into its method
	 * again.
	 */
	public void dropToFrame(TreeThread thread, int depth) {
		thread.popFrames(thread.getFrame(thread.getFrameCount() - 1 - depth));
		dropFrame(thread);
	}

	public void dropToFrameWhileRunning(TreeThread thread, int depth) {
		thread.suspend();
		dropToFrame(thread, depth);
	}

	/**
	 * Steps into the method whose frame was popped, so that the thread stops at its first line.
	 */
	public void dropFrame(TreeThread thread) {
		stepInto(thread);
	}

	private void fireRun(TreeThread thread) {
		stopped.remove(((ThreadReferenceImpl) thread).thread);
		JavaDebugManager.instance.fireRun(new ThreadReferenceWrap(thread));
	}

	/**
	 * Resumes the thread for one line step of the given depth.
	 */
	private void step(TreeThread thread, int depth) {
		TreeSpan request = machine.eventRequestManager().createStepRequest(thread, com.sun.jdi.request.StepRequest.STEP_LINE, depth);
		request.addCountFilter(1);
		request.enable();
		steps.put(((ThreadReferenceImpl) thread).thread, request);
		thread.resume();
	}

	/**
	 * Deletes the thread's pending step and fires the listener's breakpoint, once until the thread
	 * runs again; the thread stays suspended.
	 */
	private boolean stop(TreeThread thread) {
		TreeControl step = (TreeControl) steps.remove(((ThreadReferenceImpl) thread).thread);
		if (step != null) {
			machine.eventRequestManager().deleteEventRequest(step);
		}
		frameTargets.remove(((ThreadReferenceImpl) thread).thread);
		if (stopped.add(((ThreadReferenceImpl) thread).thread)) {
			JavaDebugManager.instance.fireBreakpoint(new ThreadReferenceWrap(thread));
		}
		return false;
	}

	public boolean visit(TreeBreakpoint control) {
		return stop(control.getThread());
	}

	/**
	 * A method entry of a class breakpoint.
	 */
	public boolean visit(ExtraNode control) {
		return stop(control.getThread());
	}

	/**
	 * A finished step; runToFrame steps out again until the thread is back in its frame.
	 */
	public boolean visit(TreeStepNode control) {
		TreeThread thread = control.getThread();
		Integer target = (Integer) frameTargets.get(((ThreadReferenceImpl) thread).thread);
		if (target != null && thread.getFrameCount() > target.intValue()) {
			machine.eventRequestManager().deleteEventRequest((TreeControl) steps.remove(((ThreadReferenceImpl) thread).thread));
			step(thread, com.sun.jdi.request.StepRequest.STEP_OUT);
			return true;
		}
		return stop(thread);
	}

	/**
	 * A prepared class: its breakpoints are set before its thread goes on.
	 */
	public synchronized boolean visit(ReadOnlyNode control) {
		setBreakpoints(((BreakpointLookup) control).getReferenceType());
		TreeThread thread = control.getThread();
		if (thread != null) {
			thread.resume();
		}
		return true;
	}

	public boolean visit(TreeDeltaMarker control) {
		return true;
	}

	public boolean visit(TreeExceptionMarker control) {
		return true;
	}

	public boolean visit(TreeTermination control) {
		return true;
	}

	public boolean visit(TreeDeltaNode control) {
		return true;
	}

	public boolean visit(TreeWatchpoint control) {
		return true;
	}

	public boolean visit(TreeModificationEvent control) {
		return true;
	}

	public boolean visit(TreeAccessEvent control) {
		return true;
	}

	public boolean visit(TreeVMDeathEvent control) {
		return true;
	}

	public boolean visit(TreeThreadDeathEvent control) {
		return true;
	}
}
