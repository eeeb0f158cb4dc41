/*
 * Event subtype that declares no members beyond getDetail.
 */
package dtree;

public interface TreeEventFilter extends TreeEvent {
}
