package dtree;

import com.sun.jdi.event.Event;

/**
 * A class prepare event: the event of a SessionRequest, which sets the breakpoints of a class.
 */
public class BreakpointLookup extends EventLookup implements ReadOnlyNode {
	BreakpointLookup(VirtualMachineImpl vm, Event event) {
		super(vm, event);
	}

	/**
	 * Answer the type that was prepared.
	 */
	public ClassRef getReferenceType() {
		return new ClassRef(getVirtualMachine(), ((com.sun.jdi.event.ClassPrepareEvent) event).referenceType());
	}
}
