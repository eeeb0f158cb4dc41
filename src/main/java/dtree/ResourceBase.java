package dtree;

/**
 * A resource, also used as the rule that work on resources runs under.
 */
public interface ResourceBase {
}
