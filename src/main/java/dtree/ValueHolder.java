package dtree;

/**
 * Holds a value that one thread sets for another.
 */
public class ValueHolder {
	private volatile Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
