/*
 * Converts a value by multiplying it by the source factor and dividing by the target's. Conversion
 * within the same instance skips scaling, and any result comparing equal to zero comes back as the
 * DecimalMath.ZERO constant.
 */
package qualatra.precision;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class ScaleConverter {

    public static Decimal convert(Decimal x, NumericContext from, NumericContext to) {
        if (from != to) {
            x = to.roundToPrecision(from.applyPrecision(x));
        }
        if (DecimalMath.ZERO.compareTo(x) == 0) {
            return DecimalMath.ZERO;
        }
        return x;
    }

}
