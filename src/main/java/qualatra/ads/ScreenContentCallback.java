/*
 * Every event has an empty body; subclasses override only those they need.
 */
package qualatra.ads;

/**
 * Told what became of a full-screen ad once it is to be shown.
 */
public abstract class ScreenContentCallback {

    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(BaseAdError error) {
    }
}
