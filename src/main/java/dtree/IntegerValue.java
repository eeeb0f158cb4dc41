/*
 * Serializable string-valued holder that can also answer its value as an int.
 */
package dtree;

public interface IntegerValue extends SerializableValue {
	int intValue();
}
