/*
 * Combines the Containable, Declared and Element contracts into one type without adding members.
 */
package dtree;

public interface ClassElement extends Containable, Declared, Element {

}
