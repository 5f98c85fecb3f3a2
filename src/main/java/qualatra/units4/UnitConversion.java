/*
 * Converts a value between two units through the base unit.
 */
package qualatra.units4;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class UnitConversion {
    public static Decimal convert(Decimal value, Unit fromUnit, Unit toUnit) {
        Decimal convertedValue = value;
        // The check is by reference, so only the very same instance skips the rounded round trip.
        if (fromUnit != toUnit) {
            convertedValue = toUnit.fromBase(fromUnit.toBase(value));
        }
        // A zero result is replaced by the shared zero instance.
        if (DecimalMath.ZERO.compareTo(convertedValue) == 0) {
            return DecimalMath.ZERO;
        }
        return convertedValue;
    }
}
