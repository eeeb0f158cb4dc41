/*
 * Scoped subtype declaring no members of its own.
 */
package dtree;

public interface Versioned extends Scoped {
}
