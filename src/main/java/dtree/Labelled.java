package dtree;

/**
 * Something that carries a label.
 */
public interface Labelled {
}
