package dtree;

/**
 * A tree item that can be sorted.
 */
public interface Sortable {
}
