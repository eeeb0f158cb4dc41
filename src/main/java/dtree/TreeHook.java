package dtree;

/**
 * A tree that is hooked to its owner.
 */
interface TreeHook {
}
