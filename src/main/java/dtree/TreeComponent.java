package dtree;

/**
 * Marker of the mirrors that are parts of a thread's run: its frames, events and requests.
 */
public interface TreeComponent {
}
