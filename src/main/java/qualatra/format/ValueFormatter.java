/*
 * Builds message text: Object[] values print nested elements via deepToString, while null,
 * primitive arrays and all else use String.valueOf.
 */
package qualatra.format;

import java.util.Arrays;

/**
 * Text of a value for messages: object arrays show their elements.
 */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        return String.valueOf(value);
    }
}
