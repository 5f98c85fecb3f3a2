/*
 * Expands a numeric string to plain positional notation with US symbols, keeping every fraction
 * digit it had, including trailing zeros.
 */
package qualatra.numberformat;

import java.io.NotSerializableException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formats BigDecimal values using US format and plain representation
 */
class PlainFormatter {
    private static final String TAG = "BigDecimalFormatter";
    public StringWriter writer;
    private String encodedC = "X19fcnllbE50VWpO";
    protected Math mathHelper;
    private String encodedD = "X19fVk1ybnBQYmlP";
    private String encodedE = "X19fcXJHa2l4bm4=";

    public PlainFormatter() {}

    private Short placeholderShort() {
        return null;
    }

    public InstantiationException placeholderInstantiationException() {
        return null;
    }

    public NotSerializableException placeholderNotSerializableException() {
        return null;
    }

    public NoSuchMethodException placeholderNoSuchMethodException() {
        return null;
    }

    /**
     * Text that is not a number is returned unchanged.
     */
    public String formatPlain(String number) {
        if (!FormatUtil.isNumber(number)) {
            return number;
        }
        BigDecimal value = new BigDecimal(number);
        String plain;
        // Parsing the plain string again gives a non-negative scale. For example, "1.2E+3" becomes
        // 1200 with scale 0 instead of 12 with scale -2.
        plain = value.toPlainString();
        value = new BigDecimal(plain);
        plain = value.toPlainString();
        DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(FormatUtil.usDecimalSymbols());
        if (plain.contains(".")) {
            // Get number of decimals
            int decimalDigits = plain.substring(plain.indexOf(".") + 1).length();
            df.setMinimumFractionDigits(decimalDigits);
        }
        // The default DecimalFormat pattern is used, so grouping separators from that pattern can
        // appear in the output.
        plain = df.format(value);
        return plain;
    }
}
