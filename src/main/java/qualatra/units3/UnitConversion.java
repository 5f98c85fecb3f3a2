package qualatra.units3;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class UnitConversion {

    /**
     * Convert from the source to the destination units
     * @param value in from units
     * @param fromUnits to convert from
     * @param toUnits to convert to
     * @return decimal converted
     */
    public static Decimal convert(Decimal value, Unit fromUnits, Unit toUnits) {
        // Only the same instance skips the round trip and its rounding; different instances with
        // equal factors are still converted.
        if (fromUnits != toUnits) {
            value = toUnits.fromBase(fromUnits.toBase(value));
        }
        final Decimal zero = DecimalMath.ZERO;
        // Any value that compares equal to zero is returned as the ZERO constant.
        return zero.compareTo(value) == 0 ? zero : value;
    }
}
