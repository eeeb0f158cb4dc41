/*
 * Request with final event code 44, kept in manager slot 12.
 */
package dtree;

public class MonitorContendedEnteredRequest extends AbstractEventRequest
    implements TreeFilter {

    protected final byte getEventCode() {
        return 44;
    }
}
