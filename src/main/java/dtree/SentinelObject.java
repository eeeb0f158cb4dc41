/*
 * Wrapper around one value; EMPTY wraps null and serves as Workspace.sentinel.
 */
package dtree;

public class SentinelObject
{
	public static final SentinelObject EMPTY = new SentinelObject(null);

	private final Object value;

	SentinelObject(Object value)
	{
		this.value = value;
	}
}
