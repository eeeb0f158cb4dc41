package dtree;

/**
 * Base class of resource stores.
 */
public abstract class ResourceStoreBase {
}
