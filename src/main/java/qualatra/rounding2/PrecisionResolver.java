package qualatra.rounding2;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class PrecisionResolver {

    public static Decimal resolveScale(Decimal value, PrecisionContext source, PrecisionContext dest) {
        // This is a reference comparison. Only the very same instance skips the multiply and
        // divide, even when two scales are equal.
        if (source != dest) {
            // Multiply by the source scale, then divide by the destination scale.
            value = dest.roundUp(source.applyScale(value));
        }
        // Any value equal to zero is returned as the shared zero instance.
        Decimal zero = DecimalMath.ZERO;
        // This zero check runs whether or not a conversion happened.
        return zero.compareTo(value) == 0 ? zero : value;
    }
}
