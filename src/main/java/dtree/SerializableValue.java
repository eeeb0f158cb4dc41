package dtree;

import java.io.Serializable;

/**
 * Serializable holder of a string value.
 */
public interface SerializableValue extends Serializable {
	/**
	 * Set the value of the receiver.
	 * 
	 * @param value java.lang.String
	 */
	void setValue(String value);
	/**
	 * Answer the current string value.
	 */
	String value();
}
