/*
 * Logs through android.util.Log under tags prefixed with "TRuntime.". Each method first resolves
 * the tag with tagFor, then checks whether that tag is loggable at the call's level. The format
 * string is expanded only when the check passes, so discarded messages cost no formatting.
 */
package qualatra.logging;

import android.os.Build;
import android.util.Log;

public final class TaggedLog {

    public static void logDebug(String tag, String format, Object arg) {
        String strTagFor = tagFor(tag);
        // The levels 3, 4, 5 and 6 used in this class are Log.DEBUG, INFO, WARN and ERROR.
        if (Log.isLoggable(strTagFor, 3)) {
            Log.d(strTagFor, String.format(format, arg));
        }
    }

    /**
     * The whole args array goes to String.format, so each array element fills one placeholder.
     */
    public static void logDebugVarargs(String tag, String format, Object... args) {
        String strTagFor = tagFor(tag);
        if (Log.isLoggable(strTagFor, 3)) {
            Log.d(strTagFor, String.format(format, args));
        }
    }

    public static String tagFor(String tag) {
        // Below API 26 the prefixed tag is cut to fit the length limit; from API 26 on, the full
        // prefixed tag is used.
        if (Build.VERSION.SDK_INT < 26) {
            return buildTag("TRuntime.", tag);
        }
        return "TRuntime." + tag;
    }

    public static void logError(String tag, String message, Throwable t) {
        String strTagFor = tagFor(tag);
        if (Log.isLoggable(strTagFor, 6)) {
            Log.e(strTagFor, message, t);
        }
    }

    public static void logWarning(String tag, String format, Object arg) {
        String strTagFor = tagFor(tag);
        if (Log.isLoggable(strTagFor, 5)) {
            Log.w(strTagFor, String.format(format, arg));
        }
    }

    // Tags longer than 23 characters are cut to 23.
    public static String buildTag(String prefix, String tag) {
        String str = prefix + tag;
        // "TRuntime." is 9 characters long. A 20-character tag therefore gives 29 characters, and
        // only its first 14 characters are kept.
        return str.length() > 23 ? str.substring(0, 23) : str;
    }

    public static void logInfo(String tag, String format, Object arg) {
        String strTagFor = tagFor(tag);
        if (Log.isLoggable(strTagFor, 4)) {
            Log.i(strTagFor, String.format(format, arg));
        }
    }
}
