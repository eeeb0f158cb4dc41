/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message.
 */
package dtree;

public class TreeStateException extends RuntimeException {
}
