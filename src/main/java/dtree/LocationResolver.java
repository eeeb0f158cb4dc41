package dtree;

import java.net.URL;
import java.util.Map;

public final class LocationResolver
{
	
	/**
	 * Resolves the URL of the given path of the entry using the given map.
	 * 
	 * @return the resolved URL
	 */
	public static URL resolve(BundleEntry extEntry, ResourcePath filePath,
			Map map) 
	{		
		// Delegates to UrlResolver with the arguments unchanged.
		return UrlResolver.resolve(extEntry, filePath, map);
	}
}
