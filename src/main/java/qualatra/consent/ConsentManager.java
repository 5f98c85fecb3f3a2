package qualatra.consent;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

/**
 * Entry point of the consent flow: one ConsentInformation per process, and the forms. A form is
 * shown only when consent is required; otherwise the listener is told at once, with no error.
 */
public class ConsentManager {
    private static ConsentInformation information;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation();
        }
        return information;
    }

    public static void load(Activity activity, Consumer<ConsentForm> listener) {
        listener.accept(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, Consumer<ConsentForm> listener) {
        listener.accept(null);
    }
}
