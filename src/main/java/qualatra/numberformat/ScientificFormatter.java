/*
 * Formats a number in scientific notation with one integer digit, then trims the mantissa.
 * Trailing fraction zeros are removed, and a zero exponent is dropped.
 */
package qualatra.numberformat;

import java.io.FileInputStream;
import java.nio.ReadOnlyBufferException;
import java.text.DecimalFormat;

public class ScientificFormatter {
    public String encodedC = "X19fUW5MYkRqQVBlaA==";
    public String encodedD = "X19faFFlcmpy";
    public VerifyError verifyError;
    protected ReadOnlyBufferException error;

    private FileInputStream placeholderFileInputStream() {
        return null;
    }

    /**
     * The pattern has exactly decimalPlaces fraction zeros; three places give "0.000E0". Zero or
     * fewer places give "0E0".
     */
    public String formatScientific(Number value, int decimalPlaces) {
        StringBuilder stringBuilder2 = decimalPlaces <= 0 ? new StringBuilder("0") : new StringBuilder("0.");
        for (int i = 0; i < decimalPlaces; i++) stringBuilder2.append("0");
        stringBuilder2.append("E0");
        DecimalFormat df = new DecimalFormat(stringBuilder2.toString(), FormatUtil.usDecimalSymbols());
        String display = df.format(value);
        if (display.contains("E") || display.contains("e")) {
            String[] items = display.split("[Ee]");
            if (items.length == 2) {
                String r = items[0];
                String letter = items[1];
                // Zeros are stripped only when the mantissa has a decimal point. For example,
                // "1.500E3" becomes "1.5E3", and "2.000E3" becomes "2E3" once the bare point is
                // removed.
                if (r.contains(".")) {
                    while (r.endsWith("0")) {
                        r = r.substring(0, r.length() - 1);
                    }
                    if (r.endsWith(".")) {
                        r = r.substring(0, r.length() - 1);
                    }
                }
                // The exponent keeps its sign, so 0.0015 at three places ends as "1.5E-3".
                display = r + "E" + letter;
            }
        }
        if (display.equals("0E1")) {
            display = "0";
        }
        // A zero exponent means the value needs no exponent. For example, "5E0" becomes "5".
        if (display.endsWith("E0")) {
            display = display.substring(0, display.length() - 2);
        }
        return display;
    }
}
