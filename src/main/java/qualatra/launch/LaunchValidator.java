/*
 * Reports whether an intent can be started; a null intent, or one that no installed activity
 * resolves, gives false.
 */
package qualatra.launch;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Checks that the intent a screen was started with resolves to an activity.
 */
public class LaunchValidator {

    public static boolean isValid(Intent intent, PackageManager packageManager) {
        return intent != null && intent.resolveActivity(packageManager) != null;
    }
}
