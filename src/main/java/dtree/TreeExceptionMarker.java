package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeExceptionMarker)}.
 */
public interface TreeExceptionMarker extends TreeEvent {
}
