/*
 * Handle exposing a build job's int state and project, and cancelling it.
 */
package dtree;

public interface BuildJobHandle {
    public int getState();

    public ProjectModel getProject();
    
    public void cancel();
}
