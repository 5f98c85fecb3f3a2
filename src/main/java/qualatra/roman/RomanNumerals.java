/*
 * Converts between integers and Roman numeral strings by walking Numeral.orderedValues() once in
 * list order, and uses the letter N for zero.
 */
package qualatra.roman;

import java.util.List;
import java.util.Locale;

public class RomanNumerals {

    public static String toRoman(int arabic) {
        // Accepts 0 through 4000 inclusive; for example, -1 or 4001 throws
        // IllegalArgumentException.
        if (arabic < 0 || arabic > 4000) {
            throw new IllegalArgumentException(arabic + " is not in range (0,4000]");
        }
        if (arabic == 0) {
            return "N";
        }
        List<Numeral> romans = Numeral.orderedValues();
        StringBuilder result = new StringBuilder();
        int i = 0;
        // Greedily append the largest numeral that still fits.
        while (arabic > 0 && i < romans.size()) {
            Numeral currentSymbol = romans.get(i);
            // A numeral is reused as long as its value still fits, so i only advances once the
            // remainder drops below that value.
            if (currentSymbol.getValue() <= arabic) {
                result.append(currentSymbol.name());
                arabic -= currentSymbol.getValue();
            } else {
                i++;
            }
        }
        return result.toString();
    }

    public static int fromRoman(String romanNumeral) {
        // Upper-casing with Locale.US makes lower-case input, including a single n, work
        // regardless of the device locale. A null input throws NullPointerException.
        String roman = romanNumeral.toUpperCase(Locale.US);
        if (roman.length() == 1 && roman.charAt(0) == 'N') {
            return 0;
        }
        List<Numeral> romans = Numeral.orderedValues();
        int result = 0;
        int i = 0;
        // Consume matching numerals from the front, in list order.
        while (roman.length() > 0 && i < romans.size()) {
            Numeral currentSymbol = romans.get(i);
            if (roman.startsWith(currentSymbol.name())) {
                result += currentSymbol.getValue();
                roman = roman.substring(currentSymbol.name().length());
            } else {
                i++;
            }
        }
        // Any text left over after the list is exhausted means the input held an unknown or
        // out-of-order symbol.
        if (roman.length() > 0) {
            throw new IllegalArgumentException(romanNumeral + " cannot be converted to a Roman Numeral");
        }
        return result;
    }

}
