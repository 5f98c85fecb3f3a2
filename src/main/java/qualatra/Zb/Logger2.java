/*
 * Eagerly created singleton that writes info and warning messages to the Android system log,
 * always under the same tag.
 */
package qualatra.Zb;

import android.util.Log;

/**
 * The crash reporter's log: messages go to the system log under one tag.
 */
public class Logger2 {
    private static final String TAG = "CrashReporter";
    private static final Logger2 INSTANCE = new Logger2();

    public static Logger2 instance() {
        return INSTANCE;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
