/*
 * Element that holds containers, found by name or listed as an array.
 */
package dtree;

public interface TypeContainer extends Source, Containable, Element {

	public Container getContainer(String name);

	public Container[] getContainers();
}
