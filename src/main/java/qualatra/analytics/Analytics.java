/*
 * Looks up the application context through AppContextProvider on every call and hands the event to
 * FirebaseAnalytics; while no context is available the event is dropped. The track overloads and
 * the one-argument forms all end in logEvent(name, params), with an empty Bundle when none is
 * given.
 */
package qualatra.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ncalcfx.brigde.AppContextProvider;

/**
 * Sends named events to the analytics service of the running application.
 */
public class Analytics {

    public static void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    public static void logEvent(String name, Bundle params) {
        Context context = AppContextProvider.getAppContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, params);
        }
    }

    public static void track(String name) {
        logEvent(name, new Bundle());
    }

    public static void track(String name, Bundle params) {
        logEvent(name, params);
    }
}
