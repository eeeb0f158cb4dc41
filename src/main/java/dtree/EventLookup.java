package dtree;

import com.sun.jdi.ThreadReference;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.LocatableEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.request.EventRequest;

/**
 * An event of the VM, over JDI's Event. Its request is looked up by the request's id. Kinds with no
 * subclass of their own have no visit method.
 */
public class EventLookup extends MirrorImpl implements TreeEventSource {
	final Event event;

	EventLookup(VirtualMachineImpl vm, Event event) {
		super(event.toString(), vm);
		this.event = event;
	}

	/**
	 * Answer the engine's event for the given JDI event.
	 */
	static EventLookup create(VirtualMachineImpl vm, Event event) {
		if (event instanceof BreakpointEvent) {
			return new ClassFilterLookup(vm, event);
		} else if (event instanceof ClassPrepareEvent) {
			return new BreakpointLookup(vm, event);
		} else if (event instanceof MethodEntryEvent) {
			return new MethodEntryLookup(vm, event);
		} else if (event instanceof StepEvent) {
			return new StepLookup(vm, event);
		} else if (event instanceof VMDeathEvent || event instanceof VMDisconnectEvent) {
			return new VmDeathLookup(vm, event);
		}
		return new EventLookup(vm, event);
	}

	/**
	 * Answer the id of the request that caused the event; EMPTY where the VM sent it unasked.
	 */
	public RequestId getRequestId() {
		EventRequest request = event.request();
		return request == null ? RequestId.EMPTY : (RequestId) request.getProperty(RequestId.class);
	}

	public TreeControl getDetail() {
		return getVirtualMachine().requestManager.findRequest(this);
	}

	public TreeThread getThread() {
		ThreadReference thread = null;
		if (event instanceof LocatableEvent) {
			thread = ((LocatableEvent) event).thread();
		} else if (event instanceof ClassPrepareEvent) {
			thread = ((ClassPrepareEvent) event).thread();
		}
		return thread == null ? null : new ThreadReferenceImpl(getVirtualMachine(), thread);
	}
}
