package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeDeltaNode)}.
 */
public interface TreeDeltaNode extends TreeErrorNode {
}
