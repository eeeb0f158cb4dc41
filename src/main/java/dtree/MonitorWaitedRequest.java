/*
 * Request with non-final event code 46, kept in manager slot 14.
 */
package dtree;

public class MonitorWaitedRequest extends AbstractEventRequest implements
    TreeFormatter {

    protected byte getEventCode() {
        return 46;
    }
}
