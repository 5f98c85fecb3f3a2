/*
 * Wraps the Google Mobile Ads SDK as a BaseAdsManager that serves banners through AdManagerAdView,
 * plus interstitials and rewarded ads, keeping at most one loaded interstitial and one loaded
 * rewarded ad in fields. Loading is asynchronous. canShow and showRewarded start an interstitial
 * load guarded by the inherited loadingFlag, and loadReward starts a rewarded load guarded by
 * shownFlag. The SDK callbacks store the ad, clear the flag and notify the caller. The show
 * methods hand the cached ad to the SDK and then null the field. License, IntegrityChecker and
 * shouldSkipAd checks cut these flows short, and outcomes are logged through logEvent with "adx_"
 * event names.
 */
package qualatra.adproviders;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import qualatra.callbacks.FullscreenCallback;
import qualatra.adcallback.AdLoadCallback;
import qualatra.adcallback.RewardCallback;
import qualatra.adcallback.RewardShowCallback;
import qualatra.adcallback.ShowCallback;
import qualatra.ads.AdCooldown;
import qualatra.ads.AdSize;
import qualatra.ads.AdUnits;
import qualatra.ads.AdViewCallback;
import qualatra.ads.AdsConfig;
import qualatra.ads.AdsSupportActivity;
import qualatra.ads.BaseAdsManager;
import qualatra.billing.LicenseChecker;
import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdManagerProvider extends BaseAdsManager {

  private static final String TAG = "";

  private static final ByteString logger = new ByteString(new byte[]{});
  private static final AtomicBoolean adsInitialized = new AtomicBoolean(false);
  /**
   * Lazily created by getInstance and kept for the life of the process.
   */
  private static AdManagerProvider instance = null;

  /**
   * Last loaded interstitial, written by the load callbacks and nulled after a successful show or
   * a failed load; null means none is ready.
   */
  private InterstitialAd interstitialAd;
  /**
   * Rewarded ad ready to show, written by loadReward's callbacks and nulled as soon as showReward
   * hands it to the SDK.
   */
  private RewardedAd rewardedAd;

  public static AdManagerProvider getInstance(AdsSupportActivity context) {
    // Only the first call creates the instance; later calls return it and ignore their context
    // argument.
    if (instance == null) {
      instance = new AdManagerProvider(context);
    }
    return instance;
  }

  private static void initAds(AdsSupportActivity context) {
    // Shares AdmobProvider's one-time guard, so the SDK is not initialized again when both
    // providers exist.
    AdmobProvider.initMobileAds(context);
  }


  public AdManagerProvider(AdsSupportActivity context) {
    super(context);

    initAds(context);
  }

  private AdRequest createAdRequest() {
    // Interstitial requests pass through AdsConfig.configure, while this file's reward and banner
    // requests use a plain AdManagerAdRequest.
    AdRequest.Builder builder = new AdRequest.Builder();
    AdsConfig.configure(builder);
    return builder.build();
  }

  private static com.google.android.gms.ads.AdSize buildBannerSize(AdSize adSize) {
    // Only MEDIUM_RECTANGLE gets its own SDK size; every other value, LARGE_BANNER and
    // SMART_BANNER included, maps to BANNER.
    switch (adSize) {
      case MEDIUM_RECTANGLE: {
        return com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE;
      }
      default: {
        return com.google.android.gms.ads.AdSize.BANNER;
      }
    }
  }

  @Override
  public AdManagerAdView createBannerView(AdsSupportActivity ctx, AdSize size) {
    AdManagerAdView bannerView = new AdManagerAdView(ctx);
    bannerView.setAdSizes(buildBannerSize(size));
    // Reserves the slot height before any ad arrives, so the layout keeps its size; the dp height
    // is converted to pixels and a negative result is clamped to zero.
    com.google.android.gms.ads.AdSize adSize = bannerView.getAdSize();
    if (adSize != null) {
      bannerView.setMinimumHeight(Math.max(0, ViewUtils.dpToPx(ctx, adSize.getHeight())));
    }
    // The unit ID depends on the activity: getAdUnitId gives a key, and AdUnits turns it into the
    // banner unit.
    String adUnitIdPostfix = getAdUnitId(ctx);
    String admobId = AdUnits.getBannerAdxId(adUnitIdPostfix);
    bannerView.setAdUnitId(admobId);
    return bannerView;
  }

  @Override
  public boolean showFullscreen(AdsSupportActivity ctx, FullscreenCallback cb) {
    // With nothing cached, canShow starts a background load for a later call, but every path in
    // this branch returns false, including when a check throws.
    if (interstitialAd == null) {
      try {
        if (!canShow(ctx)) return false;
        if (isNetworkUnavailable()) return false;
      } catch (Exception ex) {
        Logger2.errorTaggedException(logger, ex);
        return false;
      }
      return false;
    }
    // Attached before show so full-screen events reach cb through ShowCallback.
    interstitialAd.setFullScreenContentCallback(new ShowCallback(cb));
    // The field is cleared only when the ad was shown; if canShowAd refuses, the same ad stays
    // cached for the next attempt.
    if (showInterstitial(ctx, interstitialAd)) {
      interstitialAd = null;
      return true;
    }
    return false;
  }


  private boolean showInterstitial(AdsSupportActivity ctx, InterstitialAd cbInterstitialAd) {
    // canShowAd decides. On success the show is logged and recorded with AdCooldown before the SDK
    // displays the ad.
    if (canShowAd(ctx)) {
      String adUnitIdPostfix = getAdUnitId(ctx);
      logEvent("adx_inter_showed_" + adUnitIdPostfix, null);
      AdCooldown.markShown();
      cbInterstitialAd.show(ctx);
      return true;
    }
    return false;
  }


  @Override
  public boolean showRewarded(AdsSupportActivity ctx, FullscreenCallback cb) {
    // Loads an interstitial into the cache and returns true once the request is sent; a load
    // already in flight, a licensed app, a broken integrity check or shouldSkipAd returns false
    // without a request.
    if (loadingFlag.get()) return false;
    if (LicenseChecker.isLicensed(appContext)) return false;
    IntegrityChecker integrityChecker = new IntegrityChecker();
    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return false;
    }
    if (shouldSkipAd(ctx)) return false;
    // Set before the async request so a second call during loading is refused; both callbacks
    // clear it again.
    loadingFlag.set(true);

    AdRequest adRequest = createAdRequest();
    String adUnitId = AdUnits.getFullscreenAdMobId();

    InterstitialAd.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd cbInterstitialAd) {
        super.onAdLoaded(cbInterstitialAd);
        logInterLoaded(AdManagerProvider.this, "adx_inter_loaded_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdManagerProvider.this, cbInterstitialAd);
        getInterLoadingCheck(AdManagerProvider.this).set(false);
        // cb is null when this load was started through canShow.
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(LoadAdError cbError) {
        super.onAdFailedToLoad(cbError);
        logInterLoadFailed(AdManagerProvider.this, "adx_inter_load_failed_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdManagerProvider.this, null);
        getInterLoading(AdManagerProvider.this).set(false);
        if (cb != null) {
          cb.onFailed();
        }
      }
    });
    return true;
  }

  @Override
  public void loadReward(AdsSupportActivity ctx, RewardCallback cb) {
    super.loadReward(ctx, cb);

    IntegrityChecker integrityChecker = new IntegrityChecker();
    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return;
    }

    // shownFlag is the in-flight guard for rewarded loads; a second call during loading returns at
    // once and never calls cb.
    if (shownFlag.get()) return;
    shownFlag.set(true);
    String key = getAdUnitId(ctx);
    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
    String adUnitId = AdUnits.getRewardAdxId(key);
    RewardedAd.load(appContext, adUnitId, adRequest, new RewardedAdLoadCallback() {
      @Override
      public void onAdLoaded(RewardedAd cbRewardedAd) {
        logRewardLoaded(AdManagerProvider.this, "adx_reward_loaded_" + key, null);
        setRewardedAd(AdManagerProvider.this, cbRewardedAd);
        getRewardLoadingCheck(AdManagerProvider.this).set(false);
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(LoadAdError cbError) {
        logRewardLoadFailed(AdManagerProvider.this, "adx_reward_load_failed_" + key, null);
        setRewardedAd(AdManagerProvider.this, null);
        getRewardLoading(AdManagerProvider.this).set(false);
        if (cb != null) {
          cb.onFailed();
        }
      }
    });
  }

  @Override
  public void showReward(RewardCallback cb, AdsSupportActivity ctx) {
    super.showReward(cb, ctx);
    // The unit ID and key are read first because the field is nulled right after show, while the
    // reward lambda runs later.
    if (rewardedAd != null) {
      String key = getAdUnitId(ctx);
      String unitId = rewardedAd.getAdUnitId();
      rewardedAd.setFullScreenContentCallback(new RewardShowCallback(cb));
      rewardedAd.show(ctx, reward -> onRewardEarned(key, cb, unitId, reward));
      rewardedAd = null;
    } else {
      //reload
      loadReward(ctx, new AdLoadCallback() {
        @Override
        public void onLoaded() {
          showReward(cb, ctx);
        }
      });
    }
  }

  private void onRewardEarned(String key, RewardCallback cb, String unit, RewardItem reward) {
    // The ad unit ID, not the RewardItem, is what reaches cb.
    logEvent("adx_reward_success_" + key, null);
    if (cb != null) {
      cb.onRewarded(unit);
    }
  }

    @Override
  public void onActivityDestroy(AdsSupportActivity ctx) {

  }

  @Override
  public String getName() {
    return TAG;
  }

  @Override
  public boolean canShow(AdsSupportActivity ctx) {
    // The answer has a side effect: it starts an interstitial load and is true when the request
    // was issued, not when an ad is ready.
    return showRewarded(ctx, null);
  }

  @Override
  public boolean isLoaded(AdsSupportActivity ctx) {
    // Unlike canShow, this starts no load and only reports whether an interstitial is already
    // cached.
    if (LicenseChecker.isLicensed(appContext)) return false;
    if (shouldSkipAd(ctx)) return false;
    return interstitialAd != null;
  }

  @Override
  public void showBanner(View view, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback callback) {
    IntegrityChecker integrityChecker = new IntegrityChecker();
    // A broken integrity check, or a view not made by createBannerView, returns without a request
    // and without calling callback.
    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return;
    }
    if (!(view instanceof AdManagerAdView)) {
      return;
    }
    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
    AdManagerAdView adView = ((AdManagerAdView) view);
    adView.loadAd(builder.build());
    adView.setAdListener(new AdListener() {

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The activity is held weakly, so get() can return null once the screen is gone.
        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        // The SDK error code is appended, so code 3 gives an event ending in "_3".
        logBannerLoadFailed(AdManagerProvider.this, "adx_banner_load_failed_" + adUnitIdPostfix
              + "_" + loadAdError.getCode(), null);
        if (callback != null) {
          // No error details are passed on; callers learn only that loading failed.
          callback.onViewError(null);
        }
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();

        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        logBannerLoaded(AdManagerProvider.this, "adx_banner_loaded_" + adUnitIdPostfix, null);
        if (callback != null) {
          callback.onViewReady(adView);
        }
      }
    });
  }

    //INTER
    public static void logInterLoadFailed(AdManagerProvider thisObj, String event, Bundle arg1) {
        // These static accessors let the anonymous load callbacks log and write fields of the
        // enclosing instance.
        thisObj.logEvent(event, arg1);
    }

    public static void logInterLoaded(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static AtomicBoolean getInterLoading(AdManagerProvider thisObj) {
        // getInterLoading and getInterLoadingCheck return the same loadingFlag, so either one
        // releases the interstitial guard.
        return thisObj.loadingFlag;
    }

    public static InterstitialAd setInterstitialAd(AdManagerProvider thisObj, InterstitialAd arg1) {
        // Returns the stored value, which the callers ignore.
        thisObj.interstitialAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getInterLoadingCheck(AdManagerProvider thisObj) {
        return thisObj.loadingFlag;
    }

    //BANNER
    public static void logBannerLoadFailed(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static void logBannerLoaded(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    //REWARD
    public static void logRewardLoadFailed(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static void logRewardLoaded(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static RewardedAd setRewardedAd(AdManagerProvider thisObj, RewardedAd arg1) {
        thisObj.rewardedAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getRewardLoadingCheck(AdManagerProvider thisObj) {
        // Both reward accessors return shownFlag, the guard that loadReward sets.
        return thisObj.shownFlag;
    }

    public static AtomicBoolean getRewardLoading(AdManagerProvider thisObj) {
        return thisObj.shownFlag;
    }
}
