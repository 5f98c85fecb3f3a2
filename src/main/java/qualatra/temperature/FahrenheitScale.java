/*
 * Converts between Fahrenheit and the Celsius value ScaleConverter uses in between: fromCanonical
 * takes Fahrenheit to Celsius and toCanonical takes Celsius to Fahrenheit.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public class FahrenheitScale extends TemperatureScale {
    public Decimal absoluteZero = DecimalMath.parse("-459.67");
    public Decimal freezingPoint = DecimalMath.fromInt(32);
    public Decimal numerator = DecimalMath.fromInt(5);
    public Decimal denominator = DecimalMath.fromInt(9);

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal fahr) {
        // Celsius to Fahrenheit: multiply by 9, divide by 5, then add 32; 100 gives 900, 180, then
        // 212.
        Decimal wK = fahr.multiply(this.denominator);
        Decimal kelvins = DecimalMath.divide(wK, this.numerator, MATH_CONTEXT, RoundingMode.HALF_UP);
        return kelvins.add(this.freezingPoint);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.absoluteZero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal kelvins) {
        // Fahrenheit to Celsius: 212 − 32 = 180, times 5 = 900, divided by 9 = 100.
        Decimal tK = kelvins.subtract(this.freezingPoint);
        Decimal wK = tK.multiply(this.numerator);
        return DecimalMath.divide(wK, this.denominator, MATH_CONTEXT, RoundingMode.HALF_UP);
    }
}
