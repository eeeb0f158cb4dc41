/*
 * Wraps one JDI EventSet as a read-only collection whose iteration yields the engine's TreeEvents.
 * Each step of the iterator converts the next raw JDI event through EventLookup.create with the
 * owning VM, so conversion happens lazily, one event per step.
 */
package dtree;

import com.sun.jdi.event.Event;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * One set of events that the VM reported together, over JDI's EventSet.
 */
class EventQueueImpl extends AbstractCollection implements EventQueue {
	private final VirtualMachineImpl vm;
	private final com.sun.jdi.event.EventSet events;

	EventQueueImpl(VirtualMachineImpl vm, com.sun.jdi.event.EventSet events) {
		this.vm = vm;
		this.events = events;
	}

	public TreeValue getMachine() {
		return vm;
	}

	/**
	 * Answer the suspend policy of the events.
	 */
	public int suspendPolicy() {
		return events.suspendPolicy();
	}

	public int size() {
		return events.size();
	}

	/**
	 * Inherited AbstractCollection methods such as contains and toArray iterate through here, so
	 * they also see converted events rather than JDI ones.
	 */
	public Iterator iterator() {
		return eventIterator();
	}

	public EventIterator eventIterator() {
		// One JDI iterator is taken here and shared by the methods below; next and nextEvent both
		// advance it, so mixing calls still visits each event once.
		final Iterator iter = events.iterator();
		return new EventIterator() {
			public boolean hasNext() {
				return iter.hasNext();
			}

			public Object next() {
				return nextEvent();
			}

			public TreeEvent nextEvent() {
				return EventLookup.create(vm, (Event) iter.next());
			}
		};
	}
}
