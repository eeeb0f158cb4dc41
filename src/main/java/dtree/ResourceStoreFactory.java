/*
 * Abstract store base that returns one DefaultResourceRules provider for any project and rejects
 * resolution by default: path forms of resolve return Statuses.UNSUPPORTED, and URI forms forward
 * only "file" URIs to them.
 */
package dtree;

import java.net.URI;

import org.eclipse.core.filesystem.URIUtil;

public abstract class ResourceStoreFactory extends ResourceStoreBase {
	
	protected final ResourceRuleProvider ruleProvider;

	protected ResourceStoreFactory(){
		super();
		// DefaultResourceRules fetches the workspace when built, so ResourcesPlugin.getWorkspace
		// must not throw at this point or construction fails.
		ruleProvider = new DefaultResourceRules();
	}
	
	public ResourceRuleProvider getRuleProvider(ProjectModel project) {
		return ruleProvider;
	}

	public Status resolve(ResourceFolder resource, int infos, ResourcePath localPath){
		return Statuses.UNSUPPORTED;
	}
	
	/**
	 * Only "file" URIs are supported; they are resolved as paths.
	 */
	public Status resolve(ResourceFolder resource, int infos, URI localPath) {		
		if ("file".equals(localPath.getScheme()))
			return resolve(resource, infos, URIUtil.toPath(localPath));
		return Statuses.UNSUPPORTED;
	}

	public Status resolve(ProjectOpenHandler resource, int infos, ResourcePath localPath){
		return Statuses.UNSUPPORTED;
	}
	
	/**
	 * Only "file" URIs are supported; they are resolved as paths.
	 */
	public Status resolve(ProjectOpenHandler resource, int infos, URI localPath) {
		if ("file".equals(localPath.getScheme()))
			return resolve(resource, infos, URIUtil.toPath(localPath));
		return Statuses.UNSUPPORTED;
	}

}
