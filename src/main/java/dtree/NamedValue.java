/*
 * Tree element that answers a string value.
 */
package dtree;

public interface NamedValue extends TreeElement {
	String value();
}
