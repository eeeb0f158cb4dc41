package dtree;

/**
 * Unchecked failure to read a variable.
 */
public class VariableException extends RuntimeException {
}
