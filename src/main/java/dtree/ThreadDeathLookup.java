package dtree;

/**
 * Marks an event kind that the engine never requests.
 */
public interface ThreadDeathLookup {
}
