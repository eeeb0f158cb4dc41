package dtree;

/**
 * Event passed to {@link EventVisitor#visit(ExtraNode)}.
 */
public interface ExtraNode extends TreeEventSource {
}
