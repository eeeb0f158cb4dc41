package dtree;

/**
 * Base class of trees; a change has no handling of its own here.
 */
abstract class TreeBase {

	void changed() {
	}
}
