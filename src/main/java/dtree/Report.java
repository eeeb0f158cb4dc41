/*
 * Result of createReport: a set of entries, a description and a count.
 */
package dtree;

public interface Report {
	public ReportEntry[] getEntries();
	
	public String getDescription();
	
	public int getCount();
}
