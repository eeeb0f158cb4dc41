/*
 * Tree element subtype that declares no members of its own.
 */
package dtree;

public interface TreeMarker extends TreeElement {
}
