/*
 * Request named StepRequest with final event code 1; the manager keeps it in slot 8.
 */
package dtree;

public class StepRequest extends AbstractEventRequest implements TreeSpan {

    public StepRequest(VirtualMachineImpl vm) {
        super("StepRequest", vm);    //$NON-NLS-1$
    }
    
    protected final byte getEventCode() {
        return 1;
    }
}
