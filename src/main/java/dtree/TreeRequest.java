package dtree;

public interface TreeRequest extends TreeComponent, TreeControl {
	/**
	 * Answer the location that this request was opened for.
	 */
	Location getLocation();
}
