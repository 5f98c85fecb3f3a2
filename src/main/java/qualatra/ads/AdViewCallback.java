package qualatra.ads;

import android.view.View;

/** Callback used by {@link AdsManager#showBanner}. */
public interface AdViewCallback {
    /**
     * Called when the ad view is ready.
     *
     * @param adView The ad view instance.
     */
    void onViewReady(View adView);

    /**
     * Called when showing the ad view fails.
     *
     * @param error The exception thrown.
     */
    void onViewError(Exception error);
}
