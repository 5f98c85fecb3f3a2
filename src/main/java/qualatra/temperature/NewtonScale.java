/*
 * Converts between the Newton scale and Celsius by the ratio 33/100 with no offset, so 0 maps to 0
 * in both directions. Inputs below −90.14 are refused by ScaleConverter.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public class NewtonScale extends TemperatureScale {
    public Decimal absoluteZero = DecimalMath.parse("-90.14");
    public Decimal boilingPoint = DecimalMath.fromInt(100);
    public Decimal scaleFactor = DecimalMath.fromInt(33);

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal kelvin) {
        // Celsius to Newton: 100 × 33 = 3300, divided by 100 = 33.
        Decimal fixed = kelvin.multiply(this.scaleFactor);
        return DecimalMath.divide(fixed, this.boilingPoint, MATH_CONTEXT, RoundingMode.HALF_UP);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.absoluteZero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal delta) {
        // Newton to Celsius: 33 × 100 = 3300, divided by 33 = 100.
        Decimal fixed = delta.multiply(this.boilingPoint);
        return DecimalMath.divide(fixed, this.scaleFactor, MATH_CONTEXT, RoundingMode.HALF_UP);
    }
}
