package qualatra.unitconv;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class ConversionHelper {

    /**
     * Convert value from srcConv -> tgtConv through the base unit.
     * If both are the same instance, no conversion is done.
     * A result equal to zero is returned as DecimalMath.ZERO.
     */
    public static Decimal convert(Decimal v, UnitConverter srcConv, UnitConverter tgtConv) {
        // This compares references, so separate instances of the same class still convert and
        // round.
        if (srcConv != tgtConv) {
            Decimal baseValue = srcConv.convertBackward(v);
            v = tgtConv.convertForward(baseValue);
        }
        Decimal zero = DecimalMath.ZERO;
        // compareTo ignores scale, so 0.000 also comes back as ZERO.
        return zero.compareTo(v) == 0 ? zero : v;
    }
}
