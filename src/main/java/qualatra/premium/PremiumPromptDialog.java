/*
 * Builds and shows an alert that asks the user to upgrade, optionally offering a rewarded video
 * instead. A remote config flag decides whether the video path exists. When it is on, a reward ad
 * starts loading before the dialog appears, the message mentions watching ads, and a third button
 * hands off to WatchVideoClickListener. The upgrade and video handlers look up the activity
 * through a weak reference and skip their work if it is gone.
 */
package qualatra.premium;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import qualatra.ads.AdsSupportActivity;
import qualatra.attrs.ActivityHost;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.RemoteConfigHolder;

import java.io.BufferedOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.lang.ref.WeakReference;
import java.nio.ShortBuffer;

import scientific.calculator.app.R;

public class PremiumPromptDialog {
    private final AdsSupportActivity host;
    protected StringBuffer textBuffer;
    public ObjectStreamException streamError;
    public BufferedOutputStream outputStream;
    public ClassCastException castError;

    public PremiumPromptDialog(ActivityHost activityHost) {
        this.host = activityHost;
    }

    /**
     * Static accessor that lets WatchVideoClickListener pass the host to the reward ad call.
     */
    public static AdsSupportActivity getHost(PremiumPromptDialog premiumPromptDialog) {
        return premiumPromptDialog.host;
    }

    public void showPremiumDialog() {
        final boolean isWatchAdSupported = RemoteConfigHolder.getInstance().getBoolean(ConfigKeys.EMPTY_KEY_7.get());
        AdsSupportActivity activity = (ActivityHost) host;
        final WeakReference hostWeakReference = new WeakReference<>(activity);
        if (isWatchAdSupported) {
            // Loading starts before the dialog shows, giving the ad time to become ready by the
            // time the user picks the video button.
            activity.getRewardAds().loadReward(activity, null);
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host);
        dialogBuilder.setTitle(R.string.premium_version);
        dialogBuilder.setMessage(host.getString(isWatchAdSupported ? R.string.message_watch_ads_to_use_premium_math_functions : R.string.feature_only_available_in_premium_version));
        dialogBuilder.setNeutralButton(R.string.cancel, (dialog, which) ->dismissDialog(dialog, which));
        dialogBuilder.setPositiveButton(R.string.upgrade, (dialog, which) -> onUpgradeClicked(hostWeakReference, dialog, which));
        if (isWatchAdSupported) {
            dialogBuilder.setNegativeButton(R.string.watch_the_video, new WatchVideoClickListener(this, hostWeakReference));
        }
        // AutoCloseDialogHandler, bound to the host, does the actual showing of the built dialog.
        new AutoCloseDialogHandler(host).showDialog(dialogBuilder);
    }

    private NotSerializableException getSerializationError() {
        return null;
    }

    private ShortBuffer getShortBuffer() {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * If the activity has been collected, the premium page is skipped but the dialog is still
     * cancelled.
     */
    private static void onUpgradeClicked(final WeakReference hostWeakReference, DialogInterface dialog, int which) {
        ActivityHost hostActivity = (ActivityHost) hostWeakReference.get();
        if (hostActivity != null) {
            hostActivity.openPremiumPage();
        }
        dialog.cancel();
    }

}
