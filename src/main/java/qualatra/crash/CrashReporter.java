package qualatra.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Records non-fatal exceptions: each is logged and kept for the running process.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static CrashReporter instance;
    private final List<Throwable> recorded = new ArrayList<>();

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public synchronized void recordException(Throwable ex) {
        recorded.add(ex);
        Log.e(TAG, "recorded exception", ex);
    }
}
