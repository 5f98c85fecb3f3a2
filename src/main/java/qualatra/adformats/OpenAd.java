/*
 * Mirrors the shape of an app-open ad API: a static load that reports through a LoadCallback, and
 * instances that take a content callback and show on an activity.
 */
package qualatra.adformats;

import android.app.Activity;
import android.content.Context;

import qualatra.ads.AdLoadError;
import qualatra.ads.AdLoadListener;
import qualatra.ads.AdLoadRequest;
import qualatra.ads.ScreenContentCallback;

/**
 * An app-open ad. No ads are served here, so a load always ends in onAdFailedToLoad with the
 * "no fill" code and no ad is ever created.
 */
public abstract class OpenAd {
    /**
     * The code of every failure load reports.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The failure reaches the callback before load returns, so a caller that sets state after
     * calling load sees the failure first.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        // No cause and no response info are attached.
        callback.onAdFailedToLoad(new AdLoadError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads", null, null));
    }

    public abstract void setFullScreenContentCallback(ScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * Receives the result of {@link #load}.
     */
    public abstract static class LoadCallback implements AdLoadListener {
    }
}
