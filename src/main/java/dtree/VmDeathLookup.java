package dtree;

import com.sun.jdi.event.Event;

/**
 * The end of the VM: its death or its disconnection.
 */
public class VmDeathLookup extends EventLookup implements TreeVMDeathEvent {
	VmDeathLookup(VirtualMachineImpl vm, Event event) {
		super(vm, event);
	}
}
