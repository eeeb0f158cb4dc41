package dtree;

import com.sun.jdi.ReferenceType;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The debugged VM, over JDI's VirtualMachine. It is also the source of its event queues.
 */
public class VirtualMachineImpl implements TreeValue, EventSet {
	final VirtualMachine vm;
	final EventRequestManagerImpl requestManager;

	public VirtualMachineImpl(VirtualMachine vm) {
		this.vm = vm;
		this.requestManager = new EventRequestManagerImpl(this);
	}

	public TreeValue getMachine() {
		return this;
	}

	/**
	 * Answer the threads of the VM.
	 */
	public List allThreads() {
		List threads = new ArrayList();
		for (Iterator i = vm.allThreads().iterator(); i.hasNext();) {
			threads.add(new ThreadReferenceImpl(this, (ThreadReference) i.next()));
		}
		return threads;
	}

	public boolean isEmpty() {
		return vm.allThreads().isEmpty();
	}

	/**
	 * Answer whether the VM can pop frames.
	 */
	public boolean canPopFrames() {
		return vm.canPopFrames();
	}

	/**
	 * Answer whether the VM can redefine classes.
	 */
	public boolean canRedefineClasses() {
		return vm.canRedefineClasses();
	}

	/**
	 * Answer the loaded types of the given qualified name.
	 */
	public List classesByName(String name) {
		List types = new ArrayList();
		for (Iterator i = vm.classesByName(name).iterator(); i.hasNext();) {
			types.add(new ClassRef(this, (ReferenceType) i.next()));
		}
		return types;
	}

	public EventSet eventQueue() {
		return this;
	}

	public TreeContext eventRequestManager() {
		return requestManager;
	}

	public String getName() {
		return vm.name();
	}

	/**
	 * Redefines the classes of the map's ClassRef keys with the class file bytes of its values, and
	 * sets the session's breakpoints in the new code.
	 */
	public void redefineClasses(Map classBytes) {
		Map classes = new HashMap();
		for (Iterator i = classBytes.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			classes.put(((ClassRef) entry.getKey()).type, entry.getValue());
		}
		vm.redefineClasses(classes);
		DebugSession.controller.redefined(classBytes.keySet());
	}

	public void resume() {
		vm.resume();
	}

	/**
	 * Answer true while the VM is connected.
	 */
	public boolean isValid() {
		try {
			vm.allThreads();
			return true;
		} catch (VMDisconnectedException e) {
			return false;
		}
	}

	/**
	 * Waits for the next set of events of the VM. A disconnected VM or an interruption is a
	 * DebugException.
	 */
	public EventQueue getQueue() {
		try {
			return new EventQueueImpl(this, vm.eventQueue().remove());
		} catch (InterruptedException | VMDisconnectedException e) {
			throw new DebugException(String.valueOf(e.getMessage()));
		}
	}
}
