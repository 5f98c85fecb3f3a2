/*
 * Logs one analytics event per call, tagged with the simple class name of the calling activity.
 */
package qualatra.tracking;

import android.app.Activity;
import android.os.Bundle;

import qualatra.analytics.Analytics;

/**
 * Counts a key use as an analytics event that names the screen it came from.
 */
public class UsageTracker {

    public static void track(Activity activity) {
        Bundle params = new Bundle();
        // A null activity is still logged, with an empty string as the screen, rather than being
        // skipped.
        params.putString("screen", activity != null ? activity.getClass().getSimpleName() : "");
        Analytics.logEvent("key_usage", params);
    }
}
