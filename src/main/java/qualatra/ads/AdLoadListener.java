/*
 * OpenAd.LoadCallback implements this; OpenAd.load only ever calls onAdFailedToLoad.
 */
package qualatra.ads;

import qualatra.adformats.OpenAd;

/**
 * Told whether an app-open ad loaded.
 */
public interface AdLoadListener {
    void onAdLoaded(OpenAd ad);

    void onAdFailedToLoad(AdLoadError error);
}
