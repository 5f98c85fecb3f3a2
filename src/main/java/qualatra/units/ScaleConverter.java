package qualatra.units;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class ScaleConverter {

    /**
     * Goes through the base measure: an exact multiply by the source factor, then one rounded
     * divide by the target factor.
     */
    public static Decimal convert(Decimal value, ScaleBase from, ScaleBase to) {
        // With the same instance on both sides, no rounding is applied.
        if (from != to) {
            value = to.roundScaled(from.scaleExact(value));
        }
        // Normalize any value equal to zero to the shared zero instance
        return DecimalMath.ZERO.compareTo(value) == 0 ? DecimalMath.ZERO : value;
    }
}
