/*
 * Exposes feature switches: two read a boolean from the shared RemoteConfigHolder under keys from
 * AdsKeys, two return true unconditionally.
 */
package qualatra.calculator.presenter;

import android.content.Context;

import qualatra.adsconfig.AdsKeys;
import qualatra.remoteconfig.RemoteConfigHolder;

import java.nio.CharBuffer;

public class ResourceFlags {
    protected String tag = "";
    public String label = "";

    public static boolean isAlwaysEnabled(Context context) {
        return true;
    }

    public static boolean isAdFeatureEnabled() {
        // Each call reads the flag afresh from the remote config singleton; nothing is cached
        // here.
        return RemoteConfigHolder.getInstance().getBoolean(AdsKeys.AD_FEATURE_KEY.get());
    }

    public static boolean isSupportFeatureEnabled() {
        return RemoteConfigHolder.getInstance().getBoolean(AdsKeys.SUPPORT_FEATURE_KEY.get());
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public Class getType() {
        return null;
    }

    private CharBuffer createCharBuffer() {
        return null;
    }
}
