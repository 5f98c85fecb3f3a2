// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
// served here. No ad is ever loaded: every load reports a failure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Reports that nothing could be loaded. */
    public static <AdT> void failNotServed(AdLoadCallback<AdT> callback) {
        callback.onAdFailedToLoad(LoadAdError.notServed());
    }
}
