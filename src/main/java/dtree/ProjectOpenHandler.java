/*
 * Resource parent opened by boolean or int flags, and handling a location with a size, each with a
 * progress monitor.
 */
package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ProjectOpenHandler extends ResourceParent {
  public void open(boolean z, boolean z2, IProgressMonitor monitor);

public void openWithFlags(int flags, boolean z, IProgressMonitor monitor);

public void handleLocation(ResourcePath location, int size, IProgressMonitor monitor);
}
