package dtree;

/**
 * Tree that delegates its attribute storage and change notification to the
 * owner of the tree.
 */

class TreeDelegate extends TreeBase implements AttributeHolder {
	/**
	 * Receives every change notification and holds the accessor used for attribute storage.
	 */
	final TreeOwner owner;

	TreeDelegate(TreeOwner owner) {
		this.owner = owner;
	}

	/**
	 * Runs the inherited change handling first, then tells the owner.
	 */
	void changed() {
		super.changed();
		this.owner.treeChanged();
	}

	/**
	 * Answer the attribute stored under the given key in the owner's accessor.
	 */
	Object getAttribute(Object key, Object initialValue) {
		// The initial value is ignored; the key must be a TreeKey or the cast throws
		// ClassCastException.
		return this.owner.accessor.get((TreeKey) key);
	}

	/**
	 * Store the attribute under the given key in the owner's accessor.
	 */
	void setAttribute(Object key, Object initialValue, Object attribute) {
		// The initial value is ignored; only the key and the new attribute reach the accessor.
		this.owner.accessor.set((TreeKey) key, attribute);
	}
}
