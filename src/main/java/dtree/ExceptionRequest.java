/*
 * Exception request reporting the fixed, final event code 4.
 */
package dtree;

public class ExceptionRequest extends AbstractEventRequest implements TreeHandle {

    protected final byte getEventCode() {
        return 4;
    }
}
