package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeAccessEvent)}.
 */
public interface TreeAccessEvent extends TreeEvent {
}
