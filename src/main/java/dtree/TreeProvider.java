package dtree;

import java.util.List;

/**
 * Supplies root contributions and maps byte streams to tree values.
 */
public interface TreeProvider {
/**
 * Return the top level contributions.
 * 
 * @return java.util.List
 */
List getRoots();
/**
 * Answer the tree that represents the given stream.
 * 
 * @param tree dtree.ByteStream
 * @return dtree.TreeValue
 */
TreeValue findTree(ByteStream tree);
}
