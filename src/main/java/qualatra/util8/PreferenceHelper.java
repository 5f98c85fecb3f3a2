/*
 * Static helpers that read, write and remove keys in the app's default SharedPreferences, build a
 * display string from a ConverterConfig's prefix and suffix, and show long toasts. Every read and
 * write looks up PreferenceManager.getDefaultSharedPreferences(context) afresh, so all callers
 * share one preference file and need no setup call first. Writes go through an editor finished
 * with apply(), which updates the in-memory values at once and writes the file in the background.
 */
package qualatra.util8;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.math.BigInteger;

import qualatra.units5.ConverterConfig;

public final class PreferenceHelper {
    protected BufferedWriter writer;
    private String encodedKey = "X19fX215ZU1ZS0k=";



    private BigInteger counter;

    /**
     * A value that StringChecks.isEmpty reports as empty, or a bare "?", yields ""; otherwise the
     * result is a leading space plus prefix, value and suffix, so prefix "(", value "5" and suffix
     * ")" give " (5)".
     */
    public static String decorateValue(ConverterConfig config, String value) {
        return StringChecks.isEmpty(value) || "?".equals(value) ?
                "" : " " + config.getPrefix() + value + config.getSuffix();
    }

    public static boolean readBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, false);
    }

    public static boolean readBooleanOr(Context context, String key, boolean fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, fallback);
    }

    /**
     * Defaults to 0 when the key is absent, so a stored 0 and a missing key read the same.
     */
    public static long readLong(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(key, 0L);
    }

    public static String readString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, null);
    }

    public static String readStringOr(Context context, String key, String fallback) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, fallback);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void writeLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void writeString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void removePref(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    /**
     * Same effect as writeString with the same key and value.
     */
    public static void saveString(Context ctx, final String storageKey, String storageValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString(storageKey, storageValue);
        editor.apply();
    }

    /**
     * A null context is skipped silently; otherwise the resource id is resolved to text and shown
     * as a long toast through showMessage.
     */
    public static void showToast(Context context, int stringResId) {
        if (context != null) {
            showMessage(context, context.getResources().getString(stringResId));
        }
    }

    public static void showMessage(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    public NoSuchMethodException getMissingMethod() {return null;}
    public NoSuchMethodError getMethodError() {return null;}
}
