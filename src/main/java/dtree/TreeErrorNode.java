/*
 * Thread-bound event supertype shared by TreeDeltaMarker and TreeDeltaNode, which EventDispatcher
 * hands to their own visit methods.
 */
package dtree;

public interface TreeErrorNode extends TreeEventSource {
}
