package dtree;

/**
 * Variable item that exposes the type of its value.
 */
public interface TreeVariable extends TreeItem {
	TreeField getType();
}
