/*
 * Navigable item that exposes a single Property through getProperty.
 */
package dtree;

public interface Member extends Navigable {

	public Property getProperty();
}
