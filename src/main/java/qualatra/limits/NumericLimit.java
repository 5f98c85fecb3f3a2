/*
 * Holds two decimal scale factors per unit and converts values between units through them.
 * Subclasses fix the factors and the enabled flag in their constructors. convertTo passes the
 * value, this unit and the previous unit to RangeClamper. RangeClamper multiplies by this unit's
 * factor and divides by the previous unit's factor. It uses the lower factors only when both units
 * are enabled, and the upper factors otherwise.
 */
package qualatra.limits;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;
import qualatra.units.UnitFactors;

import java.math.RoundingMode;

/** Scales values by an upper factor, or by a lower factor when both sides are enabled.
 */
public abstract class NumericLimit extends UnitBase {
    public Decimal lowerLimit;
    /**
     * The chained assignment sets both factors to ONE, so a subclass that only sets the upper
     * factor keeps a lower factor of one.
     */
    public Decimal upperLimit = lowerLimit = DecimalMath.ONE;
    public boolean enabled = false;
    public String text = "X19fSUJBR2Nq";

    public void setUpperLimit(Decimal limit) {
        upperLimit = limit;

    }

    /**
     * Divides at DIVISION_SCALE digits with half-up rounding. For example, 2500000 divided by an
     * upper factor of 1000000 gives 2.5.
     */
    public Decimal clampUpper(Decimal v) {
        return DecimalMath.divide(v, upperLimit, DIVISION_SCALE, RoundingMode.HALF_UP);
    }

    public Decimal clampLower(Decimal v) {
        return DecimalMath.divide(v, lowerLimit, DIVISION_SCALE, RoundingMode.HALF_UP);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLowerLimit(Decimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    /**
     * Multiplies without rounding, unlike the two divide methods. With an upper factor of 37000, a
     * value of 2 gives 74000.
     */
    public Decimal minWithUpper(Decimal v) {
        return v.multiply(upperLimit);
    }

    public Decimal minWithLower(Decimal v) {
        return v.multiply(lowerLimit);
    }

    @Override
    public Decimal convertTo(Decimal v, UnitBase previousLimit) {
        // The previous unit must be a NumericLimit; any other UnitBase fails this cast with
        // ClassCastException.
        NumericLimit previous = (NumericLimit)previousLimit;
        // Example: converting 2 with this as MillionLimit and previous as FixedLimitA, where both
        // are disabled, uses the upper factors. That gives 2 × 1000000 / 1 = 2000000. When
        // previous is this same object, the value comes back unchanged.
        return RangeClamper.clampBetween(v, this, previous);
    }

    /**
     * Keeps the upper factor of one, so against a disabled partner it only brings in that
     * partner's factor.
     */
    public static class FixedLimitA extends NumericLimit {

        public String textA = "X19faXZmR0ZLV09QYmpo";
        public String textB = "X19fdk1iRmdwX0Zf";

		public FixedLimitA() {
            setUpperLimit(DecimalMath.ONE);
        }
    }


    public static class FixedLimitC extends NumericLimit {

		public FixedLimitC() {
            setUpperLimit(DecimalMath.ONE);
        }
    }



    public static class FixedLimitD extends NumericLimit {
		public FixedLimitD() {
            setUpperLimit(UnitFactors.FIXED_D_FACTOR);
        }
    }


    public static class FixedLimitE extends NumericLimit {
		public FixedLimitE() {
            setUpperLimit(UnitFactors.FIXED_E_FACTOR);
        }
    }

    public static class FixedLimitF extends NumericLimit {
        public String textA = "X19fcm1HRU1wVU1G";
        public String textB = "X19fQ3lWU2pTbEN1bWxT";

        public FixedLimitF() {
            setUpperLimit(UnitFactors.FIXED_F_FACTOR);
        }
    }


    /**
     * Enabled with a lower factor of one. Against another enabled unit only the lower factors
     * count, so the upper factor of 37000000000 applies only when the partner is disabled.
     */
    public static class LargeLimit extends NumericLimit {
        public LargeLimit() {
            setUpperLimit(DecimalMath.parse("37000000000"));
            setLowerLimit(DecimalMath.ONE);
            setEnabled(true);
        }
    }

    public static class Limit37ThousandRounding extends NumericLimit {
        public String textA = "X19fTGtvVmRZa09n";
        public String textB = "X19fcWNZS3d3YXF5SlFB";
        public String textC = "X19fSUdkUXBwRnZJcmdKRw==";

        /**
         * Example: with this unit and LargeLimit as previous, both enabled, 5 becomes 5 ×
         * THOUSAND_ROUNDING_FACTOR / 1.
         */
        public Limit37ThousandRounding() {
            setUpperLimit(DecimalMath.parse("37000"));
            setLowerLimit(UnitFactors.THOUSAND_ROUNDING_FACTOR);
            setEnabled(true);
        }
    }

    public static class Limit37MillionRounding extends NumericLimit {
        public String textA = "X19fakZST0Vpck5D";
        public String textB = "X19fV3RfVVRUeURVXw==";
        public String textC = "X19fbHFYaW5la2k=";

        public Limit37MillionRounding() {
            setUpperLimit(DecimalMath.parse("37000000"));
            setLowerLimit(UnitFactors.MILLION_ROUNDING_FACTOR);
            setEnabled(true);
        }
    }

    /**
     * Left disabled, so every conversion that involves it uses upper factors, here 1000000 for
     * this side.
     */
    public static class MillionLimit extends NumericLimit {

        public String textA = "X19fRGpSRmRWT3dxTW14";
        public String textB = "X19fbUFDWW9VaEtlbm0=";
        public String textC = "X19fc2ZETVh1";

        public MillionLimit() {
            setUpperLimit(DecimalMath.parse("1000000"));
        }
    }
}
