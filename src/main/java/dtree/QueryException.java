package dtree;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception thrown when a query fails
 */

public class QueryException extends Exception {
	
    /**
     * Creates a query exception with the given
     * message and context
     */
	public QueryException(String message, List context) {
		super(message);
		// The caller's list is stored as given.
		this.values = context;
	}
	
    public QueryException(String message, String value) {
        super(message);
        // Wraps the single value in a one-element list, so both constructors store values as a
        // list.
        this.values = new ArrayList(1);
        this.values.add(value);
    }

	List values;
}
