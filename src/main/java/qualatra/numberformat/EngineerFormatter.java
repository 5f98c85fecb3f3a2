/*
 * Formats a number in engineering notation with a DecimalFormat pattern of the form "###.#…E0".
 * Its three-place integer block keeps exponents at multiples of three, and it uses US symbols.
 */
package qualatra.numberformat;

import java.text.DecimalFormat;

class EngineerFormatter {
    private static final String TAG = "EngineerFormatter";
    public String encodedB = "X19feE5DaUlmc3JV";
    private String encodedA = "X19feUNEUXN5TmJxeEE=";

    public EngineerFormatter() {}

    public String formatEngineering(Number value, int decimalPlaces) {
        // Zero or negative decimalPlaces drops the fraction part of the pattern entirely.
        // Otherwise one optional '#' is added per place.
        StringBuilder stringBuilder2 = decimalPlaces <= 0 ? new StringBuilder("###") : new StringBuilder("###.");
        for (int i = 0; i < decimalPlaces; i++) stringBuilder2.append("#");
        stringBuilder2.append("E0");
        DecimalFormat df = new DecimalFormat(stringBuilder2.toString());
        df.setDecimalFormatSymbols(FormatUtil.usDecimalSymbols());
        String display = df.format(value);
        // A zero exponent is removed, so values between 1 and 999 show without an exponent.
        if (display.endsWith("E0")) {
            display = display.substring(0, display.length() - 2);
        }
        return display;
    }
}
