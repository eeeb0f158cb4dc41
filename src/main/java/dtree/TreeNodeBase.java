package dtree;

/**
 * Base type of tree nodes.
 */
public interface TreeNodeBase {
}
