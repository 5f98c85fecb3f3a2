/*
 * Loads, caches and shows a single app-open ad, gated by two flags from ConfigSource, and sets up
 * the Mobile Ads SDK once per process when the first instance is built. Activity lifecycle
 * callbacks keep currentActivity pointing at the last started or resumed activity, which onRepeat
 * uses to show an ad, so registerCallbacks must run before that tracking happens. loadAd fills
 * appOpenAd and stamps loadTime, isAdAvailable treats an ad as usable for four hours, and
 * showAdIfAvailable displays it, clears it on dismissal or show failure, then starts the next
 * load. isLoadingAd and isShowingAd keep loads and shows from overlapping.
 */
package qualatra.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import qualatra.adconfig.ConfigSource;
import qualatra.adformats.OpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import qualatra.ads.AdLoadError;
import qualatra.ads.AdLoadListener;
import qualatra.ads.AdLoadRequest;
import qualatra.ads.BaseAdError;
import qualatra.ads.ScreenContentCallback;
import qualatra.analytics.Analytics;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import kotlin.jvm.internal.Intrinsics;
import qualatra.transition.TransitionListener;
import qualatra.transition2.TransitionHost;
import qualatra.util2.Logger2;

import com.google.android.gms.ads.MobileAds;

import java.util.Date;

