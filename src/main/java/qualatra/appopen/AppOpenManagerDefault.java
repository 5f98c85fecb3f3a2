/*
 * Concrete subclass adding no behavior; the superclass constructor, including one-time SDK setup,
 * runs before these argument checks.
 */
package qualatra.appopen;

import android.app.Application;

import qualatra.adconfig.ConfigSource;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManagerDefault extends qualatra.appopen.AppOpenManager {
    public AppOpenManagerDefault(Application myApplication, ConfigSource adsConfigurationProvider) {
        super(myApplication, adsConfigurationProvider);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        Intrinsics.checkNotNullParameter(adsConfigurationProvider, "adsConfigurationProvider");
    }
}
