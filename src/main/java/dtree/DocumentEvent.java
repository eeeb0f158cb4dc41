/*
 * Carries a change to a Document as an offset, length and text.
 */
package dtree;

import java.util.EventObject;

public class DocumentEvent extends EventObject {
	private int length;
	private int offset;
	private String text;

	public DocumentEvent(Document doc, int offset, int length, String text) {
		super(doc);
		
		this.offset = offset;
		this.length = length;
		this.text = text;
	}
	
	public Document getDocument() {
		// The cast holds because the constructor sets a Document as the source.
		return (Document) source;
	}

}
