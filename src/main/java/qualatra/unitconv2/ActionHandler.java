/*
 * Callbacks for a back action, whose result reports whether it was consumed, and for refreshing
 * content.
 */
package qualatra.unitconv2;

public interface ActionHandler {
    boolean consumeBack();

    void refreshContent();
}
