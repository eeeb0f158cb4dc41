/*
 * Abstract AbstractEventRequest subclass adding no members; FieldWatchpointRequest extends it.
 */
package dtree;

public abstract class FieldRequest extends AbstractEventRequest implements
    TreeObserver {
}
