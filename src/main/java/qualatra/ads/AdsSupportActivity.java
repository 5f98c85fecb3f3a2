/*
 * Base activity that gates ads behind the license and user consent and hands them to lazily
 * created ads managers. Banner and fullscreen requests check the license and remote-config
 * switches, and fullscreen also checks the shared AdCooldown. When consent does not yet allow ads,
 * banner work waits in pendingActions until onConsentResult runs it after requestConsent. Default,
 * fullscreen and reward managers are each built on first use through AdsManagerFactory. The
 * resumed flag follows onResume and onPause for isActivityResumed.
 */
package qualatra.ads;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import qualatra.analytics.Analytics;
import scientific.calculator.app.R;
import qualatra.base.BaseActivity;
import qualatra.billing.LicenseChecker;
import qualatra.callbacks.FullscreenCallback;
import qualatra.consent.ConsentForm;
import qualatra.consent.ConsentInformation;
import qualatra.consent.ConsentManager;
import qualatra.consent.ConsentRequest;
import qualatra.gdpr.GdprUtils;
import qualatra.lifecycle.Resumable;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.Logger2;

import java.lang.ref.WeakReference;
import java.util.ConcurrentModificationException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdsSupportActivity extends BaseActivity implements Resumable {


    private static final String TAG = "AdsSupportActivity";
    /**
     * Actions waiting for the consent flow; requestConsent and deferred banner requests add to it,
     * and onConsentResult runs then empties it.
     */
    private CopyOnWriteArrayList<Runnable> pendingActions = new CopyOnWriteArrayList<>();
    private ConsentInformation consentInfo;
    /**
     * Default manager, built on first use from the general provider key.
     */
    private AdsManager defaultAds;
    private AdsManager fullscreenAds;
    private AdsManager rewardAds;
    /**
     * Starts true, so isActivityResumed holds before the first onResume.
     */
    private boolean resumed = true;
    protected Toolbar toolbar;

    private static void runAction(Runnable action) {
        action.run();
    }

    private static void runPendingAction(Runnable action) {
        action.run();
    }

    /**
     * The list's forEach walks a snapshot, so an action added while these run is not run here and
     * is then removed by clear.
     */
    private void onConsentResult(ConsentForm consentForm) {
        if (consentForm != null) {
            Logger2.debug(TAG, String.format(Locale.US, "%s: %s", consentForm.getCode(), consentForm.getMessage()));
        }
        try {
            pendingActions.forEach(action1 -> {
                runPendingAction(action1);
            });
            pendingActions.clear();
        } catch (ConcurrentModificationException ignore) {
            Logger2.errorWithException(TAG, ignore);
        }
    }

    private void loadConsentForm() {
        try {
            ConsentManager.load(this, (consentForm) -> {
                onConsentResult(consentForm);
            });
        } catch (Exception e) {
            Analytics.track("consent_request_failed");
            Logger2.debugException(TAG, e);
        }
    }

    /**
     * This error path only reports; queued actions stay in the list and are not run.
     */
    private static void onConsentError(ConsentForm error) {
        Analytics.track("consent_gathering_failed_" + error.getCode());
        Logger2.debug(TAG, String.format(Locale.US, "%s: %s", error.getCode(), error.getMessage()));
    }

    private void showDeferredBanner(AdSize adSize, int delay) {
        showBannerInternal(false, adSize, delay);
    }

    public abstract String getScreenName();

    /**
     * The consent information is fetched once and cached. Licensed users get false before consent
     * is asked.
     */
    public boolean isAdsAllowed() {
        if (consentInfo == null) {
            consentInfo = ConsentManager.getConsentInformation(this);
        }
        if (LicenseChecker.isLicensed(this)) return false;
        return consentInfo.canRequestAds();
    }

    public AdsManager getDefaultAds() {
        if (defaultAds == null) {
            defaultAds = AdsManagerFactory.create(null, this);
        }
        return defaultAds;
    }

    public AdsManager getFullscreenAds() {
        if (fullscreenAds == null) {
            fullscreenAds = AdsManagerFactory.create(AdsManagerFactory.AdPlacement.FULLSCREEN, this);
        }
        return fullscreenAds;
    }

    public AdsManager getRewardAds() {
        if (rewardAds == null) {
            rewardAds = AdsManagerFactory.create(AdsManagerFactory.AdPlacement.REWARD, this);
        }
        return rewardAds;
    }

    public void hideAdContainer() {
        final View loBanner = findViewById(R.id.ad_container);
        if (loBanner != null) {
            loBanner.setVisibility(View.GONE);
        }
    }

    /**
     * A licensed user returns before the action is queued, so that action never runs. Otherwise
     * the action is queued before the update request, and a successful update leads through
     * loadConsentForm to onConsentResult, which runs it.
     */
    public void requestConsent(Runnable action) {
        if (LicenseChecker.isLicensed(this)) return;
        ConsentRequest request = new ConsentRequest.Builder().build();
        if (action != null) pendingActions.add(action);
        if (consentInfo == null) {
            consentInfo = ConsentManager.getConsentInformation(this);
        }
        try {
            consentInfo.requestConsentInfoUpdate(this, request, () -> {
                loadConsentForm();
            }, error -> {
                onConsentError(error);
            });
        } catch (Exception e) {
            Logger2.debugException(TAG, e);
            Analytics.track("consent_request_failed");
        }
    }

    public boolean showFullscreenAd() {
        return showFullscreenAdWithCallback(null);
    }

    /**
     * Shows only when the cooldown is over and the fullscreen manager reports a loaded ad,
     * returning true. Otherwise, if ads are allowed, canShow is called with its result ignored,
     * and the method returns false.
     */
    public boolean showFullscreenAdWithCallback(FullscreenCallback callback) {
        if (AdCooldown.isCooldownOver(this)) {
            if (getFullscreenAds().isLoaded(this)) {
                getFullscreenAds().showFullscreen(this, callback);
                return true;
            }
            if (isAdsAllowed()) {
                try {
                    getFullscreenAds().canShow(this);
                } catch (Exception e) {
                    Logger2.errorWithException(TAG, e);
                }
            }
        }
        return false;
    }

    /**
     * The value goes to setDelay, which BaseAdsManager stores as milliseconds, so 4000 posts the
     * banner show about four seconds later.
     */
    public boolean showBanner(AdSize adSize) {
        return showBannerInternal(false, adSize, 4000);
    }

    public boolean showBannerWithDelay(AdSize adSize, int seconds) {
        return showBannerInternal(false, adSize, seconds);
    }

    /**
     * ignoreLicense skips only the remote-config checks; the license check above still hides the
     * container and returns false. The result is true both when the banner request starts and when
     * it is deferred until consent.
     */
    public boolean showBannerInternal(boolean ignoreLicense, AdSize adSize, int seconds) {
        if (LicenseChecker.isLicensed(this)) {
            final View loBanner = findViewById(R.id.ad_container);
            if (loBanner != null) {
                loBanner.setVisibility(View.GONE);
            }
            return false;
        }

        if (!ignoreLicense) {
            ObservableConfig config = RemoteConfigHolder.getInstance();
            if (!config.getBoolean(ConfigKeys.BANNER_ENABLED.get())) {
                return false;
            }
            // When ads are limited to consent cases and GdprUtils reports consent not required, no
            // banner is shown.
            if (config.getBoolean(ConfigKeys.ADS_ONLY_WITH_CONSENT.get()) && !GdprUtils.isConsentRequired(this)) {
                return false;
            }
        }

        if (isAdsAllowed()) {
            getDefaultAds().setDelay(seconds);
            getDefaultAds().showBannerAd(new WeakReference<>(this), findViewById(R.id.ad_container), adSize);
        } else {
            // The deferred call goes back through showBannerInternal with ignoreLicense false, so
            // the license and config checks run again when consent completes.
            pendingActions.add(() -> showDeferredBanner(adSize, seconds));
        }
        return true;
    }

    @Override
    public boolean isActivityResumed() {
        return resumed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only the default manager is told of destruction; calling getDefaultAds here builds one
        // if none existed yet.
        getDefaultAds().onActivityDestroy(this);
        pendingActions.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
