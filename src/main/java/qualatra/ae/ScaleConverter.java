package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class ScaleConverter {
    public static Decimal convert(Decimal value, ScaleUnit converterFrom, ScaleUnit converterTo) {
        // Distinct instances always go through multiply, divide and rounding, even when both rates
        // match.
        if (converterFrom != converterTo) {
            value = converterTo.roundRate(converterFrom.scaleBy(value));
        }
        // A result equal to zero is returned as the shared zero instance
        Decimal zer = DecimalMath.ZERO;
        if(zer.compareTo(value)==0) {
            return zer;
        }
        return value;
    }
}
