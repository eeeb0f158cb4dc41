package dtree;

/**
 * A request kind that nothing makes: SessionRequest is the class prepare request of the engine.
 */
public abstract class ClassPrepareRequest extends AbstractEventRequest {
}
