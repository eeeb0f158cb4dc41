package dtree;

/**
 * The workspace that a hot code replace belongs to; it holds nothing.
 */
public class WorkspaceHandle {
}
