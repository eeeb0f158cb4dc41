/*
 * TreeNodeBase subtype that declares no members of its own.
 */
package dtree;

public interface TreeNode extends TreeNodeBase {
}
