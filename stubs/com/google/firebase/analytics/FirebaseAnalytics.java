// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here. Events are logged locally and go nowhere else.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Logs only the name and ignores params; the real one uploads the event.
        Log.d("FirebaseAnalytics", "event " + name);
    }
}
