package dtree;

/**
 * An object of the debugged VM.
 */
public interface TreeElement extends TreeItem {
}
