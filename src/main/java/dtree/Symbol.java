package dtree;

/**
 * The symbol of a compilation unit.
 */
public class Symbol {
}
