/*
 * Builds the theme list once per process, stores the selected theme's name in private preferences,
 * and maps that name to a style resource for inflation or Context.setTheme. ensureLoaded fills the
 * static list either from the package variant or from the default_theme arrays plus PresetTheme.
 * It then removes duplicate resource ids and moves the configured default to the front. When auto
 * theme is on, resolveThemeId can choose by the system night mode instead of the saved name.
 * Otherwise it stops at the first locked theme for unlicensed users, so a miss falls back to index
 * 0.
 */
package qualatra.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.preference.PreferenceManager;

import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.crypto.XorCipher;
import qualatra.trial.TrialManager;
import qualatra.util2.Logger2;
import qualatra.util2.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;

import scientific.calculator.app.R;

/**
 * Loads the available themes and stores and resolves the selected one.
 */
public class ThemeHelper {

	private static final String LOG_TAG = "ThemeHelper";

	// all themes, loaded once via ensureLoaded()
	private static ArrayList<ThemeInfo> themes;

	/**
	 * @param context ctx
	 * @return inflater that provides layout with current theme applied
	 */
	public static LayoutInflater getInflater(Context context) {
		final String themeName = getSavedName(context);

		// resolveThemeId may ignore themeName when auto theme is on or when the named theme is
		// locked.
		return inflaterFor(context, resolveThemeId(themeName, context));
	}

	/**
	 * @return inflater that provides layout with the given theme applied
	 */
	public static LayoutInflater inflaterFor(Context context, int themeId) {
		final Context themedContext = new ContextThemeWrapper(context, themeId);

        return LayoutInflater.from(themedContext);
	}

	/* internal prefs, obfuscated */
	private static final String PREFS_NAME = "ThemeHelper";
	private static final String PREF_KEY_THEME = "zzaazzzasdasdasdasdasd";

	private static String[] readThemeNames(Context context) {
		try {
			// Names pair by index with default_theme; a failed lookup returns null, which
			// ensureLoaded turns into an empty array.
			return context.getResources().getStringArray(R.array.default_theme_names);
		}catch(Exception e) {
			Logger2.errorWithException(LOG_TAG, e);
			return null;
		}

	}

	private static int[] readThemeIds(Context context) {
		TypedArray defaultThemes = context.getResources().obtainTypedArray(R.array.default_theme);
		int[] items = new int[defaultThemes.length()];

		for (int i=0; i<defaultThemes.length(); ++i) {
			// An entry that is not a resource reference yields the grey preset style instead.
			items[i] = defaultThemes.getResourceId(i, R.style.ThemeShadesOfGrey);
		}
		// recycle returns the TypedArray to the shared pool, so it must not be read after this
		// line.
		defaultThemes.recycle();
		return items;
	}

	/** @return all loaded theme items */
	public static ArrayList<ThemeInfo> getThemes(Context context) {
		ensureLoaded(context);

		return themes;
	}

	/**
	 * @param context ctx
	 * @return the theme matching the saved name, or the first theme
	 */
	public static ThemeInfo getCurrentTheme(Context context) {
		ensureLoaded(context);

		String savedName = getSavedName(context);

		for (int i = 0; i<themes.size(); i++) {
			ThemeInfo theme = themes.get(i);
			// Case-insensitive, so a saved "black" matches the theme named "Black".
			if(theme.getName().equalsIgnoreCase(savedName)) {
				return theme;
			}
		}

		// fallback
		return themes.get(0);
	}

