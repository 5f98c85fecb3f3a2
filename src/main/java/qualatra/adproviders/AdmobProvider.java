package qualatra.adproviders;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import qualatra.adcallback.AdCallback;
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobProvider extends BaseAdsManager {

  private static final String TAG = "admob";
  
  private static final ByteString logger = new ByteString(new byte[]{});
  private static final AtomicBoolean adsInitialized = new AtomicBoolean(false);
  private static AdmobProvider instance = null;

  private qualatra.M9.a_2 interstitialAd;
  private qualatra.T9.c rewardedAd;

  public static AdmobProvider getInstance(FragmentActivity context) {
    if (instance == null) {
      instance = new AdmobProvider(context);
    }
    return instance;
  }


  public static void initMobileAds(FragmentActivity context) {
    if (adsInitialized.get()) return;
    adsInitialized.set(true);
    try {
      MobileAds.initialize(context,
            AdmobProvider::logAdapterStatus);
    } catch (Exception e) {
      Logger2.errorTaggedException(logger, e);
      adsInitialized.set(false);
      return;
    }
    try {
      ObservableConfig config = RemoteConfigHolder.getInstance();
      MobileAds.b(true);
      MobileAds.b(config.getBoolean(ConfigKeys.EMPTY_KEY_30.get()));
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
    initMobileAds(context);
  }

  private static void logAdapterStatus(qualatra.G9.b init) {
    // adapter statuses are read but not reported anywhere
    Map<String, qualatra.G9.a_2> adapterMap = init.getAdapterStatusMap();
    for (String name : adapterMap.keySet()) {
      qualatra.G9.a_2 adapter = adapterMap.get(name);
    }
  }


  private qualatra.z9.g createAdRequest() {
    qualatra.z9.g.a_2 builder = new qualatra.z9.g.a_2();
    AdsConfig.configure(builder);
    return builder.g();
  }

  private static qualatra.z9.h buildAdSize(Activity context, AdSize adSize) {
    switch (adSize) {
      case LARGE_BANNER: {
        return qualatra.z9.h.k;
      }
      case MEDIUM_RECTANGLE: {
        return qualatra.z9.h.m;
      }
      case SMART_BANNER: {
        return adaptiveAdSize(context);
      }
      default: {
        return qualatra.z9.h.i;
      }
    }
  }

  private static qualatra.z9.h adaptiveAdSize(Activity context) {
    Display display = context.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);
    return qualatra.z9.h.a(context, adWidth);
  }

  @Override
  public AdView createBannerView(AdsSupportActivity ctx, AdSize size) {
    AdView bannerView = new AdView(ctx);
    bannerView.setAdSize(buildAdSize(ctx, size));
    qualatra.z9.h adSize = bannerView.getAdSize();
    if (adSize != null) {
      bannerView.setMinimumHeight(Math.max(0, ViewUtils.dpToPx(ctx, adSize.b())));
    }
    String adUnitPart = getAdUnitId(ctx);
    String admobId = AdUnits.getBannerAdMobId(adUnitPart);
    bannerView.setAdUnitId(admobId);
    return bannerView;
  }

  @Override
  public boolean showFullscreen(AdsSupportActivity ctx, AdCallback cb) {
    if (interstitialAd == null) {
      try {
        if (!canShow(ctx)) return false;
        if (isNetworkUnavailable()) return false;
      } catch (Exception e) {
        Logger2.errorTaggedException(logger, e);
        return false;
      }
    }
    interstitialAd.setFullScreenContentCallback(new ShowCallback(cb));
    if (showInterstitial(ctx, interstitialAd)) {
      interstitialAd = null;
      return true;
    }
    return false;
  }


  private boolean showInterstitial(AdsSupportActivity ctx, qualatra.M9.a_2 interstitialAd) {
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
  public boolean showRewarded(AdsSupportActivity ctx, AdCallback cb) {
    if (loadingFlag.get()) return false;
    if (LicenseChecker.isLicensed(appContext)) return false;
    IntegrityChecker integrityChecker = new IntegrityChecker();

    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return false;
    }
    if (shouldSkipAd(ctx)) return false;
    loadingFlag.set(true);

    qualatra.z9.g adRequest = createAdRequest();
    String adUnitId = AdUnits.getFullscreenAdMobId();

    qualatra.M9.a_2.load(appContext, adUnitId, adRequest, new qualatra.M9.b() {
      @Override
      public void onAdLoaded(qualatra.M9.a_2 interstitialAd) {
        super.onAdLoaded(interstitialAd);
        logInterLoaded(AdmobProvider.this, "admob_inter_loaded_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdmobProvider.this, interstitialAd);
        getInterLoadingCheck(AdmobProvider.this).set(false);
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(qualatra.z9.k loadAdError) {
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

    if (shownFlag.get()) return;
    shownFlag.set(true);
    String key = getAdUnitId(ctx);
    qualatra.z9.g adRequest = new qualatra.z9.g.a_2().g();
    String adUnitId = AdUnits.getRewardAdMobId();
    qualatra.T9.c.load(appContext, adUnitId, adRequest, new qualatra.T9.d() {
        @Override
        public void onAdLoaded(qualatra.T9.c cbRewardedAd) {
          logRewardLoaded(AdmobProvider.this, "admob_reward_loaded_" + key, null);
          setRewardedAd(AdmobProvider.this, cbRewardedAd);
          getRewardLoading(AdmobProvider.this).set(false);
          if (cb != null) {
            cb.onLoaded();
          }
        }

        @Override
        public void onAdFailedToLoad(qualatra.z9.k loadAdError) {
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

  private void onRewardEarned(String key, RewardCallback cb, String unit, qualatra.T9.b reward) {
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
    return showRewarded(ctx, null);
  }

  @Override
  public boolean isLoaded(AdsSupportActivity ctx) {
    if (LicenseChecker.isLicensed(appContext)) return false;
    if (shouldSkipAd(ctx)) return false;
    return interstitialAd != null;
  }


  @Override
  public void showBanner(View view, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback cb) {
    IntegrityChecker integrityChecker = new IntegrityChecker();

    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return;
    }

    if (!(view instanceof AdView)) {
      return;
    }

    qualatra.z9.g.a_2 builder = new qualatra.z9.g.a_2();
    AdView adView = ((AdView) view);
    adView.loadAd(builder.g());
    adView.setAdListener(new qualatra.z9.d() {

      @Override
      public void onAdFailedToLoad(qualatra.z9.k loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        logBannerLoadFailed(AdmobProvider.this, "admob_banner_load_failed_"
              + adUnitIdPostfix + "_" + loadAdError.a(), null);
        if (cb != null) {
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
        thisObj.logEvent(event, arg1);
    }

    public static void logInterLoaded(AdmobProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static AtomicBoolean getInterLoading(AdmobProvider thisObj) {
        return thisObj.loadingFlag;
    }

    public static qualatra.M9.a_2 setInterstitialAd(AdmobProvider thisObj, qualatra.M9.a_2 arg1) {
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

    public static qualatra.T9.c setRewardedAd(AdmobProvider thisObj, qualatra.T9.c arg1) {
        thisObj.rewardedAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getRewardLoadingCheck(AdmobProvider thisObj) {
        return thisObj.shownFlag;
    }

    public static AtomicBoolean getRewardLoading(AdmobProvider thisObj) {
        return thisObj.shownFlag;
    }
}
