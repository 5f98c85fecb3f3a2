/*
 * Adapts the SDK's full-screen callback to FullscreenCallback: closing becomes onClosed and a
 * failure to show becomes onFailed, with the AdError itself dropped.
 */
package qualatra.adcallback;

import qualatra.callbacks.FullscreenCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes the end of a shown interstitial on to a FullscreenCallback.
 */
public class ShowCallback extends FullScreenContentCallback {
    /**
     * May be null; both events then do nothing.
     */
    private final FullscreenCallback callback;

    public ShowCallback(FullscreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (callback != null) {
            callback.onFailed();
        }
    }
}
