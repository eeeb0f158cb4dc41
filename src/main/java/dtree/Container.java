package dtree;

import java.util.Map;

/**
 * A container contains a collection of named bindings that are mapped to a path.
 */
public interface Container extends Source, Containable, Element {
	
	/**
	 * getBinding is overloaded for ResourcePath, String and ResourceNode keys. getKey and getMap
	 * each take an all flag, and getAllBindings sits beside getBindings.
	 */
	public Binding getBinding(ResourcePath path); 
	
	public Binding[] getBindings(); 
	
	public String getKey(String name, boolean all); 
	
	public Map getMap(boolean all); 
	
	public ResourcePath getLocation(); 
	
	public Binding getBinding(String path); 
	
	public Binding getBinding(ResourceNode node); 
	
	public Binding[] getAllBindings(); 
	
	public ProjectModel getProject(); 
	
	public ReportEntry[] getReportEntries();
}
