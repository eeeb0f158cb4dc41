/*
 * Static checks that throw when a condition or reference fails: bad arguments raise
 * IllegalArgumentException, while null references and failed state checks raise AssertionFailure
 * with a prefixed message.
 */
package dtree;

/**
 * Argument and state checks.
 */
public final class Preconditions
{
	public static boolean checkArgument(boolean precondition)
	{
		return checkArgument(precondition, ""); //$NON-NLS-1$
	}
	
	public static boolean checkArgument(boolean precondition, String message)
	{
		if (!precondition)
			throw new IllegalArgumentException(message);
		// Returns the argument, which is true whenever this line is reached, so a call can sit
		// inside an expression.
		return precondition;
	}

	public static void checkNotNull(Object reference)
	{
		checkNotNull(reference, ""); //$NON-NLS-1$
	}

	public static void checkNotNull(Object reference, String message)
	{
		if (reference == null)
		{
			throw new AssertionFailure("null argument:" + message); //$NON-NLS-1$
		}
	}

	public static boolean checkState(boolean precondition)
	{
		return checkState(precondition, ""); //$NON-NLS-1$
	}

	public static boolean checkState(boolean precondition, String message)
	{
		if (!precondition)
			throw new AssertionFailure("assertion failed: " + message); //$NON-NLS-1$
		return precondition;
	}
}
