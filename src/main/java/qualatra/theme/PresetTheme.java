/*
 * Fixed list of thirty built-in themes, each pairing a style resource with a display name and a
 * dark flag. ThemeHelper appends all of them after the array-defined themes and then drops any
 * entry whose resource id already appears earlier. The name also serves as the key compared
 * case-insensitively with the saved theme name. Changing a constant's name string therefore
 * changes which saved selection it matches.
 */
package qualatra.theme;

import scientific.calculator.app.R;

/**
 * Built-in themes.
 */
public enum PresetTheme implements ThemeInfo {
	ThemeSolidBlack(R.style.ThemeSolidBlack, "Black"),
	/**
	 * The three-argument form sets dark to true; constants with two arguments get false through
	 * the delegating constructor.
	 */
	ThemeSolidWhite(R.style.ThemeSolidWhite, "White", true),
	ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey"),
	ThemeAmoled(R.style.ThemeAmoled, "Amoled"),
	ThemeAnalog(R.style.ThemeAnalog, "Analog"),
	ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue"),
	ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold"),
	ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray"),
	ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White"),
	ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green"),
	ThemeLightGray(R.style.ThemeLightGray, "Light Gray", true),
	ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue"),
	ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green"),
	ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange"),
	ThemeOrange(R.style.ThemeOrange, "Orange"),
	ThemePinkRed(R.style.ThemePinkRed, "Pink Red"),
	ThemeTronBlue(R.style.ThemeTronBlue, "Tron Blue"),
	ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White", true),
	ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue", true),
	ThemeColorful(R.style.ThemeColorful, "Colorful", true),
	ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green"),
	ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red"),
	ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple"),
	ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta"),
	ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue"),
	ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack"),
	ThemeTavern(R.style.ThemeTavern, "Tavern"),
	ThemeBusiness(R.style.ThemeBusiness, "Business"),
	ThemeRetro(R.style.ThemeRetro, "Retro"),
	ThemeModern(R.style.ThemeModern, "Modern", true)

	;

	/** name is matched against the stored theme name */
	private final String name;

	/**
	 * Style applied through ContextThemeWrapper or Context.setTheme. ThemeHelper also uses it as
	 * the key for removing duplicates and for finding the default theme.
	 */
	private final int resId;

	/**
	 * Read by ThemeHelper.resolveThemeId when auto theme follows the system night mode.
	 */
	private final boolean dark;

	/**
	 * Defaults dark to false by delegating to the three-argument constructor.
	 */
	PresetTheme(int resId, String name) {
		this(resId, name, false);
	}

	PresetTheme(int resId, String name, boolean dark) {
		this.resId = resId;
		this.name = name;
		this.dark = dark;
	}

	@Override
	public int getResId() {
		return resId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isDark() {
		return dark;
	}

}
