/*
 * Builds the name-to-value map that error messages fill in, keeping the order the pairs were
 * given.
 */
package qualatra.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values an error message fills in, given as alternating names and values:
 * of("operator", "+") gives {operator=+}.
 */
public final class MessageFormat2 {

    private MessageFormat2() {
    }

    public static Map<String, Object> of(Object... namesAndValues) {
        // An odd count such as of("operator") throws, because the last name would have no value.
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Names and values must come in pairs");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Names pass through String.valueOf, so a null name becomes "null"; a repeated name
            // keeps its first position but takes the later value.
            values.put(String.valueOf(namesAndValues[i]), namesAndValues[i + 1]);
        }
        return values;
    }

    public static Map<String, Object> ofEntries(Object... namesAndValues) {
        return of(namesAndValues);
    }
}
