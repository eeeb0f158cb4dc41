package dtree;

/**
 * Event passed to {@link EventVisitor#visit(TreeBreakpoint)}.
 */
public interface TreeBreakpoint extends TreeEventSource {
	/**
	 * Answer the location at which this breakpoint event occurred.
	 */
	Location getLocation();
}
