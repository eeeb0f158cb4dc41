package dtree;

import com.sun.jdi.event.Event;

/**
 * A finished step: the event of a StepRequest.
 */
public class StepLookup extends EventLookup implements TreeStepNode {
	StepLookup(VirtualMachineImpl vm, Event event) {
		super(vm, event);
	}
}
