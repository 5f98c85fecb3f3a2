/*
 * Reacts to a rewarded ad by running the base reward handling first, then starting a trial with
 * the activity that the watch-video listener holds weakly.
 */
package qualatra.premium;

import android.content.Context;

import qualatra.adcallback.AdLoadCallback;
import qualatra.trial.TrialManager;

class AdCallback extends AdLoadCallback {
    final WatchVideoClickListener listener;

    public AdCallback(WatchVideoClickListener watchVideoClickListener) {
        this.listener = watchVideoClickListener;
    }

    @Override
    public void onRewarded(String str) {
        super.onRewarded(str);
        TrialManager.startTrial((Context) this.listener.reference.get());
    }
}
