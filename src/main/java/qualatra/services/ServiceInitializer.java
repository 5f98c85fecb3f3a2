/*
 * Brings up the process-wide crash reporter and remote config holder by calling each one's
 * getInstance, crash reporting first.
 */
package qualatra.services;

import android.content.Context;

import qualatra.crash.CrashReporter;
import qualatra.remoteconfig.RemoteConfigHolder;

/**
 * Starts the process-wide services that the rest of the app reaches without a Context: crash
 * reporting and the remote config store. Runs once from the application's onCreate.
 */
public final class ServiceInitializer {
    /**
     * Used only through the static method, so no instances are made.
     */
    private ServiceInitializer() {
    }

    public static void initialize(Context context) {
        CrashReporter.getInstance();
        RemoteConfigHolder.getInstance();
    }
}
