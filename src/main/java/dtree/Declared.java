package dtree;

/**
 * An element that is declared in source.
 */
public interface Declared {
}
