/*
 * Serializable value subtype that adds no members to the string value contract.
 */
package dtree;

public interface SerializableMarker extends SerializableValue {
}
