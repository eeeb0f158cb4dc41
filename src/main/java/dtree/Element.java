/*
 * A node in an element tree that reports its name, kind, existence, parent, indexed children, and
 * its owning container, source, path and node.
 */
package dtree;

public interface Element {

	public boolean exists();

	public Element getElement(int index);

	public String getElementName();

	public int getKind();

	public TypeContainer getTypeContainer();

	public Container getContainer();

	public Source getSource();

	public Element getParent();
	
	public ResourcePath getPath();
	
	public ResourceNode getNode();
}
