/*
 * Declares an empty marker interface with no methods of its own.
 */
package dtree;

public interface Annotatable {

}
