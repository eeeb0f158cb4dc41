package dtree;

/**
 * Something that can be saved.
 */
public interface Saveable {
}
