package dtree;

/**
 * The source of elements and documents.
 */
public interface Source {
}
