/*
 * Event listener told, through a build job handle, when that job starts, ends, is cancelled or
 * fails.
 */
package dtree;

import java.util.EventListener;

public interface BuildListener extends EventListener {

    public void onStart(BuildJobHandle buildJob);
    
    public void onEnd(BuildJobHandle buildJob);

    public void onCancel(BuildJobHandle buildJob);

    public void onError(BuildJobHandle buildJob);

}
