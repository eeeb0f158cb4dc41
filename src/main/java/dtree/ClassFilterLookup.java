package dtree;

import com.sun.jdi.event.Event;

/**
 * A breakpoint event: the event of a FilteredRequest.
 */
public class ClassFilterLookup extends EventLookup implements TreeBreakpoint {
	ClassFilterLookup(VirtualMachineImpl vm, Event event) {
		super(vm, event);
	}

	public Location getLocation() {
		return new Location(getVirtualMachine(), ((com.sun.jdi.event.BreakpointEvent) event).location());
	}
}
