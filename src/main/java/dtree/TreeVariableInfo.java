/*
 * Variable subtype that adds nothing to exposing the type of its value.
 */
package dtree;

public interface TreeVariableInfo extends TreeVariable {
}
