/*
 * Workspace contract for change listeners, the project root, rule provider, project descriptions,
 * name checks, resource copying and running a ProjectBuildAction under a scheduling rule with a
 * progress monitor. Its constants are set when the interface is initialized.
 */
package dtree;

import org.eclipse.core.runtime.IProgressMonitor;

import dtree.CoreException;
import dtree.ProjectBuildAction;
import dtree.ProjectDescription;
import dtree.ProjectRoot;
import dtree.ResourceBase;
import dtree.ResourceChangeListener;
import dtree.ResourceFolder;
import dtree.ResourceLocationMapper;
import dtree.ResourceRuleProvider;
import dtree.SentinelObject;
import dtree.Status;

public interface Workspace {

	public static final Object sentinel = SentinelObject.EMPTY;

	/**
	 * Computed when the interface is initialized. If the named class cannot be loaded,
	 * NoClassDefFoundError is thrown.
	 */
	public static final String className = loadClassName();

	static String loadClassName() {
		Class clazz;
		try {
			// Class.forName with one argument uses the loader that defined this interface, so the
			// lookup resolves against that loader.
			clazz =  Class.forName("dtree.Workspace"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz.getName();
	}
	
    public void addChangeListener(ResourceChangeListener l, int mask);
	
    public ProjectRoot getRoot();

    public ResourceRuleProvider getRuleProvider();
	
    public boolean isAutoBuilding();
	
    public ProjectDescription getProjectDescription(String descriptionPath);

	public void removeChangeListener(ResourceChangeListener l);

	/**
	 * The rule is a ResourceBase, such as one produced by the ResourceRuleProvider from
	 * getRuleProvider.
	 */
	public void run(ProjectBuildAction action, ResourceBase rule, int mask, IProgressMonitor monitor)
		throws CoreException;
	
	public Status copyResources(ResourceFolder[] folders, Object object);

	public Status checkName(String name, int local);

	public ResourceLocationMapper getLocationMapper();


}
