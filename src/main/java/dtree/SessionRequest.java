package dtree;

/**
 * A class prepare request; its title is the class filter.
 */
public class SessionRequest extends AbstractEventRequest implements TreeSession {

	public SessionRequest(VirtualMachineImpl vm) {
		super("ClassPrepareRequest", vm); //$NON-NLS-1$
	}

	protected final byte getEventCode() {
		return 8;
	}
}
