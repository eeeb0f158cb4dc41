package dtree;

/**
 * Step request returned by TreeContext.createStepRequest.
 */
public interface TreeSpan extends TreeControl {
}
