package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class SpeedConverter {
    public static Decimal convert(Decimal value, SpeedUnit converterFrom, SpeedUnit converterTo) {
        // Skipped only for the very same instance; then the input comes back without rounding.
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
