/*
 * Empty abstract base class that declares no fields or methods.
 */
package dtree;

abstract public class AbstractTreeBase {
}
