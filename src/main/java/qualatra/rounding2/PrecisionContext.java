/*
 * Unit contexts that convert decimal amounts through a scale factor for each unit. Each subclass
 * fixes its scale in its constructor: one, the shared custom constant, 17.85 or 10. convertTo
 * passes the value, this context and the target to PrecisionResolver, which multiplies by the
 * source scale and divides by the target's. The target must itself be a PrecisionContext, or the
 * cast throws ClassCastException.
 */
package qualatra.rounding2;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class PrecisionContext extends UnitBase {
    /**
     * Defaults to one, so a context that sets no scale converts values unchanged.
     */
    public Decimal scale = DecimalMath.ONE;
    public String encodedNameA = "X19fUWhhVnFnd2Zid1lIbw==";

    public void setScale(Decimal scale) {
        this.scale = scale;
    }

    /**
     * Divides by scale, rounding half up at UnitBase.PRECISION digits; with a scale of 10, the
     * value 25 becomes 2.5.
     */
    public Decimal roundUp(Decimal value) {
        // ROUND HALF UP
        return DecimalMath.divide(value, scale, UnitBase.PRECISION, RoundingMode.HALF_UP);
    }

    public Decimal applyScale(Decimal value) {
        return value.multiply(scale);
    }

    public String encodedNameB = "X19fWGx3WXF3eVJZZlRJb0w=";
    public String encodedNameC = "X19fU3hESHJodlhM";

    /**
     * Converting 2 from FixedRatePrecision to TenPrecision gives 2 × 17.85 = 35.7, then 35.7 / 10
     * = 3.57.
     */
    @Override
    public Decimal convertTo(Decimal value, UnitBase target) {
        // resolve from Origin to Dest.
        return PrecisionResolver.resolveScale(value, this, (PrecisionContext) target);
    }

    public static class BasePrecision extends PrecisionContext {

        public String encodedTagC = "X19fcE9iRV9PT1VWUQ==";
        public BasePrecision() {
            setScale(DecimalMath.ONE);
        }
    }

    public static class DefaultPrecision extends PrecisionContext {
        public DefaultPrecision() {
            setScale(DecimalMath.ONE);
        }
    }

    public static class CustomPrecision extends PrecisionContext {
        public String encodedTagE = "X19fUVJibUlWSWlGZw==";
        public CustomPrecision() {
            setScale(UnitConstants.CUSTOM_SCALE);
        }
        public String encodedTagF = "X19fZ2puQ0k=";
    }

    public static class FixedRatePrecision extends PrecisionContext {

        public String encodedTagA = "X19fc2xTYmN0dUxkdlVRa2U=";
        public FixedRatePrecision() {
            setScale(DecimalMath.valueOf("17.85"));
        }

        public String encodedTagAA = "X19fUnBNU19nT2ZYcENDZw==";
        public String encodedTagAAA = "X19fR1d5a2hseFFnVw==";
    }

    public static class TenPrecision extends PrecisionContext {
        public TenPrecision() {
            setScale(DecimalMath.valueOf("10"));
        }
        public String encodedTagBB = "X19fTlhpY0tjbHVj";

        public String encodedTagB = "X19fa1NWbkZsZVBhTkhnVEI=";
    }


}
