/*
 * Gives every RewardCallback event an empty body; onDismissed keeps the interface's empty default.
 */
package qualatra.adcallback;

/**
 * RewardCallback whose events do nothing; subclasses override the ones they need.
 */
public class AdLoadCallback implements RewardCallback {

    @Override
    public void onLoaded() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onRewarded(String adUnitId) {
    }
}
