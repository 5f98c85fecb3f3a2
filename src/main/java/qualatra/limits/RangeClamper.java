package qualatra.limits;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

/** Converts a value from one limit's scale to another's.
 A result equal to zero is returned as the shared zero constant.
 */
public class RangeClamper {
    /**
     * Lower factors are used only when both limits are enabled. Otherwise the upper factors are
     * used.
     */
    public static Decimal clampBetween(Decimal v, NumericLimit _this, NumericLimit previous) {
        // When both arguments are the same instance, no scaling and no rounding take place.
        if (_this != previous) {
            if (_this.isEnabled() && previous.isEnabled()) {
                v = previous.clampLower(_this.minWithLower(v));
            } else {
                v = previous.clampUpper(_this.minWithUpper(v));
            }
        }
        Decimal zero = DecimalMath.ZERO;
        return zero.compareTo(v) == 0 ? zero : v;
    }
}
