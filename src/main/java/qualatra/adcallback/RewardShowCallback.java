/*
 * Adapts the SDK's full-screen callback for rewarded ads, turning a show failure into onFailed and
 * closing into onDismissed; the AdError itself is dropped.
 */
package qualatra.adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes a failure to show a rewarded ad, and its closing, on to its RewardCallback.
 */
public class RewardShowCallback extends FullScreenContentCallback {
    /**
     * May be null; both events then do nothing.
     */
    private final RewardCallback callback;

    public RewardShowCallback(RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