	/** @return the decoded saved theme name */
	public static String getSavedName(Context context) {
		// Decodes the stored string with XorCipher.decodeWithKey, using the preference key as the
		// cipher key; saveThemeName encodes with unscrambleWithKey under the same key.
		return XorCipher.decodeWithKey(context.
				getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).
				getString(PREF_KEY_THEME, ""),
                PREF_KEY_THEME);
	}

	/** @return index of the saved theme, 0 if none matches */
	public static int getSavedIndex(Context context) {
		ensureLoaded(context);

		String savedName = getSavedName(context);

		for (int i = 0; i<themes.size(); i++) {
			ThemeInfo theme = themes.get(i);
			if(theme.getName().equalsIgnoreCase(savedName)) {
				return i;
			}
		}

		// fallback
		return 0;
	}

	/**
	 * Get theme id by key.
	 *
	 * @param key theme name
	 * @param context ctx
	 * @return resource id for R.style 'Theme'
	 */
	public static int resolveThemeId(String key, Context context) {
		ensureLoaded(context);

		try {
		// When auto theme is on, the night-mode bits decide and the key is ignored. Night mode
		// picks the first theme whose isDark() is false, and day mode the first whose isDark() is
		// true. If no theme qualifies, or the mode is undefined, control reaches the name lookup
		// below.
		if(isAutoThemeEnabled(context)) {
				// Masking uiMode keeps only the night bits, which are YES, NO or UNDEFINED.
				int nightModeFlags =
						context.getResources().getConfiguration().uiMode &
								Configuration.UI_MODE_NIGHT_MASK;

				switch (nightModeFlags) {
					case Configuration.UI_MODE_NIGHT_YES:
						for (ThemeInfo theme : themes) {
							if(!theme.isDark()) {
								return theme.getResId();
							}
						}
						break;

					case Configuration.UI_MODE_NIGHT_NO:
						for (ThemeInfo theme : themes) {
							if(theme.isDark()) {
								return theme.getResId();
							}
						}
						break;
				}
			}
		}catch(Exception e) {
			Logger2.errorWithException(LOG_TAG, e);
		}

		boolean licensed = LicenseChecker.isLicensed(context);

		for (int i = 0; i<themes.size(); i++) {
			// Breaking at the first locked index means no theme at or past PRO_THRESHOLD can match
			// for unlicensed users without the pro unlock. Example: a saved name at index 5
			// resolves to the theme at index 0.
			if(isLocked(i, context) && !licensed) {
				break;
			}
			ThemeInfo theme = themes.get(i);
			if(key.equalsIgnoreCase(theme.getName())) {
				return theme.getResId();
			}
		}

		// fallback
		return themes.get(0).getResId();
	}

	/**
	 * Positions 0 to 3 are always free; positions 4 and above need the pro unlock.
	 */
	public static final int PRO_THRESHOLD = 4;

	public static boolean isLocked(int i, Context context) {
		// Locking depends on list position, so the reordering in ensureLoaded (duplicate removal,
		// moving the default first) changes which themes are locked.
		return !TrialManager.isProUnlocked(context) && i >= PRO_THRESHOLD;
	}

	public static final String AUTO_THEME_PREF = "theme.auto_theme";

	/** Check if user set auto theme in preferences */
	public static boolean isAutoThemeEnabled(Context context) {
		// Auto theme needs Android 10 (Q) or newer and either variant F or known variant B; the
		// preference itself defaults to on.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
				!PackageVariants.isVariantF(context) && !PackageVariants.isKnownVariantB(context)) {
			return false;
		}
		try {
			return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTO_THEME_PREF, true);
		} catch(Exception e) {
			Logger2.errorWithException(LOG_TAG, e);
			return false;
		}

	}

	/** @return default res id (first entry of R.array.default_theme) */
	private static int readDefaultThemeId(Context context) {
		TypedArray defaultThemes = context.getResources().obtainTypedArray(R.array.default_theme);
		// Falls back to the grey preset style if entry 0 is not a resource reference.
		int item = defaultThemes.getResourceId(0, R.style.ThemeShadesOfGrey);
		defaultThemes.recycle();
		return item;
	}

	private static void ensureLoaded(Context context) {
		// The list is built once and shared; getThemes hands out this same object, so callers that
		// trim it change it for every other caller.
		if(themes != null) {
			return;
		}

		themes = new ArrayList<>();

		// Variant builds get exactly two themes and skip the arrays, presets, duplicate removal
		// and default reordering; getIdentifier returns 0 when a style name is absent.
		if(PackageVariants.isVariantF(context)) {
			themes.add(new ThemeItem("Colorful", R.style.ThemeColorful, true));
			themes.add(new ThemeItem("Alpha", context.getResources().getIdentifier("ThemeAlpha", "style", context.getPackageName()), false));
			return;
		}

		if(PackageVariants.isKnownVariantB(context)) {
			themes.add(new ThemeItem("Black", context.getResources().getIdentifier("ThemeCw880Black", "style", context.getPackageName()), false));
			themes.add(new ThemeItem("Light", context.getResources().getIdentifier("ThemeCw880White", "style", context.getPackageName()), true));
			return;
		}

		int[] themeResources = readThemeIds(context);
		String[] themeNames = readThemeNames(context);
		if(themeNames == null) {
			themeNames = new String[0];
		}

		for (int i = 0; i< themeResources.length; i++) {
			int themeResource = themeResources[i];

			boolean isDark = ThemeUtils.readBooleanAttributeFromTheme(context, themeResource);
			// Missing names fall back to the position; e.g. index 3 becomes "Theme 3".
			String themeName = themeNames.length > i ? themeNames[i] : "Theme " + i;
			themes.add(new ThemeItem(themeName, themeResource, isDark));
		}

		themes.addAll(Arrays.asList(PresetTheme.values()));

		// drop later entries whose resource id already occurs earlier in the list
		try {
			// Walking backwards means remove(i) shifts only entries already visited, and the
			// earliest occurrence is kept, so an array theme wins over a preset with the same
			// style.
			for (int i = themes.size()-1; i >= 0; i--) {
				ThemeInfo theme = themes.get(i);

				for (int j = i-1; j >= 0; j--) {
					if (theme.getResId() == themes.get(j).getResId()) {
						themes.remove(i);
						break;
					}
				}
			}

		}catch(Exception e) {
			Logger2.errorWithException(LOG_TAG, e);
		}

		final int defaultId = readDefaultThemeId(context);
		int indexOfDefaultId = -1;
		for (int i = 0; i < themes.size(); i++) {
			ThemeInfo theme = themes.get(i);
			if(theme.getResId() == defaultId) {
				indexOfDefaultId = i;
			}
		}

		// Moving the default to index 0 makes it the fallback in getCurrentTheme, getSavedIndex
		// and resolveThemeId, and keeps it below PRO_THRESHOLD.
		if(indexOfDefaultId >= 0) {
			ThemeInfo defaultTheme = themes.remove(indexOfDefaultId);
			themes.add(0, defaultTheme);
		}
	}

	/** Save theme name to shared preferences */
	public static void saveThemeName(Context context, String themeName) {
		final SharedPreferences prefs =
				context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		themeName = XorCipher.unscrambleWithKey(themeName, PREF_KEY_THEME);

		// apply() writes to disk asynchronously, but the in-memory preferences return the new
		// value at once.
		prefs.edit().putString(PREF_KEY_THEME, themeName).apply();
	}


	public static void applyTheme(Context context) {
        /*
         * Set theme to context.
         * This method should be called before layout inflation.
         */
		ensureLoaded(context);

		// Goes through the same auto-theme and lock rules as getInflater.
		context.setTheme(resolveThemeId(getSavedName(context), context));
	}

}
