package dtree;

/**
 * Unchecked failure of a frame.
 */
public class FrameException extends RuntimeException {
}
