/*
 * Request with non-final event code 45, kept in manager slot 15.
 */
package dtree;

public class MonitorWaitRequest extends AbstractEventRequest implements
    TreeSelector {

    protected byte getEventCode() {
        return 45;
    }
}
