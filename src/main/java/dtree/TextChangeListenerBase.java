/*
 * Abstract callback whose subclasses receive a text change as a plain String.
 */
package dtree;

public abstract class TextChangeListenerBase {
    
      public abstract void textChanged(String event);
}
