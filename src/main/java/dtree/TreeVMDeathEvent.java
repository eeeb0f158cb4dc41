package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeVMDeathEvent)}; an
 * EventDispatcher stops after reading one.
 */
public interface TreeVMDeathEvent extends TreeEvent {
}
