/*
 * Subclasses implement render. createReport names its report through describe, which by default
 * uses the bindings path as text, and wraps that name in a DefaultRenderResult.
 */
package dtree;

public abstract class Renderer {
		
	public abstract void render(ResourcePath bindings, Container context);
	
	public String describe(ResourcePath bindings, Container context) {
		return bindings.getPath().toString();
	}
	public Report createReport(ResourcePath bindings, Container context) {
		
		String name = describe(bindings, context);
		
		return new DefaultRenderResult(this, name, bindings);
	}
	
}
