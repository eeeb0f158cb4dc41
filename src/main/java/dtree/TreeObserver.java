/*
 * Event request subtype shared by TreeLifecycle and TreeLink, adding no operations.
 */
package dtree;

public interface TreeObserver extends TreeControl {
}
