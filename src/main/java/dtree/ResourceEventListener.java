package dtree;

import java.util.EventListener;

/**
 * Listener registered with a {@link ResourceLocationMapper}.
 * 
 * @see ResourceLocationMapper
 */
public interface ResourceEventListener extends EventListener {
}
