/*
 * Tracks a virtual machine mirror's event requests in sixteen numbered slots, where each slot
 * pairs a set of registered requests with a table mapping request ids to requests. The create
 * methods build a request, set its filter or range, and add it to its slot's set through
 * registerRequest. Ids go into the tables separately: addRequestKey adds them and removeRequestKey
 * removes them, so a request needs an id before addRequestKey runs. findRequest maps an incoming
 * lookup's class to a slot and returns the request stored under the lookup's id.
 * deleteEventRequest disables a request, then drops it from both the set and the table of its
 * slot.
 */
package dtree;

import com.ibm.icu.text.MessageFormat;
import com.sun.jdi.request.EventRequest;

import java.util.HashSet;
import java.util.Hashtable;

import org.eclipse.jdi.internal.request.RequestMessages;

/**
 * Keeps requests in sixteen slots indexed by request type, each with a set of registered requests
 * and a RequestId-to-request table. The slot numbers in registerRequest, deleteEventRequest,
 * removeRequestKey, addRequestKey and findRequest must agree, including monitor slots 12 to 15,
 * which do not follow declaration order.
 */
public class EventRequestManagerImpl extends MirrorImpl implements
    TreeContext, Releasable {

    /**
     * The array length fixes the slot count, so a slot index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException in every method that indexes it.
     */
    private HashSet requestSets[] = new HashSet[16];
    /**
     * Per-slot map from RequestId to request. RequestId compares and hashes by its int value, so a
     * separately read id still finds the stored request. Hashtable rejects null keys and values.
     */
    private Hashtable requestsById[];
    
    public EventRequestManagerImpl(VirtualMachineImpl vm) {
        super("EventRequestManager", vm);
        
        // Every slot is filled up front, so later add, remove and get calls need no null checks.
        for (int i = 0; i < requestSets.length; i++) {
            requestSets[i] = new HashSet();
        }
        
        // Sized to match requestSets, so any slot index valid in one array is valid in the other.
        requestsById = new Hashtable[16];
        
        for (int i = 0; i < requestsById.length; i++) {
            requestsById[i] = new Hashtable();
        }
    }

    public TreeRequest createBreakpointRequest(Location location) {
        FilteredRequest filterRequest = new FilteredRequest(getVirtualMachine());
        // The location filter is set before registration, so the request never sits in slot 1
        // without it.
        filterRequest.setFilter(location);
        // Slot 1 must match the FilteredRequest branch in deleteEventRequest, removeRequestKey
        // and addRequestKey.
        registerRequest(1, filterRequest);
        return filterRequest;
    }    
    
    public TreeSession createClassPrepareRequest() {
        SessionRequest request = new SessionRequest(getVirtualMachine());
        // Slot 2 is where deleteEventRequest and findRequest also look for a SessionRequest; no id
        // is stored here, so findRequest cannot find it until addRequestKey runs.
        registerRequest(2, request);
        return request;
    }
    
    public TreeSink createMethodEntryRequest() {
        MethodEntryRequest request = new MethodEntryRequest(getVirtualMachine());
        // Slot 5 matches the MethodEntryRequest branch of deleteEventRequest, removeRequestKey and
        // addRequestKey.
        registerRequest(5, request);
        return request;
    }
    
    public TreeSpan createStepRequest(TreeThread thread, int size, int depth) {
        // Throws ClassCastException when the thread is not a ThreadReferenceImpl.
        ThreadReferenceImpl threadRef = (ThreadReferenceImpl)thread;
        StepRequest request = new StepRequest(getVirtualMachine());
        // The thread, size and depth are set before the request enters slot 8, which is the
        // StepRequest slot used by every other method here.
        request.setRange(threadRef, size, depth);
        registerRequest(8, request);
        return request;
    }
    
    /**
     * Unlike createClassPrepareRequest, the request is enabled without being added to any slot set
     * or id table.
     */
    public void enableDefaultBreakpoint() {
        SessionRequest request = new SessionRequest(getVirtualMachine());
        request.reset();
        // SUSPEND_NONE lets the event be reported without suspending any thread.
        request.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        request.enable();
    }
    
    public void enableDefaultFramePop() {
        // Follows the same reset, policy and enable steps as enableDefaultBreakpoint, but with a
        // FramePopRequest; it is not passed to registerRequest either.
        FramePopRequest request = new FramePopRequest(getVirtualMachine());
        request.reset();
        request.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        request.enable();
    }
    
    /**
     * The slot is not checked against the request's class, so callers must pass the slot its class
     * maps to in deleteEventRequest. HashSet ignores a second add of the same request.
     */
    public void registerRequest(int type, TreeControl request) {
        // Only the set changes here; the id table for the slot is filled later by addRequestKey.
        requestSets[type].add(request);
    }
    
    private void unregisterRequest(int type, TreeControl request) {
        // The request must be both a RegisteredRequest and an AbstractEventRequest, otherwise one
        // of these casts throws ClassCastException.
        unregister((RegisteredRequest)request);
        AbstractEventRequest eventRequest = (AbstractEventRequest)request;
        // Removing a request that is absent from the set has no effect.
        requestSets[type].remove(eventRequest);
        
        // A request that never got an id is removed only from the set, since Hashtable.remove
        // throws NullPointerException on a null key.
        if (eventRequest.getRequestId() != null) {
            requestsById[type].remove(eventRequest.getRequestId());
        }
    }
    
    public void deleteEventRequest(TreeControl request) {
        // Disabling is attempted first; if it throws UnsupportedTreeException, the request is
        // still removed from its slot below.
        try {
            request.disable();
        } catch (UnsupportedTreeException exception) { }

        // The order of the instanceof checks decides the slot when an object matches more than one
        // branch: the first matching branch wins. For example, a StepRequest fails eight checks
        // and lands in slot 8.
        if (request instanceof ClassPrepareRequest) {
            unregisterRequest(0, request);
        } else if (request instanceof FilteredRequest) {
            unregisterRequest(1, request);
        } else if (request instanceof SessionRequest) {
            unregisterRequest(2, request);
        } else if (request instanceof FramePopRequest) {
            unregisterRequest(3, request);
        } else if (request instanceof ExceptionRequest) {
            unregisterRequest(4, request);
        } else if (request instanceof MethodEntryRequest) {
            unregisterRequest(5, request);
        } else if (request instanceof MethodExitRequest) {
            unregisterRequest(6, request);
        } else if (request instanceof FieldWatchpointRequest) {
            unregisterRequest(7, request);
        } else if (request instanceof StepRequest) {
            unregisterRequest(8, request);
        } else if (request instanceof ThreadDeathRequest) {
            unregisterRequest(9, request);
        } else if (request instanceof ThreadStartRequest) {
            unregisterRequest(10, request);
        } else if (request instanceof MonitorContendedEnterRequest) {
            unregisterRequest(13, request);
        } else if (request instanceof MonitorContendedEnteredRequest) {
            unregisterRequest(12, request);
        } else if (request instanceof MonitorWaitRequest) {
            unregisterRequest(15, request);
        } else if (request instanceof MonitorWaitedRequest) {
            unregisterRequest(14, request);
        } else {
            // Reached for any class not listed above, after disable has already been attempted;
            // the message includes request.toString().
            throw new InternalError(MessageFormat.format(RequestMessages.EventRequestManagerImpl_EventRequest_type_of__0__is_unknown_1, new String [] {request.toString()}));
        }
    }
    
    /**
     * Only the id table changes, and the request stays in its slot set. An unmatched class is
     * ignored, unlike in deleteEventRequest, and for a matched class a null id throws
     * NullPointerException from Hashtable.remove.
     */
    public void removeRequestKey(AbstractEventRequest request) {
        
        if (request instanceof ClassPrepareRequest) {
            requestsById[0].remove(
                request.getRequestId());
        } else if (request instanceof FilteredRequest) {
            requestsById[1].remove(
                request.getRequestId());
        } else if (request instanceof SessionRequest) {
            requestsById[2].remove(
                request.getRequestId());
        } else if (request instanceof FramePopRequest) {
            requestsById[3].remove(
                request.getRequestId());
        } else if (request instanceof ExceptionRequest) {
            requestsById[4].remove(
                request.getRequestId());
        } else if (request instanceof MethodEntryRequest) {
            requestsById[5].remove(
                request.getRequestId());
        } else if (request instanceof MethodExitRequest) {
            requestsById[6].remove(
                request.getRequestId());
        } else if (request instanceof FieldWatchpointRequest) {
            requestsById[7].remove(
                request.getRequestId());
        } else if (request instanceof StepRequest) {
            requestsById[8].remove(
                request.getRequestId());
        } else if (request instanceof ThreadDeathRequest) {
            requestsById[9].remove(
                request.getRequestId());
        } else if (request instanceof ThreadStartRequest) {
            requestsById[10].remove(
                request.getRequestId());
        } else if (request instanceof MonitorContendedEnterRequest) {
            requestsById[13].remove(
                request.getRequestId());
        } else if (request instanceof MonitorContendedEnteredRequest) {
            requestsById[12].remove(
                request.getRequestId());
        } else if (request instanceof MonitorWaitRequest) {
            requestsById[15].remove(
                request.getRequestId());
        } else if (request instanceof MonitorWaitedRequest) {
            requestsById[14].remove(
                request.getRequestId());
        }
    }
    
    /**
     * Puts the request under its current id, replacing any request already stored under an equal
     * id in that slot. Classes not listed are ignored without error.
     */
    public void addRequestKey(AbstractEventRequest request) {
        if (request instanceof ClassPrepareRequest) {
            requestsById[0].put(request.getRequestId(), request);
        } else if (request instanceof FilteredRequest) {
            requestsById[1].put(request.getRequestId(), request);
        } else if (request instanceof SessionRequest) {
            requestsById[2].put(request.getRequestId(), request);
        } else if (request instanceof FramePopRequest) {
            requestsById[3].put(request.getRequestId(), request);
        } else if (request instanceof ExceptionRequest) {
            requestsById[4].put(request.getRequestId(), request);
        } else if (request instanceof MethodEntryRequest) {
            requestsById[5].put(request.getRequestId(), request);
        } else if (request instanceof MethodExitRequest) {
            requestsById[6].put(request.getRequestId(), request);
        } else if (request instanceof FieldWatchpointRequest) {
            requestsById[7].put(request.getRequestId(), request);
        } else if (request instanceof StepRequest) {
            requestsById[8].put(request.getRequestId(), request);
        } else if (request instanceof ThreadDeathRequest) {
            requestsById[9].put(request.getRequestId(), request);
        } else if (request instanceof ThreadStartRequest) {
            requestsById[10].put(request.getRequestId(), request);
        } else if (request instanceof MonitorWaitRequest) {
            requestsById[15].put(request.getRequestId(), request);
        } else if (request instanceof MonitorWaitedRequest) {
            requestsById[14].put(request.getRequestId(), request);
        } else if (request instanceof MonitorContendedEnterRequest) {
            requestsById[13].put(request.getRequestId(), request);
        } else if (request instanceof MonitorContendedEnteredRequest) {
            requestsById[12].put(request.getRequestId(), request);
        }
    }
    
    /**
     * Dispatches on the lookup's class rather than on a request class, and reads the table of the
     * paired slot. For example, a StepLookup whose id equals a stored StepRequest's id returns
     * that request from slot 8, and null when nothing is stored under the id.
     */
    public AbstractEventRequest findRequest(EventLookup event) {
        if (event instanceof ClassPrepareLookup) {
            return (AbstractEventRequest)requestsById[0].get(event.getRequestId());
        } else if (event instanceof ClassFilterLookup) {
            return (AbstractEventRequest)requestsById[1].get(event.getRequestId());
        } else if (event instanceof BreakpointLookup) {
            return (SessionRequest)requestsById[2].get(event.getRequestId());
        } else if (event instanceof FramePopLookup) {
            return (AbstractEventRequest)requestsById[3].get(event.getRequestId());
        } else if (event instanceof ExceptionLookup) {
            return (AbstractEventRequest)requestsById[4].get(event.getRequestId());
        } else if (event instanceof MethodEntryLookup) {
            return (AbstractEventRequest)requestsById[5].get(event.getRequestId());
        } else if (event instanceof MethodExitLookup) {
            return (AbstractEventRequest)requestsById[6].get(event.getRequestId());
        } else if (event instanceof FieldWatchpointLookup) {
            return (AbstractEventRequest)requestsById[7].get(event.getRequestId());
        } else if (event instanceof StepLookup) {
            return (AbstractEventRequest)requestsById[8].get(event.getRequestId());
        } else if (event instanceof ThreadDeathLookup) {
            return (AbstractEventRequest)requestsById[9].get(event.getRequestId());
        } else if (event instanceof ThreadStartLookup) {
            return (AbstractEventRequest)requestsById[10].get(event.getRequestId());
        } else if (event instanceof VmDeathLookup) {
            return (AbstractEventRequest)requestsById[11].get(event.getRequestId());
        } else if (event instanceof MonitorWaitLookup) {
            return (AbstractEventRequest)requestsById[15].get(event.getRequestId());
        } else if (event instanceof MonitorWaitedLookup) {
            return (AbstractEventRequest)requestsById[14].get(event.getRequestId());
        } else if (event instanceof MonitorContendedEnterLookup) {
            return (AbstractEventRequest)requestsById[13].get(event.getRequestId());
        } else if (event instanceof MonitorContendedEnteredLookup) {
            return (AbstractEventRequest)requestsById[12].get(event.getRequestId());
        } else {
            // An unmatched lookup class raises InternalError, while a known class with no stored
            // id yields null.
            throw new InternalError(RequestMessages.EventRequestManagerImpl_Got_event_of_unknown_type_2);
        }    
    }
}
