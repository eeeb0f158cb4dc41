/*
 * Property source that answers the TreeValue matching a property map, or throws QueryException
 * when the query fails.
 */
package dtree;

import java.util.Map;

public interface TreeQuery extends PropertySource {
	TreeValue query(Map properties) throws QueryException;
}
