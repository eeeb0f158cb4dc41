package dtree;

/**
 * A property of a member or compilation unit.
 */
public class Property {
}
