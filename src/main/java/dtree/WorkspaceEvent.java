/*
 * Event whose source is a workspace Node, with an int type returned by getType.
 */
package dtree;

import java.util.EventObject;

public class WorkspaceEvent extends EventObject {
	private int type;

	public WorkspaceEvent(Node workspace, int type) {
		super(workspace);
		this.type = type;

	}

	public Node getWorkspace() {
		// The cast holds because the constructor sets a Node as the source.
		return (Node) source;
	}

	public int getType() {
		return type;
	}
}
