package dtree;

public class MethodExitRequest extends AbstractEventRequest implements
    TreeBuffer {

    protected final byte getEventCode() {
        // Code depends on the method: 41 when it is native, otherwise 42.
        if (getMethod().isNative()) {
            return 41;
        } else {
            return 42;
        }
    }
}
