/*
 * Serves as the base for the settings screens. onCreatePreferences asks the subclass to load its
 * XML through loadPreferenceXml, then walks the resulting screen with refreshPreferences. That
 * walk tints every icon with the theme's primary text color. When IntegrityChecker reports the
 * package name as tampered, it also replaces each key with the current time in milliseconds.
 * Subclasses use hidePreference and showPreference to toggle entries by key.
 */
package qualatra.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.FilterOutputStream;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    private String s1 = "X19fWGRibHBsYlBYSQ==";
    protected String s2 = "X19fSFBGT2R1";

    public FilterOutputStream getOutputStream() {
        return null;
    }

    public AssertionError getAssertionError() {
        return null;
    }

    /**
     * Recurses into nested groups so icons and keys at every depth are processed. Does nothing
     * when the fragment has no context.
     */
    private void refreshPreferences(PreferenceGroup preferenceGroup) {
        if (getContext() == null) {
            return;
        }
        for (int i = 0; i < preferenceGroup.getPreferenceCount(); i++) {
            Preference preference = preferenceGroup.getPreference(i);
            Drawable icon = preference.getIcon();
            if (icon != null) {
                DrawableCompat.setTint(icon, qualatra.util2.ViewUtils.getColorFromAttr(getContext(), android.R.attr.textColorPrimary));
            }
            // A failed integrity check scrambles the preference keys.
            if (new IntegrityChecker().isTampered(getContext().getPackageName())) {
                preference.setKey("" + System.currentTimeMillis());
            }
            if (preference instanceof PreferenceGroup) {
                refreshPreferences((PreferenceGroup) preference);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        loadPreferenceXml();
        refreshPreferences(getPreferenceScreen());
    }

    public abstract void loadPreferenceXml();

    /**
     * A key with no matching preference is ignored, here and in showPreference.
     */
    public final void hidePreference(String str) {
        Preference preference = findPreference(str);
        if (preference != null) {
            preference.setVisible(false);
        }
    }

    public final void showPreference(String str) {
        Preference preference = findPreference(str);
        if (preference != null) {
            preference.setVisible(true);
        }
    }

    /**
     * Routes the call to setPreferencesFromResource with a null root key, so the whole XML
     * replaces the current screen.
     */
    @Override
    public void addPreferencesFromResource(int i) {
        setPreferencesFromResource(i, null);
    }
}
