package dtree;

public interface TreeRequest extends TreeComponent, TreeControl {
	/**
	 * Answer the workspace that this request was opened for.
	 */
	Location getWorkspace();
}
