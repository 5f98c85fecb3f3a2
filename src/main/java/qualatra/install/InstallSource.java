/*
 * Compares the installer name that the package manager reports for this app with the Play Store
 * package name. An unknown installer comes back as null, which gives false.
 */
package qualatra.install;

import android.content.Context;

/**
 * Tells where the application was installed from.
 */
public class InstallSource {
    private static final String GOOGLE_PLAY = "com.android.vending";

    public static boolean isFromGooglePlay(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return GOOGLE_PLAY.equals(installer);
    }
}
