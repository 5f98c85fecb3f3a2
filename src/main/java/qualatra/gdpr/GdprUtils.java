/*
 * Reads the consent status twice and returns true when consent is still required or already
 * obtained. A user who has given consent therefore still counts as falling under the requirement.
 */
package qualatra.gdpr;

import android.content.Context;

import qualatra.consent.ConsentInformation;
import qualatra.consent.ConsentManager;

/**
 * Whether the user falls under a consent requirement.
 */
public class GdprUtils {

    public static boolean isConsentRequired(Context context) {
        return ConsentManager.getConsentInformation(context).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                || ConsentManager.getConsentInformation(context).getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
    }
}
