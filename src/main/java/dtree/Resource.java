package dtree;

/**
 * A resource of a tree factory; its children are reached by name.
 */
public interface Resource {

	public Resource child(String name);
}
