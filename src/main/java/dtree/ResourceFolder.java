package dtree;

/**
 * A folder resource.
 */
public class ResourceFolder {
}
