/*
 * Empty marker type passed to CopyHandlerFactory.createHandler; it declares no methods.
 */
package dtree;

public interface ContextMarker {
}
