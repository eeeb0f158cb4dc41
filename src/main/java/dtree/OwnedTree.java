package dtree;

/**
 * Tree delegate that also implements {@link TreeHook}.
 */

class OwnedTree extends TreeDelegate implements TreeHook {
	/**
	 * Kept alongside the inherited owner field; both hold the same owner.
	 */
	final TreeOwner owner;

	OwnedTree(TreeOwner owner) {
		super(owner);
		this.owner = owner;
	}
}
