/*
 * Request with final event code 6, kept in manager slot 10.
 */
package dtree;

public class ThreadStartRequest extends AbstractEventRequest implements
    TreeMonitor {
    
    protected final byte getEventCode() {
        return 6;
    }
}
