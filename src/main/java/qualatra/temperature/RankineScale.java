/*
 * Converts between Rankine and Celsius; the two directions use different constants, 273.15 when
 * going to Rankine and 491.67 when coming from it. Rankine inputs below zero are refused by
 * ScaleConverter.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public class RankineScale extends TemperatureScale {
    public Decimal zero = DecimalMath.ZERO;
    public Decimal kelvinOffset = DecimalMath.parse("273.15");
    public Decimal kelvinRatio = DecimalMath.parse("491.67");
    public Decimal numerator = DecimalMath.fromInt(5);
    public Decimal denominator = DecimalMath.fromInt(9);
    public String encodedNote = "X19fc3JQS0FDU0FoU0ZjT2U=";

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal rankine) {
        // Celsius to Rankine: add 273.15 first, then scale by 9/5; 0 gives 273.15 × 9 / 5 =
        // 491.67.
        Decimal tK = rankine.add(this.kelvinOffset);
        Decimal fixedNumerator = tK.multiply(this.denominator);
        return DecimalMath.divide(fixedNumerator, this.numerator, MATH_CONTEXT, RoundingMode.HALF_UP);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.zero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal canonical) {
        // Rankine to Celsius: 491.67 − 491.67 = 0, times 5/9 is still 0, so the round trip from 0
        // °C comes back exactly.
        Decimal tK = canonical.subtract(this.kelvinRatio);
        Decimal fixed = tK.multiply(this.numerator);
        return DecimalMath.divide(fixed, this.denominator, MATH_CONTEXT, RoundingMode.HALF_UP);
    }
}
