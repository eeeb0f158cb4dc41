package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeStepNode)}.
 */
public interface TreeStepNode extends TreeEventSource {
}
