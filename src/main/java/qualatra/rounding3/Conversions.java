package qualatra.rounding3;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;

import java.math.RoundingMode;

public class Conversions {


    /**
     * Converts a value from source to dest through the base scale. Rounding happens only in the
     * divide steps.
     */
    public static Decimal convert(Decimal from, ScaledUnit source, ScaledUnit dest) {
        // This is a reference check. Two separate instances of the same class still go through the
        // arithmetic and may pick up rounding.
        if (source == dest) {
            // Nothing to do.
        } else {
            Decimal baseValue;
            if (source.isInverted()){
                baseValue = source.divideInput(from);
            } else {
                baseValue = source.multiplyInput(from);
            }

            // Converting between an inverted and a plain unit takes the reciprocal.
            if (source.isInverted() != dest.isInverted()){
                baseValue = DecimalMath.divide(DecimalMath.ONE, baseValue,
                        UnitBase.PRECISION, RoundingMode.HALF_UP);
            }

            if (dest.isInverted()){
                from = dest.multiplyOutput(baseValue);
            } else {
                from = dest.divideOutput(baseValue);
            }
        }

        // Values equal to zero are returned as the shared zero instance.
        return DecimalMath.ZERO.compareTo(from) != 0 ? from
                : DecimalMath.ZERO;
    }

}
