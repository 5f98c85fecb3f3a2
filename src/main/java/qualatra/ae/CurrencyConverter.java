package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class CurrencyConverter {
    public static Decimal convert(Decimal value, CurrencyUnit converterFrom, CurrencyUnit converterTo) {
        // Only the very same instance skips conversion; distinct instances with equal rates are
        // still rounded.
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
