package dtree;

import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Convenient superclass for natures with empty default hooks.
 */
public abstract class NatureBase extends NatureSupport implements IExecutableExtension {
	
	/**
	 * Configuration hook for subclasses. The default implementation does nothing.
	 * 
	 * @param monitor A progress monitor
	 */
	protected void configure(IProgressMonitor monitor) {
	    //no-op
	}
	
	/**
	 * These overrides are final and only delegate to super. Subclasses customize behaviour through
	 * configure and onDispose only.
	 */
	public final void start(){ 
		 super.start();
	}

	public final  BuildSpec getBuildSpec(){
		 return super.getBuildSpec();
	}
	

	public final ResourceDeltaNode getDelta(ProjectModel project){
		 return super.getDelta(project);
	}

	public final  ProjectModel getProject() {
		 return super.getProject();
	}
   
    public final boolean isCompatible(ProjectModel project){
    	 return super.isCompatible(project);
    }

    public final void stop() {
    	 super.stop();
    }

    /**
     * Disposal hook for subclasses. The default implementation does nothing.
     */
    protected void onDispose(){ 
    	//no-op;
    }
}
