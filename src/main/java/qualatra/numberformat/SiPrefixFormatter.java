/*
 * Converts engineering-notation text into an SI prefix form such as "12.5k". It uses two parallel
 * tables, prefix letters and their powers of ten, and ZERO_INDEX is the position of exponent 0.
 */
package qualatra.numberformat;

import java.math.BigDecimal;

public class SiPrefixFormatter {
    protected final static String[] PREFIXES = new String[]{"y", "z", "a", "f", "p", "n", "\u00b5", "m", "", "k", "M", "G", "T", "P", "E", "Z", "Y"};
    protected final static int[] EXPONENTS = new int[]{-24, -21, -18, -15, -12, -9, -6, -3, 0, 3, 6, 9, 12, 15, 18, 21, 24};
    protected final static int ZERO_INDEX = 8;
    public BigDecimal value;
    public NullPointerException error;
    public IllegalAccessException error2;
    private String encodedD = "X19faXVuSGpvbU1XalFX";
    private String encodedE = "X19fd3ZWSVFfdmVCQlRvb24=";
    protected String encodedF = "X19feGdreFRBaG1IRGhOVA==";

    /**
     * Returns the power for an exact prefix match. Unknown text gives 0, the same as the unit
     * entry.
     */
    public static int prefixExponent(String prefix) {
        for (int i = 0; i < PREFIXES.length; i++) {
            if (PREFIXES[i].equals(prefix)) {
                return EXPONENTS[i];
            }
        }
        return 0;
    }

    /**
     * Relies on formatEngineering producing exponents that are multiples of three, so exponent / 3
     * + ZERO_INDEX lands on a table entry.
     */
    public String formatWithPrefix(Number value, int decimalPlaces) {
        // Get engineering mode string
        double doubleValue = value.doubleValue();
        String siDisplay = DecimalFormatManager.formatEngineering(value, decimalPlaces);
        // A zero value, or engineering text with no exponent, is returned as is.
        if (doubleValue == 0) {
            return siDisplay;
        }
        if (!siDisplay.contains("E")) {
            return siDisplay;
        }
        // Extract exponent
        String exponent = siDisplay.substring(siDisplay.indexOf("E") + 1);
        int exponentValue = Integer.parseInt(exponent);
        // Convert to index
        int prefixIndex = (exponentValue / 3) + ZERO_INDEX;
        if (prefixIndex >= 0 && prefixIndex < PREFIXES.length) {
            String prefix = PREFIXES[prefixIndex];
            siDisplay = siDisplay.substring(0, siDisplay.indexOf("E")) + prefix;
        }
        return siDisplay;
    }
}
