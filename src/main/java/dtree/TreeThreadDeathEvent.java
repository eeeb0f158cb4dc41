package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeThreadDeathEvent)}.
 */
public interface TreeThreadDeathEvent extends TreeEvent {
}
