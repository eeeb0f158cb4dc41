package dtree;

/**
 * The store of a tree factory.
 */
public class TreeStore {
}
