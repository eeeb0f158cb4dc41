package dtree;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Base of the engine's mirrors: each belongs to a VM and is described by a text.
 */
public abstract class MirrorImpl implements TreeItem {
	private final String description;
	private final VirtualMachineImpl vm;

	public MirrorImpl(String description, VirtualMachineImpl vm) {
		this.description = description;
		this.vm = vm;
	}

	public VirtualMachineImpl getVirtualMachine() {
		return vm;
	}

	public TreeValue getMachine() {
		return vm;
	}

	/**
	 * Writes an int, described by the given text, to a stream.
	 */
	public void writeInt(int value, String description, DataOutputStream out) throws IOException {
		out.writeInt(value);
	}

	/**
	 * Reads an int, described by the given text, from a stream.
	 */
	public int readInt(String description, DataInputStream in) throws IOException {
		return in.readInt();
	}

	public String toString() {
		return description;
	}
}
