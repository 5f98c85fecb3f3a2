/*
 * Settings screen for the editor and program limits. It inflates the preference resource and binds
 * the summaries of the loop iteration limit, function recursion limit, font size and tab size to
 * their stored values. The "change_theme" entry opens EditorThemeActivity and shows the current
 * theme name from ThemeUtils as its summary.
 */
package qualatra.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.preferenceui.PreferenceHelper;
import qualatra.settings.ThemeUtils;

import java.io.FileReader;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.EditorThemeActivity;

public class ThemeSettingsFragment extends BasePreferenceFragment {
    public Long themeId;
    public UnsupportedClassVersionError versionError;
    public String titleKey = "X19fRU5OUG1wX2NWWXA=";
    protected String summaryKey = "X19fcm51ZW1LWUE=";
    protected String themeName;
    protected FileReader cachedReader;

    /**
     * Puts the boolean extra "device_name" set to true on the intent and launches through the host
     * activity. When the fragment is detached, getActivity is null and nothing starts. Returning
     * true marks the click as handled.
     */
    private boolean onChangeThemeClicked(Preference preference) {
        Intent intent = new Intent(getActivity(), EditorThemeActivity.class);
        intent.putExtra("device_name", true);
        Context context = getActivity();
        if (context != null) {
            context.startActivity(intent);
        }
        return true;
    }

    public static ThemeSettingsFragment newInstance() {
        Bundle args = new Bundle();
        ThemeSettingsFragment fragment = new ThemeSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // qualatra.settings.BasePreferenceFragment
    public void loadPreferenceXml() {
        addPreferencesFromResource(R.xml.ujs_nzmjyxuisngnuzpsemcqdnpwrgh_brafquiz_f_afclcmhmqp);
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_loop_iteration_limit)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_key_function_recursion_limit)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_font_size)));
        PreferenceHelper.bindSummaryToValue(findPreference(getString(R.string.pref_tab_size)));
        // Both this line and the next use findPreference without a null check, so "change_theme"
        // must exist in the resource.
        findPreference("change_theme").setOnPreferenceClickListener(pref -> onChangeThemeClicked(pref));
        // The summary is read once while the screen is built, and the click listener does not
        // update it.
        findPreference("change_theme").setSummary(ThemeUtils.from(getContext()).getCurrentTheme().getName());
    }
}
