/*
 * Abstract byte channel that reads and writes whole byte arrays, reports whether it is open, and
 * closes.
 */
package dtree;

public abstract class ByteStream {
	abstract public void close();
	abstract public boolean isOpen();
	abstract public byte[] readBytes();
	abstract public void writeBytes(byte[] data);
}
