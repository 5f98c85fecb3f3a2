package qualatra.adcallback;

/**
 * Told what became of a rewarded ad.
 */
public interface RewardCallback {
    void onLoaded();

    void onFailed();

    void onRewarded(String adUnitId);
}
