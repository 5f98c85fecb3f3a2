/*
 * Declares the events of a rewarded ad: loaded, failed, rewarded for an ad unit, dismissed.
 */
package qualatra.adcallback;

/**
 * Told what became of a rewarded ad.
 */
public interface RewardCallback {
    void onLoaded();

    void onFailed();

    void onRewarded(String adUnitId);

    /**
     * The shown ad was closed, after any reward was granted.
     */
    default void onDismissed() {
    }
}
