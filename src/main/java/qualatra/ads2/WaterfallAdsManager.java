/*
 * Puts two AdsManager instances behind one. Availability checks and show requests ask the first
 * and reach the second only through short-circuit ||, that is, only when the first returns false.
 * Delay, destroy, loaded and failed notifications go to both, first then second. Banner view
 * creation, banner showing and the explicit reward load and show reach only the first.
 */
package qualatra.ads2;

import android.view.View;
import android.view.ViewGroup;

import qualatra.ads.AdSize;
import qualatra.ads.AdViewCallback;
import qualatra.ads.AdsManager;
import qualatra.ads.AdsSupportActivity;
import qualatra.callbacks.AdEvent;
import qualatra.adcallback.RewardCallback;
import qualatra.callbacks.FullscreenCallback;

import java.lang.ref.WeakReference;

/**
 * Two ads managers in order: each request goes to the first, and to the second when the first
 * cannot serve it.
 */
public class WaterfallAdsManager implements AdsManager {
    private final AdsManager first;
    private final AdsManager second;

    public WaterfallAdsManager(AdsSupportActivity activity, AdsManager first, AdsManager second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean showBannerAd(WeakReference<AdsSupportActivity> activityRef, ViewGroup container, AdSize adSize) {
        // The second is asked only when the first reports it showed no banner.
        return first.showBannerAd(activityRef, container, adSize) || second.showBannerAd(activityRef, container, adSize);
    }

    @Override
    public View createBannerView(AdsSupportActivity activity, AdSize adSize) {
        return first.createBannerView(activity, adSize);
    }

    @Override
    public void setDelay(int delay) {
        first.setDelay(delay);
        second.setDelay(delay);
    }

    @Override
    public void showBanner(View adView, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback callback) {
        first.showBanner(adView, adSize, parent, activityRef, callback);
    }

    @Override
    public boolean isLoaded(AdsSupportActivity activity) {
        return first.isLoaded(activity) || second.isLoaded(activity);
    }

    @Override
    public String getName() {
        // Joins both names with an underscore: managers named a and b give "a_b".
        return first.getName() + "_" + second.getName();
    }

    @Override
    public boolean showFullscreen(AdsSupportActivity activity, FullscreenCallback action) {
        // A first manager with a loaded ad takes the request outright, and its answer is returned
        // even when false.
        if (first.isLoaded(activity)) {
            return first.showFullscreen(activity, action);
        }
        // Otherwise the second is tried; when it also returns false the first is asked anyway, and
        // its answer is the result.
        return second.showFullscreen(activity, action) || first.showFullscreen(activity, action);
    }

    @Override
    public boolean showRewarded(AdsSupportActivity activity, FullscreenCallback callback) {
        return first.showRewarded(activity, callback) || second.showRewarded(activity, callback);
    }

    @Override
    public void loadReward(AdsSupportActivity activity, RewardCallback callback) {
        // Only the first manager loads rewards; the second never gets this call.
        first.loadReward(activity, callback);
    }

    @Override
    public void showReward(RewardCallback callback, AdsSupportActivity activity) {
        // Shown by the first manager alone, matching loadReward.
        first.showReward(callback, activity);
    }

    @Override
    public boolean canShow(AdsSupportActivity activity) {
        return first.canShow(activity) || second.canShow(activity);
    }

    @Override
    public void onActivityDestroy(AdsSupportActivity activity) {
        // Both are told, first then second.
        first.onActivityDestroy(activity);
        second.onActivityDestroy(activity);
    }

    @Override
    public void onAdLoaded2(AdsSupportActivity activity, AdEvent adEvent) {
        first.onAdLoaded2(activity, adEvent);
        second.onAdLoaded2(activity, adEvent);
    }

    @Override
    public void onAdFailed(AdEvent adEvent, AdsSupportActivity activity) {
        first.onAdFailed(adEvent, activity);
        second.onAdFailed(adEvent, activity);
    }
}
