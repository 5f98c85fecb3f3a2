/*
 * Reformats a numeric string for display with US symbols and no grouping. Very large or very small
 * exponent forms are kept in scientific notation, and everything else is expanded to plain digits
 * with at most 11 fraction places.
 */
package qualatra.numberformat;

import qualatra.util2.Logger2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats BigDecimal values using US number format
 */
public class ExactFormatter {
    private static final String TAG = "BigDecimalFormatter";
    public String encodedD = "X19fZXJNbVhPa01uQWdGTg==";
    protected String encodedC = "X19fQlRhaXNmZWI=";
    private ClassNotFoundException classError;
    private String encodedB = "X19faFFCZ29Y";

    public ClassNotFoundException placeholderClassNotFoundException() {
        return null;
    }

    /**
     * Text that BigDecimal cannot parse is logged and returned unchanged.
     */
    public String formatExact(String s) {
        String symbols;
        if (!FormatUtil.isNumber(s)) {
            Logger2.error(TAG, "formatExactly: not a number '" + s + "'");
            // No formatting possible
            return s;
        }
        DecimalFormatSymbols dfs = FormatUtil.usDecimalSymbols();
        String pat;
        String decimalRepr = FormatUtil.repeat("#", 11);
        if (s.contains("E") || s.contains("e")) {
            try {
                String parts[] = s.split("[Ee]");
                BigDecimal exp = new BigDecimal(parts[1]);
                // Only exponents of 20 or more, or -10 or less, keep the exponent form. It has one
                // integer digit and up to 11 fraction digits, as "#.###########E0". Exponents in
                // between fall through to plain formatting.
                if (exp.compareTo(new BigDecimal(20)) >= 0 || exp.compareTo(new BigDecimal(-10)) <= 0) {
                    // Use exponential representation 0.12345678345E20
                    pat = "#." + decimalRepr + "E0";
                    DecimalFormat df = new DecimalFormat(pat, dfs);
                    symbols = df.format(new BigDecimal(s));
                    return symbols;

                }
            } catch (Exception ex) {
                Logger2.errorWithException(TAG, ex);
                Logger2.traceThrowable(ex);
                return s;
            }
        }

        // A fraction of exactly 11 digits lowers the cap to 10 places, so such a value is rounded
        // by one digit.
        if (s.contains(".")) {
            String parts[] = s.split("\\.");
            String decimalPart = parts[1];
            if (11 == decimalPart.length()) {// value full precision
                decimalRepr = FormatUtil.repeat("#", decimalPart.length() - 1);
            }
        }
        // This yields "###0.###########": no grouping, at least one integer digit, and trailing
        // fraction zeros dropped.
        pat = FormatUtil.integerPattern() + "." + decimalRepr;
        DecimalFormat df = new DecimalFormat(pat, dfs);
        symbols = df.format(new BigDecimal(s));
        return symbols;
    }
}
