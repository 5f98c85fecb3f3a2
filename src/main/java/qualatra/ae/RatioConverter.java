package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class RatioConverter {
    public static Decimal convert(Decimal value, RatioUnit converterFrom, RatioUnit converterTo) {
        // Example: 2 in TripleRatio (3.6) to BaseRatio (1) is 2 times 3.6 divided by 1, which is
        // 7.2.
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
