/*
 * Tree node that gives its children, its element, an int of flags and a depth.
 */
package dtree;

public interface Node {
	public Node[] getChildren();
	public Element getElement();

	public int getFlags();
	
	public int getDepth();
}
