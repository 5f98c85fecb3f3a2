/*
 * Single-method callback that receives the new visibility as an int.
 */
package qualatra.display;

/**
 * Told when a view's visibility changes.
 */
public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
