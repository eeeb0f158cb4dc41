package dtree;

/**
 * Base class of handler factories.
 */
public abstract class HandlerFactoryBase {
}
