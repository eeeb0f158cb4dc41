package dtree;

/**
 * The key of a tree attribute.
 */
public class TreeKey {
}
