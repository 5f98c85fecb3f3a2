package qualatra.intent;

import android.content.Intent;
import android.content.pm.PackageManager;

/** Checks that an intent names something installed that can handle it. */
public final class IntentVerifier {
    private IntentVerifier() {
    }

    public static boolean isValid(Intent intent, PackageManager packageManager) {
        return intent != null && intent.resolveActivity(packageManager) != null;
    }
}
