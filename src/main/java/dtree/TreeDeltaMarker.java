package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeDeltaMarker)}.
 */
public interface TreeDeltaMarker extends TreeErrorNode {
}
