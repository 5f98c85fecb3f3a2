package qualatra.ads;

import android.view.View;
import android.view.ViewGroup;

import qualatra.adcallback.RewardCallback;
import qualatra.callbacks.FullscreenCallback;

import java.lang.ref.WeakReference;

/**
 * Interface for a generic ads manager.
 * Provides methods to display banners, interstitials, and rewarded ads,
 * along with related lifecycle and callback handling.
 */
public interface AdsManager extends AdsEventListener {

    /**
     * Displays a banner ad in the specified container.
     *
     * @param activityRef     Reference to the calling activity.
     * @param containerViewId Container view to hold the banner.
     * @param adSize          Size of the banner.
     * @return true if ad was successfully initiated.
     */
    boolean showBannerAd(
            WeakReference<AdsSupportActivity> activityRef,
            ViewGroup containerViewId,
            AdSize adSize
    );

    /**
     * Builds the view that is added to the container before showBanner runs.
     */
    View createBannerView(AdsSupportActivity activity, AdSize adSize);

    /**
     * BaseAdsManager passes this value to postDelayed as milliseconds.
     */
    void setDelay(int delay);

    /**
     * Called after the delay with the view from createBannerView. BaseAdsManager passes a callback
     * that ignores both events.
     */
    void showBanner(View adView, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback callback);

    /**
     * Checks if the ad is loaded and ready to be shown.
     *
     * @param activity the calling activity.
     * @return true if ad is loaded.
     */
    boolean isLoaded(AdsSupportActivity activity);

    /**
     * Returns a name identifying the ad provider.
     */
    String getName();

    /**
     * Shows a fullscreen interstitial ad.
     *
     * @param activity the calling activity.
     * @param action   optional callback.
     * @return true if ad was shown.
     */
    boolean showFullscreen(AdsSupportActivity activity, FullscreenCallback action);

    /**
     * Shows a rewarded ad.
     *
     * @param activity the calling activity.
     * @param callback callback for the rewarded ad.
     * @return true if the rewarded ad was shown.
     */
    boolean showRewarded(AdsSupportActivity activity, FullscreenCallback callback);

    /**
     * Checks whether the ad can be shown.
     *
     * @param activity the calling activity.
     */
    boolean canShow(AdsSupportActivity activity);

    /**
     * Loads a rewarded ad; managers that serve none do nothing.
     */
    default void loadReward(AdsSupportActivity activity, RewardCallback callback) {
    }

    /**
     * Shows a rewarded ad; the callback hears of the reward. Managers that serve none do nothing.
     */
    default void showReward(RewardCallback callback, AdsSupportActivity activity) {
    }

    /**
     * Callback method to be called when the activity is destroyed.
     *
     * @param activity The activity being destroyed.
     */
    default void onActivityDestroy(AdsSupportActivity activity) {
        // Optional: override in implementation if needed
    }
}
