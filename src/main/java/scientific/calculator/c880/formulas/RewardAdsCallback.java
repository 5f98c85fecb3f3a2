/*
 * Handles the rewarded ad once it is shown. A reward marks the ad as watched for the loader's
 * subject in default preferences. When the ad closes, the loader's download action runs only if
 * that mark is set.
 */
package scientific.calculator.c880.formulas;

import androidx.preference.PreferenceManager;

import qualatra.adcallback.AdLoadCallback;

public class RewardAdsCallback extends AdLoadCallback {
    public final RewardAdsLoader loader;

    public RewardAdsCallback(RewardAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onRewarded(String type) {
        PreferenceManager.getDefaultSharedPreferences(this.loader.hostActivity).edit()
                .putBoolean("reward_ads_watched_0_" + this.loader.subject, true).apply();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        if (PreferenceManager.getDefaultSharedPreferences(this.loader.hostActivity)
                .getBoolean("reward_ads_watched_0_" + this.loader.subject, false)) {
            this.loader.downloadAction.run();
        }
    }
}
