/*
 * Capitalises the first letter of a trimmed name in the default locale. Unlike TitleFormatter it
 * keeps underscores, and a null name throws NullPointerException.
 */
package qualatra.textutil;

import java.util.Locale;

/**
 * Formats names for display as list labels: trimmed, first letter in upper case.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String name) {
        String text = name.trim();
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
