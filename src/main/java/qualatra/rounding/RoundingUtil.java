package qualatra.rounding;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

public class RoundingUtil {
    /**
     * Multiplies by the source scale, then divides by the destination scale, so only the final
     * division rounds.
     */
    public static Decimal applyRounding(Decimal x, RoundingSetting source, RoundingSetting dest) {
        Decimal scaled = source.scaleBy(x);
        Decimal scaled2 = dest.roundToScale(scaled);
        // A result equal to zero is replaced by the shared zero constant.
        if (DecimalMath.ZERO.compareTo(scaled2) == 0) {
            return DecimalMath.ZERO;
        }
        return scaled2;
    }
}
