/*
 * Read-only pair of a string name and a string value, as returned by ReportEntry.getValues.
 */
package dtree;

public interface NameValuePair {
	public String getName();

	public String getValue();
}
