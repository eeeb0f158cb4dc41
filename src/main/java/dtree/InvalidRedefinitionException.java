package dtree;

/**
 * Unchecked failure of a redefinition in one thread.
 */
public class InvalidRedefinitionException extends DebugException {
}
