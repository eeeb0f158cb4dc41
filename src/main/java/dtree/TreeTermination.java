package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeTermination)}.
 */
public interface TreeTermination extends TreeEventSource {
}
