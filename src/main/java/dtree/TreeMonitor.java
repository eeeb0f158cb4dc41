/*
 * Event request subtype that adds nothing to the TreeControl operations.
 */
package dtree;

public interface TreeMonitor extends TreeControl {
}
