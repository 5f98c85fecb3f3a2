package qualatra.adproviders;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdManagerProvider extends BaseAdsManager {

  private static final String TAG = "";

  private static final ByteString logger = new ByteString(new byte[]{});
  private static final AtomicBoolean adsInitialized = new AtomicBoolean(false);
  private static AdManagerProvider instance = null;

  private qualatra.M9.a_2 interstitialAd;
  private qualatra.T9.c rewardedAd;

  public static AdManagerProvider getInstance(AdsSupportActivity context) {
    if (instance == null) {
      instance = new AdManagerProvider(context);
    }
    return instance;
  }

  private static void initAds(AdsSupportActivity context) {
    AdmobProvider.initMobileAds(context);
  }


  public AdManagerProvider(AdsSupportActivity context) {
    super(context);

    initAds(context);
  }

  private qualatra.z9.g createAdRequest() {
    qualatra.z9.g.a_2 builder = new qualatra.z9.g.a_2();
    AdsConfig.configure(builder);
    return builder.g();
  }

  private static qualatra.z9.h buildBannerSize(AdSize adSize) {
    switch (adSize) {
      case MEDIUM_RECTANGLE: {
        return qualatra.z9.h.m;
      }
      default: {
        return qualatra.z9.h.i;
      }
    }
  }

  @Override
  public AdManagerAdView createBannerView(AdsSupportActivity ctx, AdSize size) {
    AdManagerAdView bannerView = new AdManagerAdView(ctx);
    bannerView.setAdSizes(buildBannerSize(size));
    qualatra.z9.h adSize = bannerView.getAdSize();
    if (adSize != null) {
      bannerView.setMinimumHeight(Math.max(0, ViewUtils.dpToPx(ctx, adSize.b())));
    }
    String adUnitIdPostfix = getAdUnitId(ctx);
    String admobId = AdUnits.getBannerAdxId(adUnitIdPostfix);
    bannerView.setAdUnitId(admobId);
    return bannerView;
  }

  @Override
  public boolean showFullscreen(AdsSupportActivity ctx, AdCallback cb) {
    if (interstitialAd == null) {
      try {
        if (!canShow(ctx)) return false;
        if (isNetworkUnavailable()) return false;
      } catch (Exception ex) {
        Logger2.errorTaggedException(logger, ex);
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


  private boolean showInterstitial(AdsSupportActivity ctx, qualatra.M9.a_2 cbInterstitialAd) {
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
      public void onAdLoaded(qualatra.M9.a_2 cbInterstitialAd) {
        super.onAdLoaded(cbInterstitialAd);
        logInterLoaded(AdManagerProvider.this, "adx_inter_loaded_" + getAdUnitId(ctx), null);
        setInterstitialAd(AdManagerProvider.this, cbInterstitialAd);
        getInterLoadingCheck(AdManagerProvider.this).set(false);
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(qualatra.z9.k cbError) {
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

    if (shownFlag.get()) return;
    shownFlag.set(true);
    String key = getAdUnitId(ctx);
    qualatra.A9.a_2 adRequest = new qualatra.A9.a_2.a_3().g();
    String adUnitId = AdUnits.getRewardAdxId(key);
    qualatra.T9.c.load(appContext, adUnitId, adRequest, new qualatra.T9.d() {
      @Override
      public void onAdLoaded(qualatra.T9.c cbRewardedAd) {
        logRewardLoaded(AdManagerProvider.this, "adx_reward_loaded_" + key, null);
        setRewardedAd(AdManagerProvider.this, cbRewardedAd);
        getRewardLoadingCheck(AdManagerProvider.this).set(false);
        if (cb != null) {
          cb.onLoaded();
        }
      }

      @Override
      public void onAdFailedToLoad(qualatra.z9.k cbError) {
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
    return showRewarded(ctx, null);
  }

  @Override
  public boolean isLoaded(AdsSupportActivity ctx) {
    if (LicenseChecker.isLicensed(appContext)) return false;
    if (shouldSkipAd(ctx)) return false;
    return interstitialAd != null;
  }

  @Override
  public void showBanner(View view, AdSize adSize, ViewGroup parent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback callback) {
    IntegrityChecker integrityChecker = new IntegrityChecker();
    if (integrityChecker.isIntegrityBroken(appContext.getPackageName())) {
      return;
    }
    if (!(view instanceof AdManagerAdView)) {
      return;
    }
    qualatra.A9.a_2.a_3 builder = new qualatra.A9.a_2.a_3();
    AdManagerAdView adView = ((AdManagerAdView) view);
    adView.loadAd(builder.g());
    adView.setAdListener(new qualatra.z9.d() {

      @Override
      public void onAdFailedToLoad(qualatra.z9.k loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsSupportActivity ctx = activityRef.get();
        String adUnitIdPostfix = getAdUnitId(ctx);
        logBannerLoadFailed(AdManagerProvider.this, "adx_banner_load_failed_" + adUnitIdPostfix
              + "_" + loadAdError.a(), null);
        if (callback != null) {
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
        thisObj.logEvent(event, arg1);
    }

    public static void logInterLoaded(AdManagerProvider thisObj, String event, Bundle arg1) {
        thisObj.logEvent(event, arg1);
    }

    public static AtomicBoolean getInterLoading(AdManagerProvider thisObj) {
        return thisObj.loadingFlag;
    }

    public static qualatra.M9.a_2 setInterstitialAd(AdManagerProvider thisObj, qualatra.M9.a_2 arg1) {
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

    public static qualatra.T9.c setRewardedAd(AdManagerProvider thisObj, qualatra.T9.c arg1) {
        thisObj.rewardedAd = arg1;
        return arg1;
    }

    public static AtomicBoolean getRewardLoadingCheck(AdManagerProvider thisObj) {
        return thisObj.shownFlag;
    }

    public static AtomicBoolean getRewardLoading(AdManagerProvider thisObj) {
        return thisObj.shownFlag;
    }
}
