/*
 * Celsius is the pivot that ScaleConverter routes every conversion through, so both conversion
 * methods return their argument unchanged. lowerBound computes 0 − 273.15 = −273.15, the lowest
 * accepted input.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

public class CelsiusScale extends TemperatureScale {
    public Decimal zero = DecimalMath.ZERO;
    public Decimal kelvinOffset = DecimalMath.parse("273.15");

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal celsius) {
        return celsius;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.zero.subtract(this.kelvinOffset);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal kelvinTemp) {
        return kelvinTemp;
    }
}
