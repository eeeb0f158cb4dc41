package dtree;

/**
 * Variable item that exposes the field it refers to.
 */
public interface TreeVariable extends TreeItem {
	TreeField getField();
}
