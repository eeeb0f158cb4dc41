/*
 * Combines Labelled with raw Comparable, so implementers must supply compareTo.
 */
package dtree;

public interface Orderable extends Labelled, Comparable {

}
