/*
 * TreeObserver subtype that declares no members of its own.
 */
package dtree;

public interface TreeLifecycle extends TreeObserver {
}
