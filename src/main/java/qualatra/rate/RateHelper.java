/*
 * Opens links through ACTION_VIEW intents. openAppPage tries the market: scheme first and falls
 * back to the Play Store web page when no activity handles it.
 */
package qualatra.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of an app and web links.
 */
public class RateHelper {

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public static void openAppPage(Context context, String packageName) {
        try {
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            openUrl(context, "market://details?id=" + packageName, Intent.FLAG_ACTIVITY_NO_HISTORY);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        openUrl(context, url, 0);
    }

    public static void openUrl(Context context, String url, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(flags);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // openUrl lets ActivityNotFoundException pass to its caller; only openAppPage catches it.
        context.startActivity(intent);
    }
}
