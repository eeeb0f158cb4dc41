package dtree;

/**
 * The workspace implementation.
 */
public abstract class WorkspaceImpl implements Workspace {
}
