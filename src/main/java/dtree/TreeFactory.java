package dtree;

import org.eclipse.core.internal.utils.Messages;
import org.eclipse.osgi.util.NLS;

/**
 * Abstract class for creating trees.
 */

public abstract class TreeFactory {
	/**
	 * Starts mutable; makeImmutable sets the flag and there is no public method that clears it.
	 */
	private boolean immutable = false;
	/**
	 * Shared empty result, so a resource with no children never causes an allocation.
	 */
	protected static final Resource[] EMPTY = new Resource[0];

public TreeFactory() {
	// Runs subclass init before the subclass constructor body, so subclass fields are not yet
	// assigned when it runs.
	this.init();
}
/**
 * Return a new instance that takes over this factory's immutable flag and store.
 * 
 * @return dtree.TreeFactory
 */
protected TreeFactory copy() {
	// The new instance is created by the subclass and then takes over this factory's immutable
	// flag.
	TreeFactory copy = newInstance();
	copy.setImmutable(isImmutable());
	copy.failStore(this.createStore());
	return copy;
}
/**
 * Create the instance that {@link #copy()} fills in.
 */
protected abstract TreeFactory newInstance();
/**
 * Called from the constructor.
 */
public abstract void init();
/**
 * Obtain all known children of the given resource.
 * <p>
 * @param resource the resource to query
 * @return an array of children (element 0 in the array contains the first
 * child). An empty array is returned if the resource has no children.
 */
public Resource[] childrenOf(Resource resource) {
	// Each child comes from resource.child, one per name, in the same order as namesOf. For
	// example, names {"a","b"} give {child("a"), child("b")}.
	String[] childrenNames = namesOf(resource);
	int len = childrenNames.length;
	// No names answers the shared EMPTY array instead of a new one.
	if (len == 0)
		return EMPTY;
	Resource[] children = new Resource[len];
	for (int i = 0; i < len; i++)
		children[i] = resource.child(childrenNames[i]);
	return children;
}
/**
 * Obtain the names of all known children of the given resource, element 0
 * holding the first child.
 * 
 * @param resource the resource to query
 * @return an array of all of the <code>String</code> names of this resource's
 * children
 */
public abstract String[] namesOf(Resource resource);
/**
 * The default throws AbstractMethodError, so subclasses that copy must override it.
 */
TreeStore createStore() {
	throw new AbstractMethodError(Messages.dtree_subclassImplement);
}
static void failImmutable() {
	throw new RuntimeException(Messages.dtree_immutable);
}
static void failNotFound(Resource resource) {
	throw new NotFoundException(NLS.bind(Messages.dtree_notFound, resource));
}
/**
 * Marks this factory as immutable.
 * 
 * @see #isImmutable()
 */

public void makeImmutable() {
	this.immutable = true;
}
/**
 * Return true if this factory has been made immutable, otherwise false.
 * 
 * @see #makeImmutable()
 */
public boolean isImmutable() {
	return this.immutable;
}
/**
 * Answer the root resource.
 */
public Resource getRoot() {
	// Every factory answers the same constant root.
	return RootKeys.ROOT;
}
void setImmutable(boolean immutable) {
	this.immutable = immutable;
}
void failStore(TreeStore store) {
	throw new Error(Messages.dtree_subclassImplement);
}
}
