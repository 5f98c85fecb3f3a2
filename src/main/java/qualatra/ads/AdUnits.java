/*
 * Resolves ad unit ids and a banner launch threshold from remote config. Most getters return a
 * fixed test unit id when AdsTestMode is enabled and otherwise read config keys, some trying a
 * placement-specific key of the form base_placement before the base key. An empty string is
 * returned when no key holds a non-empty value, except for the Adx banner, which falls back to the
 * AdMob banner id. The provider string constants include the keys adx, admob and adx_admob that
 * AdsManagerFactory switches on.
 */
package qualatra.ads;

import androidx.annotation.Nullable;

import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.util2.AdsTestMode;
import qualatra.util2.Logger2;

import java.util.concurrent.TimeUnit;

public class AdUnits {
    private static final String LOG_TAG = "AdConstants";

    private static final int DEFAULT_LAUNCH_THRESHOLD = 3;
    /**
     * Ten minutes expressed in seconds, which is 600.
     */
    public static final int CACHE_SECONDS = (int) TimeUnit.MINUTES.toSeconds(10);
    public static final int MAX_RETRY;
    public static final int RETRY_LIMIT;

    static {
        RETRY_LIMIT = 5;
        MAX_RETRY = 3;
    }

    public static final String ADMOB = "admob";
    public static final String ADX = "adx";
    public static final String ADX_ADMOB = "adx_admob";
    public static final String FBADS = "fbads";
    public static final String APPLOVIN = "applovin";

    private String encodedKeyE = "X19fcGthU3RLZXlCYw==";
    public String encodedKeyF = "X19fb0pkTnhwWVFHRFl0";


    protected String encodedKeyG = "X19fdUlXTEN1SnJSbkc=";

    protected String label;

    public InstantiationError pendingError;

    public IncompatibleClassChangeError lastIncompatibleError;

    public StackOverflowError lastOverflowError;

    /**
     * Tries prefix_name_placement, then prefix_name; for prefix "adx", name "reward" and placement
     * "home" it reads "adx_reward_home" and then "adx_reward". A null or empty placement skips the
     * first read, and an empty string means neither key held a value.
     */
    public static String getUnitId(String prefix, String name, String adPlacement) {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();

        if (adPlacement != null && !adPlacement.isEmpty()) {
            final String specific = prefix + "_" + name + "_" + adPlacement;
            String unitId = remoteConfig.getString(specific);
            if (unitId != null && !unitId.isEmpty()) {
                return unitId;
            }
        }

        final String defaultName = prefix + "_" + name;
        String unitId = remoteConfig.getString(defaultName);
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    /**
     * Test mode returns before any config read. A null placement skips the placement key, but an
     * empty non-null placement still builds the base key followed by a bare underscore.
     */
    public static String getBannerAdMobId(@Nullable String placement) {
        if (AdsTestMode.isEnabled()) {
            Logger2.info(LOG_TAG, "getBannerAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/6300978111";
        }
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        if (placement != null) {
            final String specificKey = ConfigKeys.BANNER_ADMOB_UNIT_ID.get() + "_" + placement;
            String unitId = remoteConfig.getString(specificKey);
            if (unitId != null && !unitId.isEmpty()) {
                return unitId;
            }
        }
        String unitId = remoteConfig.getString(ConfigKeys.BANNER_ADMOB_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }


    /**
     * Same lookup order as the AdMob banner, but over the Adx banner keys.
     */
    public static String getBannerAdxId(@Nullable String placement) {
        if (AdsTestMode.isEnabled()) {
            Logger2.info(LOG_TAG, "getBannerAdsAdxUnitId: return adx test unit id");
            return "/6499/example/banner";
        }
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        if (placement != null) {
            final String specificKey = ConfigKeys.BANNER_ADX_UNIT_ID.get() + "_" + placement;
            String unitId = remoteConfig.getString(specificKey);
            if (unitId != null && !unitId.isEmpty()) {
                return unitId;
            }
        }
        String unitId = remoteConfig.getString(ConfigKeys.BANNER_ADX_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        // With no Adx id configured, the AdMob banner id is returned, passing null so only its
        // base key is read; test mode cannot reach this line because it returned above.
        return getBannerAdMobId(null);
    }


    public static String getPrimaryUnitId() {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.PRIMARY_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    public static String getSecondaryUnitId() {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.SECONDARY_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    /**
     * Returns the secondary unit id; the primary id is not read.
     */
    public static String getDefaultUnitId() {
        return getSecondaryUnitId();
    }

    /**
     * Reads how many launches must pass before a banner shows. "-2" yields 3, "abc" throws
     * NumberFormatException, is logged and yields 3, and "0" is returned as 0.
     */
    public static int getBannerLaunchThreshold() {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        try {
            String unitId = remoteConfig.getString("launch_times_before_show_banner");
            if (unitId != null && !unitId.isEmpty()) {
                int threshold = Integer.parseInt(unitId);
                if (threshold < 0) {
                    return DEFAULT_LAUNCH_THRESHOLD;
                }

                return threshold;
            }
        } catch (Exception e) {
            Logger2.debugException(LOG_TAG, e);
        }

        return DEFAULT_LAUNCH_THRESHOLD;
    }

    /**
     * Only the base key is read here; there is no placement-specific variant.
     */
    public static String getFullscreenAdMobId() {
        if (AdsTestMode.isEnabled()) {
            Logger2.info(LOG_TAG, "getFullscreenAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/8691691433";
        }
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.FULLSCREEN_ADMOB_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    public static String getFullscreenAdxId() {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.FULLSCREEN_ADX_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    public static String getRewardAdMobId() {
        if (AdsTestMode.isEnabled()) {
            return "ca-app-pub-3940256099942544/5224354917";
        }
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.REWARD_ADMOB_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    /**
     * Delegates to getUnitId with prefix "adx" and name "reward", so adx_reward_placement is tried
     * before adx_reward.
     */
    public static String getRewardAdxId(String placement) {
        if (AdsTestMode.isEnabled()) {
            return "/6499/example/rewarded";
        }
        return getUnitId(ADX, "reward", placement);
    }

    public static String getRewardFallbackId() {
        ObservableConfig remoteConfig = RemoteConfigHolder.getInstance();
        String unitId = remoteConfig.getString(ConfigKeys.REWARD_FALLBACK_UNIT_ID.get());
        if (unitId != null && !unitId.isEmpty()) {
            return unitId;
        }
        return "";
    }

    
    private InstantiationError getPendingError() {
        return null;
    }

    
    public AssertionError getPendingAssertion() {
        return null;
    }
}
