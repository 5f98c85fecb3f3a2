/*
 * Formats a number with exactly the requested number of decimal places, using US symbols and
 * half-up rounding.
 */
package qualatra.numberformat;

import java.io.FileDescriptor;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Formats BigDecimal values using US number format and fixed representation mode
 */
public class FixedFormatter {
    public Number placeholderNumber() {
        return null;
    }

    public FileDescriptor placeholderFileDescriptor() {
        return null;
    }

    /**
     * The pattern is "###0." followed by one '0' per place, so three places give "###0.000". With
     * zero places the decimal separator is hidden.
     */
    public String formatFixed(Number value, int decimalPlaces) {
        StringBuilder pattern = new StringBuilder(FormatUtil.integerPattern() + ".");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("0");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString(), FormatUtil.usDecimalSymbols());
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setDecimalSeparatorAlwaysShown(false);
        String fixedRepr = df.format(value);
        // A result that rounded to negative zero, such as -0.004 at two places giving "-0.00",
        // loses its sign and becomes "0.00".
        if (fixedRepr.matches("^-0(\\.0+)?$")) {
            fixedRepr = fixedRepr.substring(1);// remove '-'
        }
        return fixedRepr;
    }
}
