/*
 * A navigable unit that exposes one class element, its method elements, a symbol, and properties
 * looked up by name or listed together.
 */
package dtree;

public interface CompilationUnit extends Navigable {
	public ClassElement getClassElement();

	public MethodElement[] getMethodElements();

	public Symbol getSymbol();
	
	public Property getProperty(String name);

	public Property[] getProperties();
}
