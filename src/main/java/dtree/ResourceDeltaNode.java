package dtree;

/**
 * A resource delta represents changes in the state of a resource tree.
 */
public interface ResourceDeltaNode {
	/**
	 * Accepts the given visitor.
	 *
	 * @param visitor the visitor
	 */
	public void accept(ResourceDeltaVisitor visitor) ;

    /**
     * Accepts the given visitor.
     *
     * @param visitor the visitor
     * @param depth the depth
     */
	public void accept(ResourceDeltaVisitor visitor, int depth);
    
    /**
     * Returns the delta for the given child path.
     *
     * @param childpath path of the child delta
     * @return delta for the child
     */
	public ResourceDeltaNode findChild(ResourcePath childpath);
	
    /**
     * Returns the deltas for all children of this delta.
     * 
     * @return an array of deltas for immediate children of this delta
     */
	public ResourceDeltaNode[] getChildren();
	
	/**
     * Returns deltas for children of this delta matching the given mask.
     * 
     * @param mask bit-wise OR of kind mask values
     * @return an array of deltas for immediate children of this delta
     */
	public ResourceDeltaNode[] getChildren(int mask);
	
	/**
	 * Takes a depth as well as a kind mask. The one-argument form takes only the mask and returns
	 * immediate children.
	 */
	public ResourceDeltaNode[] getChildren(int depth, int mask);
	
    /**
     * Returns flags that give more details about the change.
     *
     * @return a bit-wise or of flags
     */
	public int getFlags();
	

    /**
     * Returns the path of this resource delta before the change.
     *
     * @return the path before the change
     */
	public ResourcePath getFromPath();
	
	/**
     * Returns an integer describing the kind of this delta.
     *
     * @return the kind of this delta
     */
	public int getKind();
	
	/**
     * Returns the path of this resource delta before a move.
     * 
     * @return the "from" path before the move
     */
	public ResourcePath getMovedFromPath();
	
	/**
     * Returns the path of this resource delta after a move.
     * 
     * @return the "to" path after the move
     */
	public ResourcePath getMovedToPath();
	
	/**
     * Returns the affected resource.
     *
     * @return the affected resource
     */
	public ResourceNode getResource();
	
}
