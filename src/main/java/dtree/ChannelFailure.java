/*
 * Checked IOException subtype whose only constructor takes no message or cause.
 */
package dtree;

import java.io.IOException;

public class ChannelFailure extends IOException {
public ChannelFailure() {
	super();
}
}
