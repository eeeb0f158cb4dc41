package dtree;

/**
 * The key of a persistent or session property of a resource.
 */
public class ResourceKey {
}
