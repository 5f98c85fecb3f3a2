package qualatra.theme;

/**
 * A selectable theme: a name, which is also stored as the selected theme,
 * and a style resource id.
 */
public interface ThemeInfo {

	/**
	 * Matched case-insensitively against the saved theme name.
	 */
	String getName();

	int getResId();

	boolean isDark();
}
