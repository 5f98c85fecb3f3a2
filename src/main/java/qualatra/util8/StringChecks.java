/*
 * Emptiness checks that treat null as empty.
 */
package qualatra.util8;

/**
 * Null-safe emptiness checks for text.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        // A string of spaces is not empty, because its length is above zero.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
