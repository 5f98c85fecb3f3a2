/*
 * Checks whether optional screens are declared in the installed app.
 */
package qualatra.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import ncalcfx.brigde.AppContextProvider;

/**
 * Optional parts of the app, present when this build declares their screens.
 */
public final class AppFeatures {
    private static final String PROGRAMMING_ACTIVITY = "scientific.calculator.c880.programming.ProgrammingActivity";

    private AppFeatures() {
    }

    /** True when the programming screen is declared in this build's manifest. */
    public static boolean isProgrammingAvailable() {
        Context context = AppContextProvider.getContext();
        // Without an app context, the feature counts as absent.
        if (context == null) {
            return false;
        }
        try {
            // getActivityInfo throws NameNotFoundException when the manifest does not declare the
            // activity, and the catch turns that into false; flag 0 asks for no extra data.
            context.getPackageManager().getActivityInfo(new ComponentName(context, PROGRAMMING_ACTIVITY), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
