/*
 * Common base for ads managers: shows banners after a delay on the main thread and answers whether
 * ads may be shown. showBannerAd checks the activity, container and license, puts the view from
 * the subclass's createBannerView into the container, and posts a task that after delayMs calls
 * the subclass's showBanner. pendingTask stays set until that task runs, so one manager has at
 * most one delayed banner waiting. shouldSkipAd and canShowAd combine remote-config switches,
 * consent, license, activity state and the shared AdCooldown.
 */
package qualatra.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import qualatra.analytics.Analytics;
import qualatra.billing.LicenseChecker;
import qualatra.adcallback.RewardCallback;
import qualatra.callbacks.AdEvent;
import qualatra.gdpr.GdprUtils;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract base class for ads implementations.
 * Provides common utilities for delayed banner display, logging, and activity checks.
 */
public abstract class BaseAdsManager implements AdsManager {

    private static final String LOG_TAG = "AdsManagerImpl";

    // Ad type identifiers
    protected static final String BANNER_TYPE = "banner";
    protected static final String INTER_TYPE = "inter";
    protected static final String REWARD_TYPE = "reward";

    protected final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    protected final AtomicBoolean shownFlag = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so the delayed banner show runs on the UI thread whichever thread
     * called showBannerAd.
     */
    protected final Handler mainHandler;
    /**
     * Application context, so the manager does not hold the activity that created it.
     */
    protected final Context appContext;
    private CharBuffer charBuffer;
    protected Buffer buffer;
    /**
     * Delay in milliseconds before the posted banner show, as set by setDelay.
     */
    protected long delayMs = 0;
    /**
     * Non-null from posting until the delayed show runs; while set, showBannerAd refuses new
     * requests.
     */
    protected Runnable pendingTask;
    protected String encodedJ = "X19fVUt1T2lJVmU=";
    protected String encodedK = "X19fcFl3cFNj";
    protected NoSuchMethodError lastLinkageError;

    private LinkageError getPendingLinkageError() {
        return null;
    }

    protected String encodedL = "X19fZHJjUUFxdnZsdA==";

    public BaseAdsManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns true if a banner ad display task is queued.
     */
    private boolean hasPendingTask() {
        return pendingTask != null;
    }

    /**
     * Returns the activity's ad placement name, or null when there is no activity.
     */
    public String getAdUnitId(AdsSupportActivity activity) {
        if (activity == null) return null;

        String type = activity.getScreenName();

        return type;
    }

    /**
     * Runs the delayed banner show and clears the pending task.
     */
    private void onDelayedShow(View adView, AdSize adSize, ViewGroup container, WeakReference<AdsSupportActivity> activityRef) {
        // pendingTask is cleared only after showBanner returns, so a new banner can be scheduled
        // from then on.
        showBanner(adView, adSize, container, activityRef, new NoOpAdCallback(this));
        pendingTask = null; // Clear the task after execution
    }

    /**
     * Shows a banner ad after a delay.
     */
    @Override
    public final boolean showBannerAd(WeakReference<AdsSupportActivity> activityRef, ViewGroup container, AdSize adSize) {
        AdsSupportActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return false;

        if (container == null) return false;

        if (LicenseChecker.isLicensed(activity)) {
            container.setVisibility(View.GONE);
            return false;
        }

        // A second call during the delay returns false without touching the container, so the
        // first banner request stands.
        if (hasPendingTask()) {
            return false;
        }

        container.setVisibility(View.VISIBLE);
        View bannerView = createBannerView(activity, adSize);
        // Removing previous views first keeps one banner in the container across repeated calls.
        container.removeAllViews(); // Clear previous ads
        container.addView(bannerView);

        pendingTask = () -> onDelayedShow(bannerView, adSize, container, activityRef);

        // Delay showing the banner
        mainHandler.postDelayed(pendingTask, delayMs);
        // Match the container to the banner's minimum height and add a bottom margin
        if (bannerView.getMinimumHeight() > 0) {
            container.setMinimumHeight(bannerView.getMinimumHeight());
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                int bottom = ViewUtils.dpToPx(container.getContext(), 12.0F);
                mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, bottom);
            }
            container.requestLayout();
        }

        return true;
    }

    @Override
    public void setDelay(int delay) {
        this.delayMs = delay;
    }

    /**
     * Returns the license state; in canShowAd a licensed user therefore never passes.
     */
    public boolean isNetworkUnavailable() {
        return LicenseChecker.isLicensed(appContext);
    }

    /**
     * Checks in order: a true per-placement allow key, built from the prefix and the screen name
     * such as prefix + "Home", returns false at once. Otherwise the consent-only rule can skip ads
     * when consent is not required, and last the global disabled switch decides.
     */
    public final boolean shouldSkipAd(@NonNull AdsSupportActivity activity) {
        ObservableConfig config = RemoteConfigHolder.getInstance();

        // ads allowed manually by placement
        String adUnitName = getAdUnitId(activity);
        boolean allowForce = false;
        if (adUnitName != null && !adUnitName.isEmpty()) {
            allowForce = config.getBoolean(ConfigKeys.ADS_ALLOWED_PREFIX.get() + adUnitName);
        }
        if (allowForce) {
            return false;
        }
        if (config.getBoolean(ConfigKeys.ADS_ONLY_WITH_CONSENT.get()) && !GdprUtils.isConsentRequired(appContext)) {
            return true;
        }

        return (config.getBoolean(ConfigKeys.ADS_DISABLED.get()));
    }


    @Override
    public void onAdLoaded2(AdsSupportActivity activity, AdEvent e2) {
    }

    @Override
    public void onAdFailed(AdEvent e2, AdsSupportActivity ac) {
    }

    @Override
    public void onActivityDestroy(AdsSupportActivity activity) {

    }

    /**
     * Loading and showing of rewarded ads; providers that serve them override both.
     */
    public void loadReward(AdsSupportActivity activity, RewardCallback callback) {
    }

    public void showReward(RewardCallback callback, AdsSupportActivity activity) {
    }

    /**
     * Analytics failures are logged and swallowed, so event tracking never interrupts the ad flow.
     */
    public void logEvent(String name, Bundle param) {
        try {
            Analytics.track(name, param);
        } catch (Exception e) {
            Logger2.errorWithException(LOG_TAG, e);
        }
    }


    /**
     * All conditions must hold: the activity is live and resumed, the user is not licensed, and
     * the shared cooldown has passed, which itself fails for licensed users.
     */
    public boolean canShowAd(AdsSupportActivity activity) {
        return !activity.isFinishing() &&
                !activity.isDestroyed() &&
                activity.isActivityResumed() &&
                !isNetworkUnavailable() &&
                AdCooldown.isCooldownOver(activity);
    }

}
