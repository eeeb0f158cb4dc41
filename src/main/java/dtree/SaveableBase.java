/*
 * Abstract Saveable implementation that adds no members of its own.
 */
package dtree;

public abstract class SaveableBase  implements Saveable
{	
}
