package dtree;

/**
 * An <code>AssertionFailure</code> is thrown when an assertion is made
 * and the result is false.
 */
public class AssertionFailure extends RuntimeException
{
    /**
     * Constructor for AssertionFailure.
     * @param message
     */
    public AssertionFailure(String message)
    {
        // Unchecked, so callers of the Preconditions checks need not declare it.
        super(message);
    }
}
