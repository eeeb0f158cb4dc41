package dtree;

/**
 * Something that belongs to a resource.
 */
public interface Resourced {
}
