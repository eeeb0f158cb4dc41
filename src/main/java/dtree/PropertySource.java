package dtree;

import java.util.Map;

/**
 * Source of a property map.
 */
public interface PropertySource {
	/**
	 * Answer the properties of the receiver.
	 * 
	 * @return java.util.Map
	 */
	Map getProperties();
}
