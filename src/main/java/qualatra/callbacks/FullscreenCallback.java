/*
 * Every method has an empty body, so events that are not overridden are ignored.
 */
package qualatra.callbacks;

/**
 * Told what became of a full-screen ad: loaded, failed, or closed by the user. Subclasses override
 * the events they need.
 */
public class FullscreenCallback {

    public void onLoaded() {
    }

    public void onFailed() {
    }

    public void onClosed() {
    }
}
