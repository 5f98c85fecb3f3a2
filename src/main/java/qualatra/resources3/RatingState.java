package qualatra.resources3;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Remembers that the user went to rate the app, so rating prompts are not shown again.
 */
public final class RatingState {
    private static final String KEY_RATED = "app_rated";

    private RatingState() {
    }

    public static void markRated(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    public static boolean isRated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_RATED, false);
    }
}
