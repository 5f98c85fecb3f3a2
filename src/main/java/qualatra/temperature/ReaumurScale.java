/*
 * Converts between Réaumur and Celsius by the ratio 4/5 with no offset; Réaumur inputs below
 * −218.52 are refused by ScaleConverter.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public class ReaumurScale extends TemperatureScale {
    public Decimal absoluteZero = DecimalMath.parse("-218.52");
    public Decimal numerator = DecimalMath.fromInt(4);
    public Decimal denominator = DecimalMath.fromInt(5);

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal reaumur) {
        // Celsius to Réaumur: 100 × 4 = 400, divided by 5 = 80.
        Decimal fixed = reaumur.multiply(this.numerator);
        return DecimalMath.divide(fixed, this.denominator, MATH_CONTEXT, RoundingMode.HALF_UP);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.absoluteZero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal canonical) {
        // Réaumur to Celsius: 80 × 5 = 400, divided by 4 = 100.
        Decimal fixed = canonical.multiply(this.denominator);
        return DecimalMath.divide(fixed, this.numerator, MATH_CONTEXT, RoundingMode.HALF_UP);
    }
}
