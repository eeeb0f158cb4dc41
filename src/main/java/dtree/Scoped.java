package dtree;

/**
 * Something that lives in a scope.
 */
public interface Scoped {
}
