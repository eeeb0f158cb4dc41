/*
 * Request with final event code 7, kept in manager slot 9.
 */
package dtree;

public class ThreadDeathRequest extends AbstractEventRequest implements
    TreeIterator {

    protected final byte getEventCode() {
        return 7;
    }
}
