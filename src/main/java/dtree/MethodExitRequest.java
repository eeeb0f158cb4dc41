package dtree;

public class MethodExitRequest extends AbstractEventRequest implements
    TreeBuffer {

    protected final byte getEventCode() {
        // Code depends on the method: 42 when it is native, otherwise 41.
        if (getMethod().isNative()) {
            return 42;
        } else {
            return 41;
        }
    }
}
