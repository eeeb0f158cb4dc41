package dtree;

/**
 * Timestamp, size and hash of a file.
 */
public interface FileStamp {

	/**
	 * @return the timestamp
	 */
	public long getTimestamp();

	/**
	 * @return the size
	 */
	public int getSize();

	/**
	 * @return the hash
	 */
	public int getHash();

}
