package qualatra.ads;

import qualatra.callbacks.AdEvent;

/**
 * Ad load and failure events. BaseAdsManager implements both as no-ops.
 */
public interface AdsEventListener {
    /**
     * Called when an ad has been loaded.
     *
     * @param activity the calling activity.
     */
    void onAdLoaded2(AdsSupportActivity activity, AdEvent adEvent);

    /**
     * Takes the event first, the reverse of onAdLoaded2.
     */
    void onAdFailed(AdEvent adEvent, AdsSupportActivity activity);
}
