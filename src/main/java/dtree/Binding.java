package dtree;

/**
 * A named binding of a container.
 */
public class Binding {
}
