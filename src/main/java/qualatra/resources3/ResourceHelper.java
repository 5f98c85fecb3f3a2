package qualatra.resources3;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import qualatra.ads.AdsSupportActivity;
import qualatra.usage.UsageCounter;

import scientific.calculator.app.R;

/**
 * Rating prompt and ad prompt of the main screen. The rating dialog reports the user's choice to
 * the registered callback: accepted, declined, or closed without a choice.
 */
public final class ResourceHelper {
    /** Launches between two automatic rating prompts. */
    private static final int RATE_INTERVAL = 10;
    private static Callback callback;
    private static boolean promptShown;

    private ResourceHelper() {
    }

    public interface Callback {
        void onAccepted(Context context);

        void onDeclined(Context context);

        void onClosed(Context context);
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    /** Drops the callback, which holds on to the screen that set it. */
    public static void release() {
        callback = null;
    }

    public static int getLaunchCount(Context context) {
        return UsageCounter.getCount(context);
    }

    /** True once a rating dialog was shown in this process, so no other prompt is stacked on it. */
    public static boolean isPromptSuppressed() {
        return promptShown;
    }

    /** Shows a full-screen ad when the ad cooldown allows one. */
    public static void showAdDialog(AdsSupportActivity activity) {
        activity.showFullscreenAd();
    }

    public static void showRateDialog(Activity activity) {
        promptShown = true;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.ok, (dialog, which) -> notify(activity, 1))
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> notify(activity, 2))
                .setOnCancelListener(dialog -> notify(activity, 0))
                .show();
    }

    /** Shows the rating dialog every RATE_INTERVAL launches; returns whether it was shown. */
    public static boolean showRateDialogIfNeeded(Activity activity) {
        int count = getLaunchCount(activity);
        if (promptShown || count == 0 || count % RATE_INTERVAL != 0) {
            return false;
        }
        showRateDialog(activity);
        return true;
    }

    private static void notify(Activity activity, int choice) {
        Callback cb = callback;
        if (cb == null) {
            return;
        }
        if (choice == 1) {
            cb.onAccepted(activity);
        } else if (choice == 2) {
            cb.onDeclined(activity);
        } else {
            cb.onClosed(activity);
        }
    }
}
