package dtree;

/**
 * An object with a name.
 */
public abstract class NamedObject {

	protected final String name;

	protected NamedObject(String name) {
		this.name = name;
	}
}
