package dtree;

import org.eclipse.osgi.util.NLS;

/**
 * Binds arguments into message texts; {@code bind} is inherited from NLS.
 */
public abstract class TextFormat extends NLS {
}
