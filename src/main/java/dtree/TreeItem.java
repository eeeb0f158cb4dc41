package dtree;

/**
 * A mirror of something in the debugged VM.
 */
public interface TreeItem {
	/**
	 * Answer the VM that the receiver belongs to.
	 */
	TreeValue getMachine();
}
