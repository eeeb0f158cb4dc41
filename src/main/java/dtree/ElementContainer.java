/*
 * Single-method contract for anything that can list its TypeElement array.
 */
package dtree;

public interface ElementContainer {
	TypeElement[] getTypes();
}
