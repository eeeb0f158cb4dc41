package dtree;

import com.sun.jdi.event.Event;

/**
 * A method entry event: the event of a MethodEntryRequest, a class breakpoint.
 */
public class MethodEntryLookup extends EventLookup implements ExtraNode {
	MethodEntryLookup(VirtualMachineImpl vm, Event event) {
		super(vm, event);
	}
}
