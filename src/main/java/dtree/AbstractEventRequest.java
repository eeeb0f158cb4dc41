package dtree;

import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.EventRequestManager;
import com.sun.jdi.request.InvalidRequestStateException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the engine's event requests. The JDI request is made from getEventCode() when the
 * receiver is first enabled, with the filters and the suspend policy set until then; it then gets
 * an id, which its events answer.
 */
public abstract class AbstractEventRequest extends MirrorImpl implements TreeControl, RegisteredRequest {
	/**
	 * The last id handed out.
	 */
	private static final AtomicInteger lastId = new AtomicInteger();

	private EventRequest request;
	private RequestId requestId;
	/**
	 * Suspend policy: the event's thread alone, unless set, since the debugger runs in the VM that
	 * it debugs.
	 */
	private int suspendPolicy = EventRequest.SUSPEND_EVENT_THREAD;
	private int count;
	private String classFilter;
	Location location;
	private ThreadReferenceImpl thread;
	private int size;
	private int depth;

	protected AbstractEventRequest(String description, VirtualMachineImpl vm) {
		super(description, vm);
	}

	/**
	 * For the request kinds that nothing makes for a VM.
	 */
	protected AbstractEventRequest() {
		this("EventRequest", null); //$NON-NLS-1$
	}

	/**
	 * Answer the JDWP event kind of the receiver.
	 */
	protected abstract byte getEventCode();

	public RequestId getRequestId() {
		return requestId;
	}

	/**
	 * Set the class filter of the receiver.
	 */
	public void addClassFilter(String className) {
		classFilter = className;
	}

	/**
	 * Set the count filter: the receiver reports only the count-th event, once.
	 */
	public void addCountFilter(int count) {
		this.count = count;
	}

	/**
	 * Set the suspend policy.
	 */
	public void setSuspendPolicy(int policy) {
		suspendPolicy = policy;
	}

	/**
	 * Set the location of the receiver.
	 */
	public void setFilter(Location location) {
		this.location = location;
	}

	/**
	 * Set the thread, size and depth of a step.
	 */
	public void setRange(ThreadReferenceImpl thread, int size, int depth) {
		this.thread = thread;
		this.size = size;
		this.depth = depth;
	}

	/**
	 * Answer the method of the receiver's location.
	 */
	Method getMethod() {
		return location.getMethod();
	}

	/**
	 * Clears the class and count filters.
	 */
	public void reset() {
		classFilter = null;
		count = 0;
	}

	public void enable() {
		if (request == null) {
			request = createRequest(getVirtualMachine().vm.eventRequestManager());
			request.setSuspendPolicy(suspendPolicy);
			if (count > 0) {
				request.addCountFilter(count);
			}
			byte[] id = ByteBuffer.allocate(4).putInt(lastId.incrementAndGet()).array();
			try {
				requestId = RequestId.read(this, new DataInputStream(new ByteArrayInputStream(id)));
			} catch (IOException e) {
				throw new DebugException(e.getMessage());
			}
			request.putProperty(RequestId.class, requestId);
			getVirtualMachine().requestManager.addRequestKey(this);
		}
		request.enable();
	}

	private EventRequest createRequest(EventRequestManager manager) {
		switch (getEventCode()) {
		case 1:
			return manager.createStepRequest(thread.thread, size, depth);
		case 2:
			return manager.createBreakpointRequest(location.location);
		case 8:
			com.sun.jdi.request.ClassPrepareRequest prepare = manager.createClassPrepareRequest();
			if (classFilter != null) {
				prepare.addClassFilter(classFilter);
			}
			return prepare;
		case 40:
			com.sun.jdi.request.MethodEntryRequest entry = manager.createMethodEntryRequest();
			if (classFilter != null) {
				entry.addClassFilter(classFilter);
			}
			return entry;
		default:
			throw new UnsupportedTreeException();
		}
	}

	/**
	 * A request that the VM has deleted, such as a breakpoint in a redefined class, is an
	 * UnsupportedTreeException.
	 */
	public void disable() {
		if (request != null) {
			try {
				request.disable();
			} catch (InvalidRequestStateException e) {
				throw new UnsupportedTreeException();
			}
		}
	}

	public void setEnabled(boolean state) {
		if (state) {
			enable();
		} else {
			disable();
		}
	}

	public void delete() {
		if (request != null) {
			getVirtualMachine().vm.eventRequestManager().deleteEventRequest(request);
		}
	}
}
