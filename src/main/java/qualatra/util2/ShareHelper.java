/*
 * Opens the system share sheet with a text message that names the app and links to its store page.
 */
package qualatra.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * Shares a link to the app through the system share sheet.
 */
public class ShareHelper {

    /**
     * share and the one-argument shareApp both end here with this app's own package name.
     */
    public static void share(Context context) {
        shareApp(context);
    }

    public static void shareApp(Context context) {
        shareApp(context, context.getPackageName());
    }

    public static void shareApp(Context context, String packageName) {
        ApplicationInfo info = context.getApplicationInfo();
        // The label from the manifest is used as the subject, the start of the text and the
        // chooser title.
        String name = context.getPackageManager().getApplicationLabel(info).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, name + " https://play.google.com/store/apps/details?id=" + packageName);
        // No new-task flag is added, so the context must be able to start an activity by itself,
        // as an Activity can.
        context.startActivity(Intent.createChooser(intent, name));
    }
}
