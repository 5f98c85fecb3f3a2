/*
 * Scales Decimal values by a per-context factor held in precision. applyPrecision multiplies a
 * value by the factor, and roundToPrecision divides by it with half-up rounding. convertTo chains
 * the two through ScaleConverter, multiplying by this context's factor and dividing by the
 * target's. Each nested subclass fixes its factor in its constructor and otherwise inherits this
 * behaviour.
 */
package qualatra.precision;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class NumericContext extends UnitBase {

    /**
     * Defaults to one, so a context whose factor is never set leaves values unchanged under both
     * operations. It is public and mutable, so changing it alters every later conversion that goes
     * through this instance.
     */
    public Decimal precision = DecimalMath.ONE;

    public NumericContext() {
        super();
    }

    /**
     * Accepts any value without checking it. The factor becomes the divisor in roundToPrecision
     * and the multiplier in applyPrecision.
     */
    public void setPrecision(Decimal precision) {
        this.precision = precision;
    }

    // divides a value by this unit's factor
    public Decimal roundToPrecision(Decimal x) {
        // The quotient is rounded half-up at UnitBase.DIVISION_PRECISION, which makes this the
        // only rounding step of a conversion. With factor 1024, 3000 gives 2.9296875.
        return DecimalMath.divide(x, precision, UnitBase.DIVISION_PRECISION, RoundingMode.HALF_UP);
    }

    // multiplies a value by this unit's factor
    public Decimal applyPrecision(Decimal x) {
        // Exact multiplication with no rounding; in a conversion it runs first, on the source
        // context.
        return x.multiply(precision);
    }

    @Override
    public Decimal convertTo(Decimal x, UnitBase to) {
        // The target must itself be a NumericContext, or the cast throws ClassCastException.
        return ScaleConverter.convert(x, this, (NumericContext) to);
    }

    public static class ZeroUnit extends NumericContext {

        public String primaryToken = "X19fV05OZ2xraWFERHRPeEs=";

        public ZeroUnit() {
            super();
            // Sets the factor to one, the same as the default, so conversions through this context
            // rescale only by the other side's factor.
            setPrecision(DecimalMath.ONE);
        }

    }

    public static class ConstantTera extends NumericContext {

        public String primaryToken = "X19faUxOTXNnZmJ5TWJ4";
        public String secondaryToken = "X19fdFZhbXlQbw==";

        public ConstantTera() {
            super();
            // Converting between the Constant contexts gives the ratio of their UnitConstants
            // values, whatever those values are.
            setPrecision(UnitConstants.TERA);
        }

    }

    public static class ConstantGiga extends NumericContext {

        public String primaryToken = "X19fUVJPSWNG";
        public String secondaryToken = "X19faUJIcEphTUZpVw==";
        public String tertiaryToken = "X19feG1PWEc=";

        public ConstantGiga() {
            super();
            setPrecision(UnitConstants.GIGA);
        }

    }

    public static class ConstantKilo extends NumericContext {

        public String primaryToken = "X19fU2lFZnlCb0Q=";
        public String secondaryToken = "X19fdkJ3dEx2";

        public ConstantKilo() {
            super();
            setPrecision(UnitConstants.KILO);
        }

    }

    public static class ConstantMega extends NumericContext {

        public String primaryToken = "X19fbVNiV0pPSVdOdQ==";
        public String secondaryToken = "X19fdlNMQlNqQw==";
        public String tertiaryToken = "X19feW1la3Rsb0lZdmo=";

        public ConstantMega() {
            super();
            setPrecision(UnitConstants.MEGA);
        }

    }

    public static class ConstantExa extends NumericContext {

        public ConstantExa() {
            super();
            setPrecision(UnitConstants.EXA);
        }

    }

    public static class ConstantPeta extends NumericContext {

        public ConstantPeta() {
            super();
            setPrecision(UnitConstants.PETA);
        }

    }

    public static class EightTimesPeta extends NumericContext {

        public String primaryToken = "X19fbVJUbW9uUA==";
        public String secondaryToken = "X19fR2poUkp5c1VqS0JmSQ==";

        public EightTimesPeta() {
            super();
            // Eight times PETA, built by multiplying the constant. Converting 16 from ConstantPeta
            // gives 16·PETA / (8·PETA) = 2.
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.PETA));
        }

    }

    public static class TwoPow63 extends NumericContext {

        public String primaryToken = "X19fckl2VkFKb2J1UHdL";
        public String secondaryToken = "X19fdmN0dkx0Vktn";
        public String tertiaryToken = "X19feGt0QXlm";

        public TwoPow63() {
            super();
            // Parsed from text because 2^63 = 9223372036854775808 is one more than Long.MAX_VALUE,
            // so no long literal can hold it.
            setPrecision(DecimalMath.parse("9223372036854775808"));
        }

    }

    public static class TwoPow60 extends NumericContext {

        public TwoPow60() {
            super();
            // 2^60. A value of 1 here converts to 1024 in TwoPow50 (2^60 / 2^50).
            setPrecision(DecimalMath.parse("1152921504606846976"));
        }

    }

    public static class TwoPow53 extends NumericContext {

        public String primaryToken = "X19fU0RJQXVzcXdPSUY=";
        public String secondaryToken = "X19fdHNWaFJ1";
        public String tertiaryToken = "X19fTUVhRFF1X0xRdms=";

        public TwoPow53() {
            super();
            // 2^53. Converting 1 from TwoPow50 gives 1/8 (2^50 / 2^53).
            setPrecision(DecimalMath.parse("9007199254740992"));
        }

    }

    public static class TwoPow50 extends NumericContext {

        public String primaryToken = "X19fb2NyT2ZKbURYZkxpUA==";
        public String secondaryToken = "X19fbk9UR3Rt";

        public TwoPow50() {
            super();
            setPrecision(DecimalMath.parse("1125899906842624"));
        }

    }

    public static class TwoPow43 extends NumericContext {

        public String primaryToken = "X19fR2tNX29Xb2VN";
        public String secondaryToken = "X19fZ2RNRmxTa0U=";

        public TwoPow43() {
            super();
            setPrecision(DecimalMath.parse("8796093022208"));
        }

    }

    public static class TwoPow40 extends NumericContext {

        public String primaryToken = "X19fWEFtbFdDU2NYQQ==";
        public String secondaryToken = "X19fdnZIRUxXeQ==";

        public TwoPow40() {
            super();
            // 2^40. Converting 1 to TwoPow30 gives 1024.
            setPrecision(DecimalMath.parse("1099511627776"));
        }

    }

    public static class TwoPow33 extends NumericContext {

        public String primaryToken = "X19fbk5nd29WRA==";

        public TwoPow33() {
            super();
            setPrecision(DecimalMath.parse("8589934592"));
        }

    }

    public static class TwoPow30 extends NumericContext {

        public String primaryToken = "X19fcmxKZlRUaQ==";
        public String secondaryToken = "X19faE1CVGh4aHFvYWlXRUM=";

        public TwoPow30() {
            super();
            // 2^30. Converting 1 from TwoPow20 gives 1048576 / 1073741824 = 0.0009765625, provided
            // DIVISION_PRECISION keeps that many digits.
            setPrecision(DecimalMath.parse("1073741824"));
        }

    }

    public static class TwoPow23 extends NumericContext {

        public String primaryToken = "X19fcmFobENNSg==";
        public String secondaryToken = "X19fcnV4aklZ";
        public String tertiaryToken = "X19fSVJrdHhpeGZIZWlqTkM=";

        public TwoPow23() {
            super();
            setPrecision(DecimalMath.parse("8388608"));
        }

    }

    public static class TwoPow20 extends NumericContext {

        public TwoPow20() {
            super();
            setPrecision(DecimalMath.parse("1048576"));
        }

    }

    public static class TwoPow12 extends NumericContext {

        public String primaryToken = "X19faUhDeHZmVkx1TFJr";
        public String secondaryToken = "X19fR0xRQ0VyUUFVUHNm";
        public String tertiaryToken = "X19fb0l5Z0k=";

        public TwoPow12() {
            super();
            // 4096 = 2^12. One unit here converts to 512 in TwoPow3 (4096 / 8).
            setPrecision(DecimalMath.parse("4096"));
        }

    }

    public static class TwoPow3 extends NumericContext {

        public TwoPow3() {
            super();
            // Same factor as EightUnitB. Converting between the two still runs the multiply and
            // the divide because the instances differ, yet the value comes out unchanged.
            setPrecision(DecimalMath.parse("8"));
        }

    }

    public static class EightUnit extends NumericContext {

        public EightUnit() {
            super();
            // Factor 1024. One EightBytes unit (8192) converts to 8 of these.
            setPrecision(DecimalMath.parse("1024"));
        }

    }

    public static class EightBytes extends NumericContext {

        public EightBytes() {
            super();
            setPrecision(DecimalMath.parse("8192"));
        }

    }

    public static class EightUnitB extends NumericContext {

        public EightUnitB() {
            super();
            setPrecision(DecimalMath.parse("8"));
        }

    }

    public static class FourUnit extends NumericContext {

        public String primaryToken = "X19fTXNYU3hOR3lHTkVqVg==";
        public String secondaryToken = "X19fZFhPdWs=";
        public FourUnit() {
            // Java inserts the implicit super() call, so construction matches the other contexts
            // even without it written out.
            setPrecision(DecimalMath.parse("4"));
        }

    }

    public static class EightTimesTera extends NumericContext {

        public String primaryToken = "X19fcUhJY2M=";
        public String secondaryToken = "X19fbU1jSUNPVGhs";

        public EightTimesTera() {
            super();
            // Converting 1 from ConstantTera gives 1/8 = 0.125, since TERA cancels.
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.TERA));
        }

    }

    public static class EightTimesGiga extends NumericContext {

        public String primaryToken = "X19fU1NObExnd09jRg==";
        public String secondaryToken = "X19fc2dtamRp";
        public String tertiaryToken = "X19fTllicU5qdEdN";

        public EightTimesGiga() {
            super();
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.GIGA));
        }

    }

    public static class EightTimesKilo extends NumericContext {

        public EightTimesKilo() {
            super();
            // Converting 2 from ConstantKilo gives 2·KILO / (8·KILO) = 0.25, whatever the value of
            // KILO.
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.KILO));
        }

    }

    public static class EightTimesMega extends NumericContext {

        public String primaryToken = "X19fdlNlamFWYXFiVmJJRg==";
        public String secondaryToken = "X19fc1JreU5mQ0d4VQ==";

        public EightTimesMega() {
            super();
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.MEGA));
        }

    }

    public static class EightTimesExa extends NumericContext {

        public String primaryToken = "X19fWUNQZ3dDdUdw";

        public EightTimesExa() {
            super();
            setPrecision(DecimalMath.parse("8").multiply(UnitConstants.EXA));
        }

    }

    public static class SixteenUnit extends NumericContext {

        public SixteenUnit() {
            super();
            // Factor 16. One FourUnit converts to 0.25 here (4 / 16), and one of these converts to
            // 4 FourUnit.
            setPrecision(DecimalMath.parse("16"));
        }

    }

}
