/*
 * Tells whether ads use test units by reading AdsConfigFactory.useDebug on each call.
 */
package qualatra.util2;

import qualatra.adsconfig.AdsConfigFactory;

/**
 * Whether ads use the test units: on while the debug ads configuration is in use.
 */
public class AdsTestMode {

    public static boolean isEnabled() {
        return AdsConfigFactory.useDebug;
    }
}
