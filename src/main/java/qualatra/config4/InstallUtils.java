/*
 * Reports whether the running app was installed by one of two Google Play installer package names.
 * It picks the installer lookup API by SDK level and turns any failure into false.
 */
package qualatra.config4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import qualatra.util2.Logger2;

public final class InstallUtils {
    public static final InstallUtils INSTANCE = new InstallUtils();
    private static final String TAG = "Utils";
    private static final String GOOGLE_MARKET_PACKAGE = "com.google.market";
    private static final String VENDING_PACKAGE = "com.android.vending";

    private final String getInstallerPackage(Context context, String packageName) throws PackageManager.NameNotFoundException {
        int apiLevel = Build.VERSION.SDK_INT;
        PackageManager pm = context.getPackageManager();

        // On API 30 (R) and above the installer comes from getInstallSourceInfo; on earlier levels
        // it comes from getInstallerPackageName. Either call can throw NameNotFoundException.
        return apiLevel >= Build.VERSION_CODES.R ? pm.getInstallSourceInfo(packageName).getInstallingPackageName() : pm.getInstallerPackageName(packageName);
    }

    public final boolean isInstalledFromGooglePlay(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            String installerPackageName = getInstallerPackage(context, packageName);

            Log.d(TAG, "isInstallFromGooglePlay installerPackageName: " + installerPackageName);
            // A null installer name gives false. Otherwise only an exact match with one of the two
            // package constants counts.
            return installerPackageName != null &&
                    (Intrinsics.areEqual(installerPackageName, GOOGLE_MARKET_PACKAGE)
                            || Intrinsics.areEqual(installerPackageName, VENDING_PACKAGE));
        } catch (Exception e) {
            // Any exception, including NameNotFoundException, is logged and reported as not
            // installed from Play.
            Logger2.errorWithException(TAG, e);
            return false;
        }
    }

    private InstallUtils() {
    }
}
