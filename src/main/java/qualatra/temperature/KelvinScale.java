/*
 * Converts between Kelvin and Celsius by a fixed 273.15 offset with no multiplication or division;
 * inputs below 0 are rejected by ScaleConverter through lowerBound.
 */
package qualatra.temperature;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

public class KelvinScale extends TemperatureScale {
    public String encodedLabel = "X19fVlRMRE5fSXNB";
    public final Decimal absoluteZero = DecimalMath.parse("0");
    public final Decimal kelvinOffset = DecimalMath.parse("273.15");

    @Override // qualatra.temperature.TemperatureScale
    public Decimal toCanonical(Decimal kelvinTemp) {
        // Celsius to Kelvin: 25 + 273.15 = 298.15.
        return kelvinTemp.add(this.kelvinOffset);
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal lowerBound() {
        return this.absoluteZero;
    }

    @Override // qualatra.temperature.TemperatureScale
    public Decimal fromCanonical(Decimal kelvinTemp) {
        // Kelvin to Celsius: 298.15 − 273.15 = 25.
        return kelvinTemp.subtract(this.kelvinOffset);
    }
}
