package dtree;

/**
 * Something that can be held by a container.
 */
public interface Containable {
}
