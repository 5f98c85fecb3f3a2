/*
 * Converts between Rømer and Celsius using the ratio 21/40 and an offset of 7.5. Rømer inputs
 * below −135.90 are refused by ScaleConverter.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public class RomerScale extends TemperatureScale {
    public Decimal absoluteZero = DecimalMath.parse("-135.90");
    public Decimal freezingPoint = DecimalMath.fromInt(21);
    public Decimal boilingPoint = DecimalMath.fromInt(40);
    public Decimal scaleFactor = DecimalMath.parse("7.5");

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal romer) {
        // Celsius to Rømer scales first and offsets after: 100 × 21 = 2100, divided by 40 = 52.5,
        // plus 7.5 = 60.
        Decimal tMeasure = romer.multiply(this.freezingPoint);
        Decimal tMfixed = DecimalMath.divide(tMeasure, this.boilingPoint, MATH_CONTEXT, RoundingMode.HALF_UP);
        return tMfixed.add(this.scaleFactor);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.absoluteZero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal canonical) {
        // Rømer to Celsius reverses that order: 60 − 7.5 = 52.5, times 40 = 2100, divided by 21 =
        // 100.
        Decimal tMeasure = canonical.subtract(this.scaleFactor);
        Decimal tMfixed = tMeasure.multiply(this.boilingPoint);
        return DecimalMath.divide(tMfixed, this.freezingPoint, MATH_CONTEXT, RoundingMode.HALF_UP);
    }
}
