/*
 * Scoped element container that also exposes its element name.
 */
package dtree;

public interface Scriptable extends Scoped, ElementContainer {

	public String getElementName();

}