public class AppOpenManager extends TransitionHost implements
        Application.ActivityLifecycleCallbacks {
    /**
     * Static, so shared by every instance; it becomes true as soon as SDK initialization has been
     * requested, not when it completes.
     */
    private static boolean initialized = false;
    private static final String TAG = "AppOpenManager";

    public static final AppOpenManager.Companion Companion = new AppOpenManager.Companion();
    private final Application application;
    private final ConfigSource configProvider;
    /**
     * The one cached ad; it is cleared when it is dismissed or fails to show.
     */
    private OpenAd appOpenAd;
    private OpenAd.LoadCallback loadCallback;
    /**
     * Last started or resumed activity; it is null after any activity is destroyed, and onRepeat
     * does nothing while it is null.
     */
    private Activity currentActivity;
    private boolean isShowingAd;
    /**
     * True from the start of a load until either load callback runs; loadAd returns early while it
     * is set.
     */
    private boolean isLoadingAd;
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until then.
     */
    private long loadTime;

    public AppOpenManager(Application myApplication, ConfigSource adsConfigurationProvider) {
        super();
        Intrinsics.checkNotNullParameter(myApplication, "context");
        Intrinsics.checkNotNullParameter(adsConfigurationProvider, "adsConfigurationProvider");
        application = myApplication;
        configProvider = adsConfigurationProvider;
        // Only the first instance in the process reaches SDK setup; later ones skip it.
        if (!Companion.isInitialized()) {
            AppOpenManager.Companion.initialize(Companion, myApplication);
        }
    }

    /**
     * Analytics failures are logged and swallowed, so event logging cannot break loading or
     * showing.
     */
    private final void logEventInternal(String eventName, Bundle bundle) {
        try {
            Analytics.logEvent(eventName, bundle);
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRepeat() {
        // Needs the secondary flag specifically; the feature flag alone, which showAdIfAvailable
        // also accepts, does not lead into this path.
        if (configProvider.isSecondaryEnabled()) {
            final Activity activity = currentActivity;
            if (activity != null) {
                showAdIfAvailable(activity, null);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference whichever activity is destroyed, so onRepeat will not show until
        // another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an ad is showing, newly started activities do not replace the tracked one;
        // onActivityResumed has no such check.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Compares age against numHours in milliseconds: with 4, maxAge is 14,400,000, so an ad loaded
     * 3 h 59 min ago passes and one loaded 4 h ago does not.
     */
    private final boolean wasLoadedWithinHours(long numHours) {
        long elapsed = (new Date()).getTime() - loadTime;
        long maxAge = 3600000L * numHours;
        return elapsed < maxAge;
    }

    public final boolean isAdAvailable() {
        // A non-null ad older than four hours still counts as unavailable, which sends
        // showAdIfAvailable into a reload.
        return appOpenAd != null && wasLoadedWithinHours(4L);
    }

    /**
     * Must be called before currentActivity is tracked; it also adds the listener inherited from
     * TransitionHost to the process-wide lifecycle.
     */
    public final void registerCallbacks() {
        application.registerActivityLifecycleCallbacks(this);

        Lifecycle lifecycle = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        TransitionListener lifecycleObserver = this.listener;
        Intrinsics.checkNotNullExpressionValue(lifecycleObserver, "lifecycleObserver");
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * With both flags off the callback gets an immediate failure with code -1; with a fresh cached
     * ad it gets that ad synchronously; otherwise a new load starts and the callback hears its
     * result.
     */
    public final void loadAd(OpenAd.LoadCallback callback) {
        if (!(configProvider.isFeatureEnabled() || configProvider.isSecondaryEnabled())) {
            if (callback != null) {
                callback.onAdFailedToLoad(new AdLoadError(-1, "Remote config disabled", "Remote config disabled", null, null));
            }
        } else {
            // A second request during a load returns without calling its callback, so only the
            // first caller hears the result.
            if (isLoadingAd) {
                return;
            }
            if (isAdAvailable()) {
                OpenAd appOpenAd = this.appOpenAd;
                if (appOpenAd != null && callback != null) {
                    callback.onAdLoaded(appOpenAd);
                }
            } else {
                // Set before the request so overlapping calls hit the early return above; both
                // load callbacks clear it.
                isLoadingAd = true;

                loadCallback = new OpenAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(OpenAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Stamped on success so the four-hour freshness check measures from this
                        // moment.
                        loadTime = (new Date()).getTime();
                        AppOpenManager.this.logEventInternal("app_open_ads_load_success", null);
                        AdLoadListener appOpenAdListener = callback;
                        if (appOpenAdListener != null) {
                            appOpenAdListener.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        // A failed load keeps any earlier appOpenAd and schedules no retry; the
                        // next show attempt triggers one.
                        isLoadingAd = false;

                        AppOpenManager.this.logEventInternal("app_open_ads_load_failed", null);
                        AdLoadListener appOpenAdListener = callback;
                        if (appOpenAdListener != null) {
                            appOpenAdListener.onAdFailedToLoad(loadAdError);
                        }
                    }
                };
                // The request carries no extra settings; the ad unit id comes from
                // getPrimaryValue.
                AdLoadRequest request = (new AdLoadRequest.Builder()).build();
                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                OpenAd.LoadCallback cb = loadCallback;
                if (cb != null) {
                    String adUnitId = configProvider.getPrimaryValue();
                    OpenAd.load(application, adUnitId, request, cb);
                }

            }
        }
    }

    /**
     * Returns true only once a show has been started; it returns false when both flags are off,
     * when an ad is already showing, or when no fresh ad exists, and in that last case it also
     * starts a load with no callback so a later call can succeed.
     */
    public final boolean showAdIfAvailable(final Activity currentActivity, final ScreenContentCallback callback) {
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        if (!(this.configProvider.isFeatureEnabled() || this.configProvider.isSecondaryEnabled())) {
            return false;
        } else if (this.isShowingAd) {
            return false;
        } else if (!isAdAvailable()) {
            this.loadAd(null);
            return false;
        } else {
            ScreenContentCallback fullScreenCallback = new ScreenContentCallback() {
                @Override
                public void onDismissed() {
                    // The shown ad is dropped before the caller is told, then a new one is loaded
                    // for the next opportunity.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.isShowingAd = false;
                    ScreenContentCallback fullScreenCallback = callback;
                    if (fullScreenCallback != null) {
                        fullScreenCallback.onDismissed();
                    }

                    loadAd(null);
                }

                @Override
                public void onFailedToShow(BaseAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Same cleanup as dismissal plus an analytics event, so a failed show leaves
                    // the manager ready to load and show again.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.isShowingAd = false;
                    ScreenContentCallback fullScreenCallback = callback;
                    if (fullScreenCallback != null) {
                        fullScreenCallback.onFailedToShow(adError);
                    }

                    AppOpenManager.this.logEventInternal("app_open_ads_fail_to_show", null);
                    loadAd(null);
                }

                @Override
                public void onShown() {
                    // onShown does not reset isShowingAd; only dismissal or failure does.
                    AppOpenManager.this.logEventInternal("app_open_ads_showed", null);
                    ScreenContentCallback fullScreenCallback = callback;
                    if (fullScreenCallback != null) {
                        fullScreenCallback.onShown();
                    }

                }
            };
            // Set before show so a re-entrant call returns false until a dismiss or failure
            // callback clears it.
            this.isShowingAd = true;
            OpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                appOpenAd.show(currentActivity);
            }

            // True means the show was requested; its outcome arrives later through the callbacks
            // above.
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Static entry point taking the companion explicitly; the constructor calls it with the
         * shared Companion.
         */
        public static final void initialize(AppOpenManager.Companion companion, Context context) {
            companion.initializeSdk(context);
        }

        private final void initializeSdk(Context context) {
            // Guards against repeated setup if called again after setInitialized(true).
            if (!isInitialized()) {
                try {
                    // Muted first so the app stays muted if reading the remote value throws before
                    // the next line sets it.
                    MobileAds.setAppMuted(true);
                    ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
                    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getRemoteConfig(...)");
                    MobileAds.setAppMuted(remoteConfig.getBoolean(ConfigKeys.EMPTY_KEY_30.get()));
                    // Volume is applied only when the string has non-blank content; a null or
                    // blank value leaves the SDK volume unchanged.
                    String sharedVolume = remoteConfig.getString(ConfigKeys.EMPTY_KEY_31.get());
                    if (sharedVolume != null) {
                        // Skip leading and trailing characters up to the space to see whether anything remains
                        int end = sharedVolume.length() - 1;
                        int start = 0;
                        boolean startFound = false;

                        while (start <= end) {
                            int index;
                            if (!startFound) {
                                index = start;
                            } else {
                                index = end;
                            }

                            boolean isWhitespace;
                            // Characters at or below the space count as blank, so " 0.5 " gives
                            // start 1 and end 3, a non-empty middle, and parsing proceeds;
                            // Float.parseFloat itself ignores the surrounding blanks.
                            if (Intrinsics.compare(sharedVolume.charAt(index), 32) <= 0) {
                                isWhitespace = true;
                            } else {
                                isWhitespace = false;
                            }

                            if (!startFound) {
                                if (isWhitespace) {
                                    ++start;
                                } else {
                                    startFound = true;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                --end;
                            }
                        }

                        if (sharedVolume.subSequence(start, end + 1).toString().length() > 0) {
                            try {
                                // A value that does not parse is logged and the volume stays as it
                                // was.
                                float parsedValue = Float.parseFloat(sharedVolume);
                                MobileAds.setAppVolume(parsedValue);
                            } catch (Exception ex) {
                                Logger2.errorWithException(TAG, ex);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while reading remote config or setting mute is logged, and SDK
                    // initialization below still runs.
                    Logger2.errorWithException(TAG, ex);
                }

                // The completion callback only checks its argument; nothing here waits for
                // initialization to finish.
                MobileAds.initialize(context, (status) -> {
                    onSdkInitialized(status);
                });

                // Marked done right after the request, so constructions during SDK start-up also
                // skip setup.
                this.setInitialized(true);
            }

        }

        private static final void onSdkInitialized(InitializationStatus it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        public final boolean isInitialized() {
            return AppOpenManager.initialized;
        }

        public final void setInitialized(boolean value) {
            AppOpenManager.initialized = value;
        }
    }
}
