/*
 * A Report that Renderer.createReport returns holding only a description; it always has zero
 * entries and a count of zero, and its string form is that description.
 */
package dtree;

class DefaultRenderResult implements Report {
	
	final Renderer renderer;
	private final String description;
	private final ResourcePath path;
	
	DefaultRenderResult(Renderer renderer, String name, ResourcePath path) {
		this.renderer = renderer;
		this.description = name;
		this.path = path;
	}
	
	public ReportEntry[] getEntries() {
		return new ReportEntry[0];
	}

	public String getDescription() {
		return description;
	}
	
	public int getCount() {
		return 0;
	}
	
	public String toString() {
		return getDescription();
	}
}
