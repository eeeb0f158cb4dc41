package dtree;

/**
 * An entry whose paths are resolved to URLs.
 */
public class BundleEntry {
}
