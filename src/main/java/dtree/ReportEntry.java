/*
 * One report item with enabled and valid flags, markers, start and end positions, name-value
 * pairs, and source, target, origin, from and to paths.
 */
package dtree;

public interface ReportEntry {
	
	public boolean isEnabled();

	public Marker[] getMarkers();

	public int getStart();

	public int getEnd();

	public ResourcePath[] getAffectedPaths();

	public NameValuePair[] getValues();

	public ResourcePath[] getSources();

	public ResourcePath getTarget();

	public ResourcePath getOrigin();

	public ResourcePath getFrom();

	public ResourcePath getTo();

	public boolean isValid();
}
