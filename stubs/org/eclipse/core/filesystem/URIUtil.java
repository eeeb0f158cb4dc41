/*
 * Stands in for org.eclipse.core.filesystem.URIUtil: the served one returns its own IPath, not
 * dtree.ResourcePath. Only toPath(URI) is here. Its one caller, dtree.ResourceStoreFactory, can
 * never be constructed (its constructor needs a workspace that nothing sets), and the library has
 * no ResourcePath implementation, so this throws UnsupportedOperationException.
 */
package org.eclipse.core.filesystem;

import java.net.URI;

import dtree.ResourcePath;

/**
 * Converts URIs to paths.
 */
public final class URIUtil {

	public static ResourcePath toPath(URI uri) {
		throw new UnsupportedOperationException("no ResourcePath implementation");
	}
}
