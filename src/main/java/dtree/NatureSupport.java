package dtree;

/**
 * Superclass of natures; hooks have empty defaults and getters answer nothing.
 */
public abstract class NatureSupport {

	public void start() {
	}

	public BuildSpec getBuildSpec() {
		return null;
	}

	public ResourceDeltaNode getDelta(ProjectModel project) {
		return null;
	}

	public ProjectModel getProject() {
		return null;
	}

	public boolean isCompatible(ProjectModel project) {
		return false;
	}

	public void stop() {
	}
}
