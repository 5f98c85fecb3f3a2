/*
 * Reads the default shared preferences through AppContextProvider's context on every call. Nothing
 * is cached, so a changed scheme applies at the next lookup.
 */
package qualatra.display;

import androidx.preference.PreferenceManager;

import ncalcfx.brigde.AppContextProvider;

/**
 * The colour scheme of the element colour key: "block" colours elements by block, "category"
 * (the default) by chemical category.
 */
public final class ColorSettings {
    public static final String KEY = "element_color_scheme";

    private ColorSettings() {
    }

    public static String getScheme() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getAppContext())
                .getString(KEY, "category");
    }
}
