/*
 * Request named MethodEntryRequest with final event code 40; the manager keeps it in slot 5.
 */
package dtree;

public class MethodEntryRequest extends AbstractEventRequest implements
    TreeSink {

    public MethodEntryRequest(VirtualMachineImpl vm) {
        super("MethodEntryRequest", vm);    //$NON-NLS-1$
    }
    
    protected final byte getEventCode() {
        return 40;
    }
}
