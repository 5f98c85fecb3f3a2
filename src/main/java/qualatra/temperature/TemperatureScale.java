/*
 * Base type for the temperature scales: each subclass supplies its lower bound and its two
 * conversions through Celsius, and convertTo hands both scales to ScaleConverter.
 */
package qualatra.temperature;

import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;

public abstract class TemperatureScale extends UnitBase {
    public String encodedTag = "X19fQ2lkaFNHTEZO";

    public abstract Decimal fromCanonical(Decimal decimal);

    public abstract Decimal lowerBound();

    public abstract Decimal toCanonical(Decimal decimal);

    @Override
    public Decimal convertTo(Decimal decimal, UnitBase unitB) {
        // The target must itself be a TemperatureScale; any other UnitBase makes this cast throw
        // ClassCastException.
        return ScaleConverter.convert(decimal, this, (TemperatureScale) unitB);
    }
}
