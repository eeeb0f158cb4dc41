package dtree;

import com.sun.jdi.request.EventRequest;

import java.util.Vector;

/**
 * This class reads event queues from an event set and passes each event to
 * all registered EventVisitors.
 */

public class EventDispatcher extends WorkerThread {
	private EventSet target;
	/**
	 * Visitors are called in the order they were added; add and remove are synchronized.
	 */
	private Vector listeners = new Vector();
	
	/**
	 * Creates a dispatcher with the given name that reads from the given event set.
	 */
	public EventDispatcher(String name, EventSet target) {
		super(name);
		this.target = target;
	}
public synchronized void addListener(EventVisitor visitor) {
	this.listeners.addElement(visitor);
}
/**
 * The checks run in a fixed order and the first interface the event implements wins. For example,
 * an event that is both a TreeDeltaMarker and a TreeBreakpoint reaches only
 * visit(TreeDeltaMarker).
 */
private boolean dispatch(TreeEvent event, EventVisitor visitor) {
	if (event instanceof TreeDeltaMarker) {
		return visitor.visit((TreeDeltaMarker)event);
	}
	if (event instanceof ReadOnlyNode) {
		return visitor.visit((ReadOnlyNode)event);
	}
	if (event instanceof TreeBreakpoint) {
		return visitor.visit((TreeBreakpoint)event);
	}
	if (event instanceof TreeExceptionMarker) {
		return visitor.visit((TreeExceptionMarker)event);
	}
	if (event instanceof ExtraNode) {
		return visitor.visit((ExtraNode)event);
	}
	if (event instanceof TreeStepNode) {
		return visitor.visit((TreeStepNode)event);
	}
	if (event instanceof TreeTermination) {
		return visitor.visit((TreeTermination)event);
	}
	if (event instanceof TreeDeltaNode) {
		return visitor.visit((TreeDeltaNode)event);
	}
	if (event instanceof TreeWatchpoint) {
		return visitor.visit((TreeWatchpoint)event);
	}
	if (event instanceof TreeModificationEvent) {
		return visitor.visit((TreeModificationEvent)event);
	}
	if (event instanceof TreeAccessEvent) {
		return visitor.visit((TreeAccessEvent)event);
	}
	if (event instanceof TreeThreadDeathEvent) {
		return visitor.visit((TreeThreadDeathEvent)event);
	}
	if (event instanceof TreeVMDeathEvent) {
		return visitor.visit((TreeVMDeathEvent)event);
	}
	// Events with no visit overload count as agreeing to resume.
	return true;
}
@Override
protected void runLoop() {
	// A DebugException, a VM death event or an interruption while running ends the loop.
	WHILE: while (!this.stopped) {
		try {
			if (this.stopped) break WHILE;
			EventQueue queue = target.getQueue();
			if (queue == null) continue WHILE;
			// This flag is shared by every event and visitor in the queue, so a single false
			// blocks the resume.
			boolean propagate = true;
			for (EventIterator iter = queue.eventIterator(); iter.hasNext(); ) {
				TreeEvent event = iter.nextEvent();
				for (int i = 0; i < this.listeners.size(); i++) {
					EventVisitor visitor = (EventVisitor)this.listeners.elementAt(i);
					// The non-short-circuit &= makes every visitor see every event, even after one
					// has answered false.
					propagate &= dispatch(event, visitor);
				}
				// stop after a VM death event
				// Stopping does not end the inner loop, so the remaining events in this queue are
				// still dispatched.
				if (event instanceof TreeVMDeathEvent) {
					stop();
				}
			}
			if (!this.stopped) {
				boolean resume = false;
				if (queue != null) {
					// Resume only when the events suspended all threads and no visitor answered false.
					resume = (queue.suspendPolicy() == EventRequest.SUSPEND_ALL) && propagate;
				}
				if (resume) {
					synchronized (this) {
						this.target.getMachine().resume();
					} 
				}
			}
		} catch (InterruptedException e) {
			if (!this.stopped) {
				// An interrupt after a stop ends the loop without this message.
				System.out.println("Event reader loop was interrupted");
				break WHILE;
			}
		} catch (DebugException e) {
			break WHILE;
		}
	} // WHILE
}
public synchronized void removeListener(EventVisitor visitor) {
	this.listeners.removeElement(visitor);
}
}
