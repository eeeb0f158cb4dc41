package dtree;

/**
 * Named system properties.
 */
interface SystemProperties {

	String getProperty(String key);
}
