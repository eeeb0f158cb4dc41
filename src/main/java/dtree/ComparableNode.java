package dtree;

/**
 * Sortable tree item that is also comparable.
 */
public interface ComparableNode extends Sortable, java.lang.Comparable {
}
