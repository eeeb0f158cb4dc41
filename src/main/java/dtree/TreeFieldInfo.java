/*
 * Field descriptor subtype that adds nothing to name and signature.
 */
package dtree;

public interface TreeFieldInfo extends TreeField {
}
