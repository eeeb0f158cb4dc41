/*
 * FieldRequest subtype with final event code 21, kept in manager slot 7.
 */
package dtree;

public class FieldWatchpointRequest extends FieldRequest implements TreeLink {

    protected final byte getEventCode() {
        return 21;
    }
}
