package qualatra.units6;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

public class UnitConverter {

    public static Decimal convert(Decimal fromValue, UnitContext from, UnitContext to) {
        Decimal toValue;

        // This is a reference check only. The same instance skips both steps, so no rounding
        // happens.
        if (from == to) {
            toValue = fromValue;
        } else {
            Decimal unitValue = from.scaleBy(fromValue);

            // For example, 1 Gravity to CentiGravity is 1 × 9.80665 ÷ 0.00980665 = 1000.
            toValue = to.divideRounded(unitValue);
        }
        // any value equal to zero is returned as the shared zero instance
        return DecimalMath.ZERO.compareTo(toValue) == 0 ? DecimalMath.ZERO : toValue;
    }
}
