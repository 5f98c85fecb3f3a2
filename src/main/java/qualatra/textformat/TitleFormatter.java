/*
 * Formats tag names as titles. Null and empty input come back unchanged, and text made only of
 * underscores or spaces becomes an empty string. The capital letter uses the default locale.
 */
package qualatra.textformat;

import java.util.Locale;

/**
 * Turns a tag name into a title: underscores become spaces and the first letter is capitalised,
 * e.g. "linear_equations" gives "Linear equations".
 */
public final class TitleFormatter {
    private TitleFormatter() {
    }

    public static String format(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        String spaced = text.replace('_', ' ').trim();
        if (spaced.isEmpty()) {
            return spaced;
        }
        return spaced.substring(0, 1).toUpperCase(Locale.getDefault()) + spaced.substring(1);
    }
}
