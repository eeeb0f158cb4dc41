package dtree;

import java.net.URL;
import java.util.Map;

/**
 * Resolves the URL of a path of an entry. An entry carries no location here, so no URL can be
 * computed and null is answered.
 */
public final class UrlResolver {

	public static URL resolve(BundleEntry entry, ResourcePath path, Map map) {
		return null;
	}
}
