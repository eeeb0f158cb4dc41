package dtree;

/**
 * A line breakpoint: a request for the events at one location.
 */
public class FilteredRequest extends AbstractEventRequest implements TreeRequest {
	public FilteredRequest(VirtualMachineImpl vm) {
		super("BreakpointRequest", vm); //$NON-NLS-1$
	}

	public Location getLocation() {
		return location;
	}

	protected final byte getEventCode() {
		return 2;
	}
}
