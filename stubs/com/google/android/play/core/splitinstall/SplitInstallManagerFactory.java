// Stand-in for Play Feature Delivery's SplitInstallManagerFactory (com.google.android.play), which
// is not served here.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager();
    }
}
