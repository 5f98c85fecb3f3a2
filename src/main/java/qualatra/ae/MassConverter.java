package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class MassConverter {
    public static Decimal convert(Decimal value, MassUnit converterFrom, MassUnit converterTo) {
        // Multiply first and divide second, so precision is lost only in the final rounding.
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
