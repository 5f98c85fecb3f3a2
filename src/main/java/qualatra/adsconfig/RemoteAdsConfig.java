/*
 * Implements AdsConfig by passing each getter through to the ObservableConfig given to the
 * constructor, reading configKey02 as the string and configKey01 as the flag.
 */
package qualatra.adsconfig;

import qualatra.remoteconfig.ObservableConfig;

public class RemoteAdsConfig implements AdsConfig{
    public ObservableConfig source;
    public String defaultValue = "";

    public RemoteAdsConfig(ObservableConfig configCenter){
        this.source = configCenter;
    }

    @Override
    public String getString(){
        return source.getString(AdsKeys.configKey02.get());
    }

    @Override
    public boolean getFlag(){
        return source.getBoolean(AdsKeys.configKey01.get());
    }
}
