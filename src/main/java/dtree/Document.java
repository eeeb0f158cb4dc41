/*
 * A text buffer contract: content is read and written either as a String or as a char array,
 * listeners are added and removed, and the buffer can be closed and checked for emptiness.
 */
package dtree;

public interface Document {
	
	public void addListener(DocumentListener listener);
	

	public char[] getChars();
	

	public String getContent();
	

	public String getText(int offset, int length);
	

	public void setChars(char[] chars);
	

	public void setContent(String content);
	

	public void removeListener(DocumentListener listener);
	

	public void close();
	

	public boolean isEmpty();
	

	public boolean isClosed();
	

	public Source getSource();
		
}
