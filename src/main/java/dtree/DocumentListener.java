/*
 * Callback contract that takes one DocumentEvent per documentChanged call.
 */
package dtree;

public interface DocumentListener {

	public void documentChanged(DocumentEvent event);

}
