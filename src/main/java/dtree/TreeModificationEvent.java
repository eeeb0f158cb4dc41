package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeModificationEvent)}.
 */
public interface TreeModificationEvent extends TreeEvent {
}
