/*
 * Event listener called with a ResourceChangeEvent when resources change.
 */
package dtree;

import java.util.EventListener;

public interface ResourceChangeListener extends EventListener
{
	public void onResourceChanged(ResourceChangeEvent e);

	
	
}
