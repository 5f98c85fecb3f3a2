/*
 * Keeps a preference's summary in step with its value. One shared change listener rewrites the
 * summary before each new value is accepted, and bindSummaryToValue fills the summary once from
 * the stored value. List preferences show the label of the matching entry; other preferences show
 * the value as text.
 */
package qualatra.preferenceui;

import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

/**
 * Keeps a preference's summary showing its current value: for a list, the label of the chosen
 * entry; for any other preference, the value as text.
 */
public class PreferenceHelper {

    private static final Preference.OnPreferenceChangeListener SUMMARY_UPDATER = (preference, newValue) -> {
        updateSummary(preference, newValue);
        // Returning true lets the new value be saved.
        return true;
    };

    public static void updateSummary(Preference preference, Object newValue) {
        // A preference with a summary provider is left alone, because androidx's setSummary throws
        // IllegalStateException on it.
        if (preference.getSummaryProvider() != null) return;
        String value = newValue == null ? "" : newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(value);
            // A value that matches no entry clears the list's summary.
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else if (!TextUtils.isEmpty(value)) {
            preference.setSummary(value);
        }
    }

    /**
     * Shows the stored value now and again whenever it changes.
     */
    public static void bindSummaryToValue(Preference preference) {
        preference.setOnPreferenceChangeListener(SUMMARY_UPDATER);
        // The raw stored value is null when the key is unset, and updateSummary turns that into an
        // empty string.
        Object stored = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                .getAll().get(preference.getKey());
        updateSummary(preference, stored);
    }

    public static void initPreference(Preference preference) {
        bindSummaryToValue(preference);
    }
}
