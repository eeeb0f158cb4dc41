/*
 * Contract for one node in the workspace resource tree: it can be traversed with filters or
 * matchers, created, opened, deleted and refreshed, and it exposes its paths, parent, project,
 * type, attributes and properties. Persistent properties hold strings and session properties hold
 * objects, both keyed by ResourceKey. Open and delete report failure through ProjectException.
 */
package dtree;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;

import dtree.Workspace;

/**
 * A resource in the workspace tree.
 */
public interface ResourceNode extends ResourceBase {

	/**
	 * Traversal with a ResourceFilter, which receives ResourceInfo descriptions and may throw
	 * CoreException.
	 */
	public void accept(ResourceFilter filter, int memberFlags) throws CoreException;
	
	public void accept(ResourceMatcher visitor) throws CoreException;
	
	public void accept(ResourceMatcher visitor, int memberFlags, int depth) throws CoreException;


	public void create(ResourcePath path, int updateFlags, IProgressMonitor monitor);

	public NodeProperties getNodeProperties(String name);

    public void open(boolean refresh, IProgressMonitor monitor) throws ProjectException;

	
    public void delete(int updateFlags, IProgressMonitor monitor) throws ProjectException;


	public void setMarker(String type, boolean attributes, int depth);

    public boolean equals(Object obj);

    public boolean exists();

    public NodeProperties[] getNodeProperties(String type, boolean findMarkers, int depth);

	public String getFileExtension();

	
	public ResourcePath getLocation();

    public ResourcePath getParentPath();

	public URI getLocationURI();

	public long getModificationStamp();

	public String getName();

	
	/**
	 * The parent is what DefaultResourceRules.resolveRule returns for resource types other than 4
	 * and 8.
	 */
	public ResourceParent getParent();

	public String getPersistentProperty(ResourceKey key);


	public ProjectModel getProject();

	
	public ResourcePath getFullPath();
	
	public ResourceAttributes getResourceAttributes();

	public Object getSessionProperty(ResourceKey key);


	/**
	 * DefaultResourceRules switches on this value to choose between the resource and its parent as
	 * a rule.
	 */
	public int getType();


	public Workspace getWorkspace();


	public boolean isAccessible();

	public boolean isLinked();

	public boolean isLocal(int depth);

	
	public boolean isPhantom();
	
	
	public boolean isTeamPrivate(int teamPrivate);
	
	

	public boolean isSynchronized(int depth);
	
	
	public void refresh(int depth, IProgressMonitor monitor);

	
	public void setDerived(boolean isDerived);

	
	public void setPersistentProperty(ResourceKey key, String value);

	public void setResourceAttributes(ResourceAttributes attributes);
	
	public void setSessionProperty(ResourceKey key, Object value);


	public void touch(IProgressMonitor monitor);

}
