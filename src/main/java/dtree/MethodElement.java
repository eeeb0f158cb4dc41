/*
 * Joins the Declared and Element contracts without adding methods.
 */
package dtree;

public interface MethodElement extends Declared, Element {

}
