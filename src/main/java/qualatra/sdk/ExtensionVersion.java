/*
 * Reports the SDK extension version for ad services. On API level 30 and above it asks
 * SdkExtensions through the nested helper; on older releases it returns 0.
 */
package qualatra.sdk;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static final  ExtensionVersion instance = new ExtensionVersion();

    // Only touched on API 30 and above, where SdkExtensions exists.
    public static final class Api30Helper {
        public static final  Api30Helper instance = new Api30Helper();
        public final int version() {
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }


    public final int extensionVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Api30Helper.instance.version();
        }
        return 0;
    }
}
