/*
 * Keeps a fixed list of four EditorTheme entries, the first built by the no-argument constructor.
 * The chosen theme's id is stored as a string under one key in the app's default
 * SharedPreferences. getCurrentTheme reads that id and matches it against the list, and
 * setEditorTheme writes it back asynchronously through apply.
 */
package qualatra.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.colors.EditorTheme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The themes of the code editor and the one chosen, which is kept in the default preferences.
 */
public class ThemeUtils {
    private static final String KEY_EDITOR_THEME = "pref_editor_theme";
    private static final List<EditorTheme> THEMES = Collections.unmodifiableList(Arrays.asList(
            new EditorTheme(),
            new EditorTheme("dark", "Dark", 0xFF272822, 0xFFF8F8F2, 0xFF3E3D32, 0xFF49483E),
            new EditorTheme("solarized_light", "Solarized Light", 0xFFFDF6E3, 0xFF657B83, 0xFFEEE8D5, 0xFF93A1A1),
            new EditorTheme("solarized_dark", "Solarized Dark", 0xFF002B36, 0xFF839496, 0xFF073642, 0xFF586E75)));

    private final SharedPreferences preferences;

    private ThemeUtils(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call builds a new wrapper. All of them read the same default preferences, so no state
     * is lost between instances.
     */
    public static ThemeUtils getInstance(Context context) {
        return new ThemeUtils(context);
    }

    public static ThemeUtils from(Context context) {
        return getInstance(context);
    }

    public List<EditorTheme> getThemes() {
        return THEMES;
    }

    /**
     * The chosen theme; the default when none was chosen or the stored id is unknown.
     */
    public EditorTheme getCurrentTheme() {
        String id = preferences.getString(KEY_EDITOR_THEME, EditorTheme.DEFAULT_ID);
        for (EditorTheme theme : THEMES) {
            if (theme.getThemeId().equals(id)) {
                return theme;
            }
        }
        // Falls back to the first entry, so a stored id that matches no listed theme yields the
        // default theme.
        return THEMES.get(0);
    }

    public void setEditorTheme(String themeId) {
        // The id is not checked against THEMES; an unknown id is stored anyway, and
        // getCurrentTheme later falls back to the first theme.
        preferences.edit().putString(KEY_EDITOR_THEME, themeId).apply();
    }
}
