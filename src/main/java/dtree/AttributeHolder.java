package dtree;

/**
 * A tree that holds attributes.
 */
interface AttributeHolder {
}
