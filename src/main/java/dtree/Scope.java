package dtree;

/**
 * A scope of settings.
 */
public interface Scope {
}
