/*
 * Reads the stored launch count from the app's default preferences; nothing in this class writes
 * it.
 */
package qualatra.usage;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads how many times the app has been launched, as stored in the default preferences.
 */
public final class UsageCounter {
    public static final String KEY_LAUNCH_COUNT = "launch_count";

    private UsageCounter() {
    }

    public static int getCount(Context context) {
        // Gives 0 when the key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_LAUNCH_COUNT, 0);
    }
}
