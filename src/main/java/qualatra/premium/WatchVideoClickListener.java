/*
 * Handles the prompt's watch-video button: it closes the prompt, then checks whether the activity
 * is still alive. If it is, it logs an analytics event, prepares a cancelable loading dialog tied
 * to an AutoCloseDialogHandler, and asks the host's reward ads to show a rewarded video whose
 * AdCallback starts a trial.
 */
package qualatra.premium;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import qualatra.billing.InAppPurchaseActivity;
import qualatra.mode.ModeCommands;
import qualatra.popup.AutoCloseDialogHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

import scientific.calculator.app.R;

class WatchVideoClickListener implements DialogInterface.OnClickListener {
    final PremiumPromptDialog outer;
    final WeakReference reference;

    public WatchVideoClickListener(PremiumPromptDialog premiumPromptDialog, WeakReference weakReference) {
        this.outer = premiumPromptDialog;
        this.reference = weakReference;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The prompt is cancelled first, so it closes even when the activity is gone.
        dialogInterface.cancel();
        InAppPurchaseActivity weakReference = (InAppPurchaseActivity) this.reference.get();
        if (weakReference != null) {
            FirebaseAnalytics.getInstance(weakReference).logEvent(ModeCommands.emptyBody.get(), new Bundle());
            ProgressDialog progressDialog = new ProgressDialog(weakReference);
            progressDialog.setMessage(weakReference.getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            AutoCloseDialogHandler autoCloseDialogHandler = new AutoCloseDialogHandler(weakReference);
            autoCloseDialogHandler.setDismissPending(true);
            autoCloseDialogHandler.attachDialog(progressDialog);
            // Passing this listener lets AdCallback reach the same weak reference when the reward
            // arrives.
            weakReference.getRewardAds().showReward(new AdCallback(this), PremiumPromptDialog.getHost(this.outer));
        }
    }
}
