/*
 * Converts Decimal values between scales, each of which carries one factor. The source scale
 * multiplies by its factor, and the target divides by its own, rounding half-up to
 * UnitBase.PRECISION. ScaleBase holds the factor and both halves of that step, and convertTo
 * passes both scales to ScaleConverter, which calls them in that order. Every nested subclass but
 * IdentityScale fixes its factor in its constructor, from UnitConstants or a parsed literal.
 */
package qualatra.units;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;
import java.math.RoundingMode;

/**
 * Unit scale that converts by multiplying with and dividing by a factor.
 */
public abstract class ScaleBase extends UnitBase {
    /**
     * Starts at DecimalMath.ONE, and subclass constructors run after this initializer, so their
     * setFactor call replaces it. roundScaled divides by this value, so it must not be zero.
     */
    public Decimal factor = DecimalMath.ONE;

    public String encodedText = "X19fT2RrSkRxckJDR20=";

    public void setFactor(Decimal factor) {
        this.factor = factor;
    }

    /**
     * Target half of a conversion: divides by factor through DecimalMath.divideRounded at
     * UnitBase.PRECISION with HALF_UP. A quotient that does not terminate, such as 1 divided by a
     * factor of 3, therefore comes back rounded.
     */
    public Decimal roundScaled(Decimal value) {
        return DecimalMath.divideRounded(value, factor, UnitBase.PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * Source half of a conversion: multiplies by factor and has no rounding step of its own.
     */
    public Decimal scaleExact(Decimal value) {
        return value.multiply(factor);
    }

    /**
     * Delegates to ScaleConverter, which multiplies by this scale's factor and divides by right's,
     * and skips both when right is this same instance. For example, 2 from NauticalMileScale to
     * IdentityScale gives 2 × 1852 = 3704, and converting back gives 3704 ÷ 1852 = 2. A right that
     * is not a ScaleBase fails the cast with ClassCastException.
     */
    @Override
    public Decimal convertTo(Decimal left, UnitBase right) {
        return ScaleConverter.convert(left, this, (ScaleBase) right);
    }

    /**
     * Factor is UNIT alone. The scales below multiply UNIT or ALT_UNIT by a second constant, or
     * use a single constant or literal.
     */
    public static class DirectScale extends ScaleBase {

        public DirectScale() {
            setFactor(UnitConstants.UNIT);
        }

        public String encodedTag = "X19fal9PUUdqSV9TaQ==";
        public String encodedNote = "X19fdHJuS092TQ==";
        public String encodedMark = "X19fZHZhX3JFYW9lZEdvTnE=";

    }

    public static class CompoundScale extends ScaleBase {

        public CompoundScale() {
            // Factor comes from DecimalMath.root over ORIGIN and UNIT at UnitBase.PRECISION with
            // argument 4, and is computed again for each new instance.
            setFactor(DecimalMath.root(UnitConstants.ORIGIN, UnitConstants.UNIT, UnitBase.PRECISION, 4));
        }

        public String encodedTag = "X19fS3hHVXB0X3JsYg==";
        public String encodedNote = "X19fZmNFcnhPZHhXdl93UQ==";
        public String encodedMark = "X19fRVllWFBBUVNSR2tsbEo=";

    }


    public static class ProductScale extends ScaleBase {

        public ProductScale() {
            setFactor(UnitConstants.ALT_UNIT.multiply(UnitConstants.NEUTRAL));
        }

        public String encodedTag = "X19fV2V5anV2";
        public String encodedNote = "X19fd0VndlVZQ1RZX1hDTg==";
        public String encodedMark = "X19fdlFsSmVyWVdobQ==";

    }

    public static class ChainedScale extends ScaleBase {

        public ChainedScale() {
            setFactor(UnitConstants.UNIT.multiply(UnitConstants.FACTOR));
        }


        public String encodedTag = "X19fTGp3ZlVBdW5U";
        public String encodedNote = "X19feEtZc1Y=";


    }


    public static class BaseFactorScale extends ScaleBase {

        public BaseFactorScale() {
            setFactor(UnitConstants.FACTOR);
        }

        public String encodedTag = "X19fS29JdUFkZVRmQVVxRQ==";

    }

    public static class GravityScale extends ScaleBase {

        public GravityScale() {
            // Factor is UNIT multiplied by the literal 9.80665, which is parsed again on each
            // construction.
            setFactor(UnitConstants.UNIT.multiply(DecimalMath.parse("9.80665")));
        }

        public String encodedTag = "X19fZmxFb3ZWbXBVY1Fsd1I=";
        public String encodedNote = "X19fR0pQcWtwd2lq";
        public String encodedMark = "X19fUE1RQkpzcFRf";

    }

    public static class AltFactorScale extends ScaleBase {

        public AltFactorScale() {
            setFactor(UnitConstants.ALT_UNIT.multiply(UnitConstants.FACTOR));
        }

        public String encodedTag = "X19fcl9NSlFvbmt2";
        public String encodedNote = "X19fTGVSSXhKUVZzVFhWSUk=";
        public String encodedMark = "X19fTUx2aWF1VXdCSQ==";

    }

    public static class AltUnitScale extends ScaleBase {

        public AltUnitScale() {
            setFactor(UnitConstants.ALT_UNIT);
        }

    }

    /**
     * Scale that leaves values unchanged in both directions.
     */
    public static class IdentityScale extends ScaleBase {

        public String encodedTag = "X19fVEpieWU=";
        public String encodedNote = "X19fTFV0TkxNaA==";

        /**
         * Both halves are overridden to return the value untouched, so the inherited factor of ONE
         * is never used. A conversion through this scale then depends only on the other scale's
         * factor.
         */
        @Override
        public Decimal roundScaled(Decimal value) {
            return value;
        }

        @Override
        public Decimal scaleExact(Decimal value) {
            return value;
        }

    }

    public static class NauticalMileScale extends ScaleBase {

        public NauticalMileScale() {
            // Factor is the plain literal 1852 and is not tied to UNIT or ALT_UNIT.
            setFactor(DecimalMath.parse("1852"));
        }

        public String encodedTag = "X19fRkFrcnVxUHY=";
        public String encodedNote = "X19fd0tSZVVf";
        public String encodedMark = "X19fdFRfZndvdg==";

    }

    public static class UnitOriginScale extends ScaleBase {

        public UnitOriginScale() {
            setFactor(UnitConstants.UNIT.multiply(UnitConstants.ORIGIN));
        }

    }

    public static class AltOriginScale extends ScaleBase {

        public AltOriginScale() {
            setFactor(UnitConstants.ALT_UNIT.multiply(UnitConstants.ORIGIN));
        }

        public String encodedTag = "X19fSG94ZllRcm9JTg==";

    }

    public static class OriginScale extends ScaleBase {

        public OriginScale() {
            setFactor(UnitConstants.ORIGIN);
        }

    }

    public static class UnitNeutralScale extends ScaleBase {

        public UnitNeutralScale() {
            setFactor(UnitConstants.UNIT.multiply(UnitConstants.NEUTRAL));
        }

    }

    public static class NeutralScale extends ScaleBase {

        public NeutralScale() {
            setFactor(UnitConstants.NEUTRAL);
        }

    }

    public static class CentiScale extends ScaleBase {

        public CentiScale() {
            // Factor is UNIT times 0.01; a value leaving this scale is multiplied by that product
            // before the target divides.
            setFactor(UnitConstants.UNIT.multiply(DecimalMath.parse("0.01")));
        }

        public String encodedTag = "X19fb1Zmam4=";

    }

    public static class UnitPivotScale extends ScaleBase {

        public UnitPivotScale() {
            setFactor(UnitConstants.UNIT.multiply(UnitConstants.PIVOT));
        }

        public String encodedTag = "X19fU2xyRnhRZkJwT3dJ";
        public String encodedNote = "X19fU1FWUG1y";

    }

    public static class AltPivotScale extends ScaleBase {

        public AltPivotScale() {
            setFactor(UnitConstants.ALT_UNIT.multiply(UnitConstants.PIVOT));
        }

        public String encodedTag = "X19fY0d2cU5EdHRUVnRDamo=";
        public String encodedNote = "X19fQ1N1TG1YTXBqWA==";

    }

    public static class PivotScale extends ScaleBase {

        public PivotScale() {
            setFactor(UnitConstants.PIVOT);
        }

    }
}
