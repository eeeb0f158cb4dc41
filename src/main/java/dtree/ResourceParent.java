package dtree;

/**
 * A resource that holds other resources.
 */
public interface ResourceParent extends ResourceNode {
}
