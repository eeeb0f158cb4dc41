package dtree;

/**
 * Something that can be navigated to.
 */
public interface Navigable {
}
