package dtree;

/**
 * Describes a change of resources.
 * @see ResourceChangeListener
 */
public interface ResourceChangeEvent {

	/**
	 * Returns a single delta node; child deltas are reached from it.
	 */
	public ResourceDeltaNode getDeltas();

	public ResourceNode getResource();
	
	public Object getSource() ;
	
	public int getType();

	
}
