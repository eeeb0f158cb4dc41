package dtree;

/**
 * Receives events from an EventDispatcher. The answers of all visitors are
 * combined; the event set is resumed only if every visitor answers true.
 */
public interface EventVisitor {
	/**
	 * One overload per event type; EventDispatcher picks the first type that matches.
	 */
	boolean visit(TreeDeltaMarker control);
	boolean visit(ReadOnlyNode control);
	boolean visit(TreeBreakpoint control);
	boolean visit(TreeExceptionMarker control);
	boolean visit(ExtraNode control);
	boolean visit(TreeStepNode control);
	boolean visit(TreeTermination control);
	boolean visit(TreeDeltaNode control);
	boolean visit(TreeWatchpoint control);
	boolean visit(TreeModificationEvent control);
	boolean visit(TreeAccessEvent control);
	boolean visit(TreeVMDeathEvent control);
	/**
	 * Answering false from any overload keeps the event set suspended.
	 */
	boolean visit(TreeThreadDeathEvent control);
}
