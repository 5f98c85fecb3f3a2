/*
 * AdsConfig picked when AdsConfigFactory.useDebug is true: constant empty string, flag always
 * true.
 */
package qualatra.adsconfig;

public class DebugAdsConfig implements AdsConfig{
    public String label = "";
    public String tag = "";

    @Override
    public String getString() {
        return "";
    }

    @Override
    public boolean getFlag() {
        return true;
    }
}
