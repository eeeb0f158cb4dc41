package dtree;

/**
 * Event passed to {@link EventVisitor#visit(ReadOnlyNode)}.
 */
public interface ReadOnlyNode extends TreeEventSource {
}
