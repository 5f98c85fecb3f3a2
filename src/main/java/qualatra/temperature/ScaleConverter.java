/*
 * Converts a temperature from the source scale to Celsius with fromCanonical and then to the
 * target with toCanonical, after a lower-bound check.
 */
package qualatra.temperature;

import qualatra.conversion.ConversionStatus;
import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

public class ScaleConverter {
    public static Decimal convert(Decimal input, TemperatureScale src, TemperatureScale dst) {
        // Values below the source scale's lowerBound throw ConversionStatus with code −3 before
        // any arithmetic; a value equal to the bound passes.
        if (input.compareTo(src.lowerBound()) < 0) {
            throw new ConversionStatus(-3);
        }
        Decimal dCelsius = src.fromCanonical(input);
        Decimal result = dst.toCanonical(dCelsius);
        // A result numerically equal to zero is replaced by the shared ZERO constant, whatever
        // form the arithmetic produced.
        if (DecimalMath.ZERO.compareTo(result) == 0) {
            result = DecimalMath.ZERO;
        }
        return result;
    }
}
