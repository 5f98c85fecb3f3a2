/*
 * Converts a decimal from one PrecisionSetting to another by scaling it with the two settings'
 * factors, then replaces any zero result with the shared ZERO instance.
 */
package qualatra.precision2;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;

import java.math.RoundingMode;

public class PrecisionRounder {

    static public Decimal roundToPrecision(Decimal in, PrecisionSetting l, PrecisionSetting r) {
        // The check compares references, so only the same object skips scaling. Otherwise the
        // value becomes in * l.C * r.K / l.A / r.B, and each division is rounded HALF_UP to
        // UnitBase.scale.
        if (l != r) {
            in = in.multiply(l.getPrecisionC()).multiply(r.getPrecisionK());
            in = DecimalMath.divide(
                    DecimalMath.divide(
                            in,
                            l.getPrecisionA(),
                            UnitBase.scale, RoundingMode.HALF_UP),
                    r.getPrecisionB(), UnitBase.scale, RoundingMode.HALF_UP);

        }
        // A result equal to zero is replaced by the shared zero instance
        if (DecimalMath.ZERO.compareTo(in) == 0) {
            in = DecimalMath.ZERO;
        }
        return in;
    }

}
