/*
 * Declared Element kind returned by ElementContainer.getTypes, adding no methods.
 */
package dtree;

public interface TypeElement extends Declared, Element {

}
