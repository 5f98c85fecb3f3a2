/*
 * Serves banners, interstitials and rewarded ads through the Google Mobile Ads SDK using AdView,
 * and owns the process-wide SDK setup that AdManagerProvider also calls. It caches one
 * interstitial and one rewarded ad. canShow and showRewarded start an interstitial load guarded by
 * loadingFlag, and loadReward starts a rewarded load guarded by shownFlag. The SDK callbacks fill
 * the fields, release the flags and notify callers. Show methods pass the cached ad to the SDK and
 * clear the field. License, IntegrityChecker and shouldSkipAd checks stop the flows early, and
 * outcomes are logged with "admob_" event names.
 */
package qualatra.adproviders;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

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
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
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
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobProvider extends BaseAdsManager {

  /**
   * Returned by getName as this provider's name.
   */
  private static final String TAG = "admob";
  
  private static final ByteString logger = new ByteString(new byte[]{});
  /**
   * Process-wide guard shared with AdManagerProvider so MobileAds.initialize runs once; it is
   * cleared only when initialize throws.
   */
  private static final AtomicBoolean adsInitialized = new AtomicBoolean(false);
  /**
   * Created on the first getInstance call; the constructor is private, so this is the only way to
   * get an instance.
   */
  private static AdmobProvider instance = null;

  private InterstitialAd interstitialAd;
  private RewardedAd rewardedAd;

  public static AdmobProvider getInstance(FragmentActivity context) {
    // Later calls return the existing instance and ignore their context.
    if (instance == null) {
      instance = new AdmobProvider(context);
    }
    return instance;
  }


  public static void initMobileAds(FragmentActivity context) {
    // The flag is set before initializing, so repeated calls skip at once; on an exception it is
    // reset so that a later call can retry.
    if (adsInitialized.get()) return;
    adsInitialized.set(true);
    try {
      // logAdapterStatus is the listener called when initialization completes.
      MobileAds.initialize(context,
            AdmobProvider::logAdapterStatus);
    } catch (Exception e) {
      Logger2.errorTaggedException(logger, e);
      adsInitialized.set(false);
      return;
    }
    try {
      ObservableConfig config = RemoteConfigHolder.getInstance();
      // Muting first means that if reading remote config throws below, ads stay muted instead of
      // keeping the SDK default.
      MobileAds.setAppMuted(true);
      // The remote flag then decides muting.
      MobileAds.setAppMuted(config.getBoolean(ConfigKeys.EMPTY_KEY_30.get()));
      // The volume arrives as a string. Null or blank leaves the volume unchanged, "0.5" becomes
      // 0.5f, and a value that fails to parse is logged and ignored.
      String volumeStr = config.getString(ConfigKeys.EMPTY_KEY_31.get());
      if (volumeStr != null && !volumeStr.trim().isEmpty()) {
        try {
          MobileAds.setAppVolume(Float.parseFloat(volumeStr));
        } catch (Exception e) {
          Logger2.errorTaggedException(logger, e);
        }
      }
    } catch (Exception e) {
      Logger2.errorTaggedException(logger, e);
    }
  }

  private AdmobProvider(FragmentActivity context) {
    super(context);
    // Runs the one-time SDK setup, which the shared flag turns into a no-op after the first
    // success.
    initMobileAds(context);
  }

  /**
   * Given to MobileAds.initialize as its completion listener.
   */
  private static void logAdapterStatus(InitializationStatus init) {
    // adapter statuses are read but not reported anywhere
    Map<String, AdapterStatus> adapterMap = init.getAdapterStatusMap();
    for (String name : adapterMap.keySet()) {
      AdapterStatus adapter = adapterMap.get(name);
    }
  }


  private AdRequest createAdRequest() {
    // Interstitial requests get AdsConfig's settings; rewarded and banner requests in this file
    // are built plain.
    AdRequest.Builder builder = new AdRequest.Builder();
    AdsConfig.configure(builder);
    return builder.build();
  }

  private static com.google.android.gms.ads.AdSize buildAdSize(Activity context, AdSize adSize) {
    // Maps the app's sizes to SDK sizes. SMART_BANNER becomes an anchored adaptive size for the
    // current width, and anything not listed falls back to BANNER.
    switch (adSize) {
      case LARGE_BANNER: {
        return com.google.android.gms.ads.AdSize.LARGE_BANNER;
      }
      case MEDIUM_RECTANGLE: {
        return com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE;
      }
      case SMART_BANNER: {
        return adaptiveAdSize(context);
      }
      default: {
        return com.google.android.gms.ads.AdSize.BANNER;
      }
    }
  }

  private static com.google.android.gms.ads.AdSize adaptiveAdSize(Activity context) {
    // Width in dp is pixel width over density, truncated: 1080 px at density 2.75 gives 392.7, so
    // the adaptive size is requested for 392 dp.
    Display display = context.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);
    return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
  }

  @Override
  public AdView createBannerView(AdsSupportActivity ctx, AdSize size) {
    AdView bannerView = new AdView(ctx);
    bannerView.setAdSize(buildAdSize(ctx, size));
    // Reserves the slot's height in pixels before an ad loads so the layout keeps its size; a
    // negative result is clamped to zero.
    com.google.android.gms.ads.AdSize adSize = bannerView.getAdSize();
    if (adSize != null) {
      bannerView.setMinimumHeight(Math.max(0, ViewUtils.dpToPx(ctx, adSize.getHeight())));
    }
    // The activity's key selects the banner unit through AdUnits.
    String adUnitPart = getAdUnitId(ctx);
    String admobId = AdUnits.getBannerAdMobId(adUnitPart);
    bannerView.setAdUnitId(admobId);
    return bannerView;
  }

  @Override
  public boolean showFullscreen(AdsSupportActivity ctx, FullscreenCallback cb) {
    // With no cached interstitial, canShow starts a load for a later call, but this branch always
    // returns false, also when a check throws.
    if (interstitialAd == null) {
      try {
        if (!canShow(ctx)) return false;
        if (isNetworkUnavailable()) return false;
      } catch (Exception e) {
        Logger2.errorTaggedException(logger, e);
        return false;
      }
      return false;
    }
    // Attached before show so full-screen events reach cb via ShowCallback.
    interstitialAd.setFullScreenContentCallback(new ShowCallback(cb));
    // The field is nulled only after a real show; a refusal from canShowAd keeps the ad cached.
    if (showInterstitial(ctx, interstitialAd)) {
      interstitialAd = null;
      return true;
    }
    return false;
  }


  private boolean showInterstitial(AdsSupportActivity ctx, InterstitialAd interstitialAd) {
    // The parameter shadows the field. The caller clears the field when this returns true, after
    // the show is logged and recorded with AdCooldown.
    if (canShowAd(ctx)) {
      String adUnitIdPostfix = getAdUnitId(ctx);
      logEvent("admob_inter_showed_" + adUnitIdPostfix, null);
      AdCooldown.markShown();
      interstitialAd.show(ctx);
      return true;
    }
    return false;
  }


  @Override
  public boolean showRewarded(AdsSupportActivity ctx, FullscreenCallback cb) {
    // Loads an interstitial into the cache and returns true once the request is sent; an in-flight
    // load, a licensed app, a failed integrity check or shouldSkipAd returns false with no
    // request.
    if (loadingFlag.get()) return false;
    if (LicenseChecker.isLicensed(appContext)) return false;
    IntegrityChecker integrityChecker = new IntegrityChecker();

    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return false;
    }
    if (shouldSkipAd(ctx)) return false;
    // Raised before the async call so overlapping calls are refused; both callbacks lower it.
    loadingFlag.set(true);

    AdRequest adRequest = createAdRequest();
    String adUnitId = AdUnits.getFullscreenAdMobId();

    InterstitialAd.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        logInterLoaded(AdmobProvider.this, "admob_inter_loaded_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdmobProvider.this, interstitialAd);
        getInterLoadingCheck(AdmobProvider.this).set(false);
        // cb is null when the load came from canShow.
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        logInterLoadFailed(AdmobProvider.this, "admob_inter_load_failed_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdmobProvider.this, null);
        getInterLoading(AdmobProvider.this).set(false);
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

    // shownFlag guards rewarded loads; while one is in flight, further calls return at once and
    // their cb is never called.
    if (shownFlag.get()) return;
    shownFlag.set(true);
    String key = getAdUnitId(ctx);
    // The rewarded unit ID does not depend on the activity; key only names the logged events.
    AdRequest adRequest = new AdRequest.Builder().build();
    String adUnitId = AdUnits.getRewardAdMobId();
    RewardedAd.load(appContext, adUnitId, adRequest, new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd cbRewardedAd) {
          logRewardLoaded(AdmobProvider.this, "admob_reward_loaded_" + key, null);
          setRewardedAd(AdmobProvider.this, cbRewardedAd);
          // getRewardLoading and getRewardLoadingCheck return the same shownFlag, so success and
          // failure both release the guard.
          getRewardLoading(AdmobProvider.this).set(false);
          if (cb != null) {
            cb.onLoaded();
          }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          logRewardLoadFailed(AdmobProvider.this, "admob_reward_load_failed_" + key, null);
          setRewardedAd(AdmobProvider.this, null);
          getRewardLoadingCheck(AdmobProvider.this).set(false);
          if (cb != null) {
            cb.onFailed();
          }
        }
    });
  }

  @Override
  public void showReward(RewardCallback cb, AdsSupportActivity ctx) {
    super.showReward(cb, ctx);
    // The key and unit ID are captured first because the field is nulled right after show, and the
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
    // cb receives the ad unit ID, not the RewardItem.
    logEvent("admob_reward_success_" + key, null);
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
    // Starts an interstitial load as a side effect; true means a request was issued, not that an
    // ad is ready.
    return showRewarded(ctx, null);
  }

  @Override
  public boolean isLoaded(AdsSupportActivity ctx) {
    // Reports only whether an interstitial is already cached and starts no load.
    if (LicenseChecker.isLicensed(appContext)) return false;
    if (shouldSkipAd(ctx)) return false;
    return interstitialAd != null;
  }


  @Override
  public void showBanner(View view, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback cb) {
    // A failed integrity check, or a view that is not an AdView, returns with no request and no
    // call to cb.
    IntegrityChecker integrityChecker = new IntegrityChecker();

    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return;
    }

    if (!(view instanceof AdView)) {
      return;
    }

    AdRequest.Builder builder = new AdRequest.Builder();
    AdView adView = ((AdView) view);
    adView.loadAd(builder.build());
    adView.setAdListener(new AdListener() {

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Held weakly, so the activity may already be gone and get() may return null.
        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        // The SDK error code is appended, for example "_3" for code 3.
        logBannerLoadFailed(AdmobProvider.this, "admob_banner_load_failed_"
              + adUnitIdPostfix + "_" + loadAdError.getCode(), null);
        if (cb != null) {
          // Only the fact of failure reaches cb; the error itself is dropped.
          cb.onViewError(null);
        }
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        logBannerLoaded(AdmobProvider.this, "admob_banner_loaded_" + adUnitIdPostfix, null);
        if (cb != null) {
          cb.onViewReady(adView);
        }
      }
    });
  }

    //INTER
    public static void logInterLoadFailed(AdmobProvider thisObj, String event, Bundle arg1) {
        // Static accessors let the anonymous callbacks log and write this instance's fields.
        thisObj.logEvent(event, arg1);
    }

    public static void logInterLoaded(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static AtomicBoolean getInterLoading(AdmobProvider thisObj) {
        // getInterLoading and getInterLoadingCheck return the same loadingFlag.
        return thisObj.loadingFlag;
    }

    public static InterstitialAd setInterstitialAd(AdmobProvider thisObj, InterstitialAd arg1) {
        // Returns the stored value; the callers ignore it.
        thisObj.interstitialAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getInterLoadingCheck(AdmobProvider thisObj) {
        return thisObj.loadingFlag;
    }

    //BANNER
    public static void logBannerLoadFailed(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static void logBannerLoaded(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    //REWARD
    public static void logRewardLoadFailed(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static void logRewardLoaded(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static RewardedAd setRewardedAd(AdmobProvider thisObj, RewardedAd arg1) {
        thisObj.rewardedAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getRewardLoadingCheck(AdmobProvider thisObj) {
        // Both reward accessors return shownFlag, the rewarded-load guard.
        return thisObj.shownFlag;
    }

    public static AtomicBoolean getRewardLoading(AdmobProvider thisObj) {
        return thisObj.shownFlag;
    }
}
