package qualatra.adsconfig;

import qualatra.remoteconfig.ObservableConfig;

public class AdsConfigFactory {
    // Debug builds get a fixed config instead of the remote one
    public static AdsConfig create(ObservableConfig configCenter) {
        return useDebug
                ? new DebugAdsConfig()
                : new RemoteAdsConfig(configCenter);
    }

    public static boolean useDebug = false;
}
