/*
 * Converts a value via the source unit's fromBase, then the target unit's toBase, returning
 * DecimalMath.ZERO for any zero result.
 */
package qualatra.units2;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;

public class ConversionHelper {
    public static Decimal convert(Decimal a, UnitConverter from, UnitConverter to) {
        Decimal converted = from.fromBase(a);
        converted = to.toBase(converted);
        if ( DecimalMath.ZERO.compareTo(converted) == 0 ) {
            converted = DecimalMath.ZERO;
        }
        return converted;
    }
}
