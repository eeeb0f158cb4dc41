/*
 * Thread-bound event type that declares no members beyond TreeEventSource.
 */
package dtree;

public interface TreeSuspendNode extends TreeEventSource {
}
