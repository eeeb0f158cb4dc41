package dtree;

/**
 * Stores attributes (such as permissions and extended properties) of a resource.
 */

public class ResourceAttributes {

	/**
	 * Attribute field identifier 'read only'
	 */
	private static final int READ_ONLY = 0x000002;
	/**
	 * Attribute field identifier 'executable'
	 */
	private static final int EXECUTABLE = 0x000008;
	/**
	 * Attribute field identifier 'archive'
	 */
	private static final int ARCHIVE = 0x000004;
	/**
	 * Attribute field identifier 'hidden'
	 */
	private static final int HIDDEN = 0x000010;
	/**
	 * Attribute field identifier 'symbolic link'
	 */
	private static final int SYMBOLIC_LINK = 0x000020;
	/**
	 * Bit set of the flags above. It starts at 0, so every flag is false on a new instance. Bit
	 * 0x1 is not used.
	 */
	private int attributes;
	/**
	 * Returns whether the 'executable' flag is set.
	 *
	 * @return if the 'executable' flag is set
	 */
	public boolean isExecutable() {

		if ((attributes &EXECUTABLE) != 0)
			return true;
		return false;
	}
	/**
	 * Returns whether the 'archive' flag is set.
	 *
	 * @return if the archive flag is set
	 */
	public boolean isArchive() {
		if ((attributes &ARCHIVE) != 0)
			return true;
		return false;
	}
	/**
	 * Returns whether the 'hidden' flag is set.
	 *
	 * @return if the hidden flag is set
	 */
	public boolean isHidden() {
		if ((attributes &HIDDEN) != 0)
			return true;
		return false;
	}

	/**
	 * Returns whether the 'read only' flag is set.
	 *
	 * @return if the read only flag is set
	 */
	public boolean isReadOnly() {
		if ((attributes &READ_ONLY) != 0)
			return true;
		return false;
	}

	/**
	 * Sets the 'executable' flag. 
	 *
	 * @param executable true if executable
	 */
	public void setExecutable(boolean executable) {
			set(EXECUTABLE, executable);
	}

	/**
	 * Update the attribute field with a new value
	 *
	 * @param mask the bit mask to modify
	 * @param value how to modify the bit mask
	 */
	private void set(int mask, boolean value) {
		// Sets or clears only the bits in mask. Example: attributes 0x0A with set(EXECUTABLE,
		// false) gives 0x02.
		if (value)
			attributes |= mask;
		else
			attributes &= ~mask;
	}

	/**
	 * Set the 'archive' flag.
	 *
	 * @param archive The new value of the archive flag
	 */
	public void setArchive(boolean archive) {

		set(ARCHIVE, archive);
	}

	/**
	 * Set the 'hidden' flag.
	 *
	 * @param hidden The new value of the hidden flag
	 */
	public void setHidden(boolean hidden) {

		set(HIDDEN, hidden);
	}

	/**
	 * Set the 'read only' flag.
	 *
	 * @param readOnly The new value of the read only flag
	 */
	public void setReadOnly(boolean readOnly) {

		set(READ_ONLY, readOnly);
	}
	
	/**
	 * There is no matching getter; the bit can be read only through toString.
	 */
	public void setSymbolicLink(boolean symlink) {

		set(SYMBOLIC_LINK, symlink);
	}
	/**
	 * @see Object#toString()
	 */
	public String toString() {
		// Prints the bit set in decimal. Example: read only plus hidden is 0x02|0x10 = 0x12, shown
		// as "ResourceAttributes(18)".
		return new StringBuffer("ResourceAttributes(").append(attributes).append(')').toString(); //$NON-NLS-1$
	}
}
