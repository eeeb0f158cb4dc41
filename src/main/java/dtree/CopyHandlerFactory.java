package dtree;

/**
 * Creates a {@link ModificationHandler} for a resource.
 */
public abstract class CopyHandlerFactory extends HandlerFactoryBase{

	/**
	 * Returns a handler for the given resource and marker.
	 */
	public abstract ModificationHandler createHandler(ResourceNode resource, ContextMarker marker);
}
