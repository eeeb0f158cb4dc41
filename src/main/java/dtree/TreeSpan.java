package dtree;

/**
 * Range control returned by TreeContext.createRange.
 */
public interface TreeSpan extends TreeControl {
}
