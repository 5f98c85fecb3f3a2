/*
 * Runs an action and catches any Exception it throws. The error is logged with its exception and,
 * when a context is given, its message is shown as a short toast.
 */
package qualatra.helper;

import android.content.Context;
import android.widget.Toast;

import qualatra.util2.Logger2;

/**
 * Runs a piece of UI work so that a failure is logged and shown briefly instead of crashing.
 */
public final class RunnableHelper {
    private static final String TAG = "RunnableHelper";

    private RunnableHelper() {
    }

    public static void runGuarded(Context context, Runnable action) {
        try {
            action.run();
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            if (context != null) {
                // String.valueOf keeps a null message from failing, and the toast then shows the
                // text null.
                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
