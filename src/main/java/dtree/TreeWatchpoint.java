package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeWatchpoint)}.
 */
public interface TreeWatchpoint extends TreeEventSource {
}
