/*
 * Checked IOException subtype whose only constructor takes no message or cause.
 */
package dtree;

import java.io.IOException;

public class StreamFailure extends IOException {
public StreamFailure() {
	super();
}
}
