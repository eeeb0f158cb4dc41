package dtree;

/**
 * Owner of a tree: holds the accessor for attribute storage and hears every change.
 */
abstract class TreeOwner {

	TreeAccessor accessor;

	abstract void treeChanged();
}
