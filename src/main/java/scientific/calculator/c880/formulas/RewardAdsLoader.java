/*
 * Receives the rewarded-ad load result. Once the ad loads, it closes the prompt and shows the ad
 * with a RewardAdsCallback that reads this loader's subject, host activity and download action.
 * The shared flag set by the prompt's dismiss or failure, or a finishing activity, stops the ad
 * from being shown.
 */
package scientific.calculator.c880.formulas;

import qualatra.adcallback.AdLoadCallback;
import qualatra.adprompt.AdPromptView;
import qualatra.ads.AdsManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardAdsLoader extends AdLoadCallback {
    public final FormulaListActivity activity;
    public final Runnable downloadAction;
    public final AtomicBoolean adOpened;
    public final AdPromptView adPromptView;
    public final AdsManager adsManager;
    public final FormulaListActivity hostActivity;
    public final String subject;

    public RewardAdsLoader(FormulaListActivity activity, Runnable downloadAction, AtomicBoolean adOpened, AdPromptView adPromptView, AdsManager adsManager, FormulaListActivity formulaListActivity, String subject) {
        this.activity = activity;
        this.downloadAction = downloadAction;
        this.adOpened = adOpened;
        this.adPromptView = adPromptView;
        this.adsManager = adsManager;
        this.hostActivity = formulaListActivity;
        this.subject = subject;
    }

    @Override
    public void onLoaded() {
        // Skips showing the ad when the prompt was dismissed, its ad failed, or the activity is
        // going away.
        if (adOpened.get() || activity.isFinishing()) return;

        adPromptView.dismiss();

        adsManager.showReward(new RewardAdsCallback(this), hostActivity);
    }

    @Override
    public void onDismissed() {
        // Runs the download when this load callback is dismissed, without checking the watched
        // flag that RewardAdsCallback checks.
        super.onDismissed();
        downloadAction.run();
    }
}
