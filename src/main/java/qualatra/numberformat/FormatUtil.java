/*
 * Static helpers shared by the formatters: pattern pieces, string repetition, a numeric check and
 * US decimal symbols.
 */
package qualatra.numberformat;

import java.io.CharConversionException;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtil {
    public CharConversionException charError;
    protected StreamTokenizer streamTokenizer;
    protected String encodedD = "X19fRHROYkZG";
    protected String encodedE = "X19fZEFta09FaEpuSHds";
    private String encodedF = "X19feXFlaFJu";
    private IllegalAccessException accessError;

    /**
     * No grouping separators are used, and at least one integer digit is always shown.
     */
    public static String integerPattern() {
        return "###0";
    }

    public static String repeat(String symbol, int count) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < count; i++) {
            buffer.append(symbol);
        }
        return buffer.toString();
    }

    /**
     * Accepts exactly what the BigDecimal string constructor parses, including exponent forms such
     * as "1E5". Null or malformed text throws inside the try and gives false.
     */
    public static boolean isNumber(String value) {
        try {
            new BigDecimal(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Each call returns a new instance, so callers can change it without affecting one another.
     */
    public static DecimalFormatSymbols usDecimalSymbols() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        return dfs;
    }
}
