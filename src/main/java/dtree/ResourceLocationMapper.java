package dtree;

import java.net.URI;

/**
 * Maps between the locations of resources in the workspace and in the store.
 */
public interface ResourceLocationMapper {

	/**
	 * Adds a listener to the mapper.
	 *
	 * @param listener
	 *            the listener to add
	 */
	public void addListener(ResourceEventListener listener);

	/**
	 * Removes a listener from the mapper.
	 *
	 * @param listener
	 *            the listener to removed
	 */
	public void removeListener(ResourceEventListener listener);

	/**
	 * Turns a {@link URI} into a local {@link URI}.
	 *
	 * @param remote
	 *            the resource's {@link URI}
	 * @return the local {@link URI}
	 */
	public URI toLocal(URI remote);

	/**
	 * Resolves the given path.
	 *
	 * @param local
	 *            the resource's path
	 * @return the resolved path
	 */
	public ResourcePath resolve(ResourcePath local);
}
