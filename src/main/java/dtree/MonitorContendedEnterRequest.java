/*
 * Request with non-final event code 43, kept in manager slot 13.
 */
package dtree;

public class MonitorContendedEnterRequest extends AbstractEventRequest
    implements TreeCursor {

    protected byte getEventCode() {
        return 43;
    }
}
