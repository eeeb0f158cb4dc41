/*
 * An int wrapper used as the key of request id tables. Equality and hash code come from the int
 * alone, so two ids read separately still match.
 */
package dtree;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RequestId {
    /**
     * Holds zero, the value that isEmpty tests for.
     */
    public final static RequestId EMPTY = new RequestId(0);

    private int value;
    
    /**
     * Private, so instances come only from EMPTY and from read.
     */
    private RequestId(int value) {
        this.value = value;
    }
    
    public boolean isEmpty() {
        if (value == 0) {
            return true;
        }
        return false;
    }
    
    public boolean equals(Object object) {
        // Requires exactly the same class, not a subclass, along with an equal value.
        if ((object != null) && (object.getClass().equals(getClass())) &&
            (value == ((RequestId)object).value)) {
            return true;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Returns the value itself, which keeps the hash code consistent with equals.
        return value;
    }
    
    public String toString() {
        // Widens the int to a long before formatting; the text is the same decimal, so -5 prints
        // as -5.
        return new Long(value).toString();
    }
    
    /**
     * Writes this request id to a stream.
     */
    public void write(MirrorImpl target, DataOutputStream out)
                throws IOException {    
        target.writeInt(value, "request ID", out);    //$NON-NLS-1$
    }

    /**
     * Reads a request id from a stream.
     */
    public static RequestId read(MirrorImpl target, DataInputStream in)
                throws IOException {
        // Each read makes a new object, so callers must compare ids with equals rather than ==.
        int value = target.readInt("request ID", in);    //$NON-NLS-1$
        return new RequestId(value);
    }        
}
