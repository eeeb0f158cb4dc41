package dtree;

/**
 * A plain name and value pair, both read as Strings.
 */
public interface NamedValue2 {
	public String getName();

	public String getValue();
}
