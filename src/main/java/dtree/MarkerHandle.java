/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package dtree;

public interface MarkerHandle
{
	
}
