/*
 * Shows toasts only when a context is given.
 */
package qualatra.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers that do nothing without a context.
 */
public class Utils {

    /**
     * A null context is skipped without error; duration goes straight to Toast, for example
     * Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }

    public static void showToastResource(Context context, int resId, int duration) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }
}
