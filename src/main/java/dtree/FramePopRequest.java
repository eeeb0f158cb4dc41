package dtree;

/**
 * A frame pop request; JDI has none, so enabling it is unsupported.
 */
public class FramePopRequest extends AbstractEventRequest {

	public FramePopRequest(VirtualMachineImpl vm) {
		super("FramePopRequest", vm); //$NON-NLS-1$
	}

	protected final byte getEventCode() {
		return 3;
	}
}
