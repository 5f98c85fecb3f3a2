package qualatra.consent;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Consent state of the user. No consent service is served here, so an update finds that no
 * consent is required; until the first update the state is unknown and no ads may be requested.
 */
public class ConsentInformation {

    public enum ConsentStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED,
        OBTAINED
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    private ConsentStatus status = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request, Runnable onSuccess, Consumer<ConsentForm> onFailure) {
        status = ConsentStatus.NOT_REQUIRED;
        onSuccess.run();
    }

    public ConsentStatus getConsentStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return status == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN
                : status == ConsentStatus.NOT_REQUIRED ? PrivacyOptionsRequirementStatus.NOT_REQUIRED
                : PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void reset() {
        status = ConsentStatus.UNKNOWN;
    }
}
