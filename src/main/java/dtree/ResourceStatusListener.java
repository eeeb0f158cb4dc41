/*
 * Event listener receiving a Status together with a message number string.
 */
package dtree;

import java.util.EventListener;

public interface ResourceStatusListener extends EventListener
{
	
	public void onStatus(Status status, String messageNo);

}
