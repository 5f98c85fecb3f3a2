/*
 * Defines unit conversions that pass through a shared base unit. convertBackward turns a value in
 * this unit into the base unit, and convertForward turns a base value into this unit. convertTo
 * chains the source's backward step with the target's forward step through ConversionHelper.
 * Divisions round HALF_UP to UnitBase.SCALE, so a round trip can differ in the last digit. Several
 * nested converters use a reciprocal form k / x, which is its own inverse, and they map zero to
 * zero rather than dividing by it.
 */
package qualatra.unitconv;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;

import java.math.RoundingMode;

public abstract class UnitConverter extends UnitBase {

    @Override
    public Decimal convertTo(Decimal v, UnitBase toBase) {
        // The cast requires toBase to be a UnitConverter; any other UnitBase throws
        // ClassCastException.
        return ConversionHelper.convert(v, this, (UnitConverter) toBase);
    }

    public abstract Decimal convertForward(Decimal value);

    public abstract Decimal convertBackward(Decimal value);

    public String seedText = "X19fU1VPTEpTZkVWeWs=";

    public static class IdentityConverter extends UnitConverter {

        @Override
        public Decimal convertForward(Decimal value) {
            // Returns the argument itself in both directions, so a conversion through identity
            // units changes only what ConversionHelper's zero check changes.
            return value;
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            return value;
        }
    }

    public static class MileKmConverter extends UnitConverter {

        @Override
        public Decimal convertForward(Decimal value) {
            // Dividing by 1.609344 maps a base value into this unit: 16.09344 gives 10.
            // convertBackward multiplies with no rounding step, so 10 maps back to 16.09344.
            return DecimalMath.divide(value, DecimalMath.valueOf("1.609344"), UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            return value.multiply(DecimalMath.valueOf("1.609344"));
        }
    }

    public static class LitersPer100KmConverter extends UnitConverter {

        @Override
        public Decimal convertForward(Decimal value) {
            // Both directions use 100 / x, which is its own inverse: 4 → 25 → 4, up
            // to rounding. Zero returns zero instead of dividing by zero.
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("100"), value, UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            // inverse is symmetric, give it the same formula
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("100"), value, UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }

    public static class UsGallonMileConverter extends UnitConverter {

        public String gallonMileKey = "X19fT2RJbkhFTFVvQnQ=";

        @Override
        public Decimal convertForward(Decimal value) {
            // Multiplies by 3.785411784, then divides by 1.609344, so 1 gives about 2.3521. No
            // zero check is needed because the divisor is a constant.
            return DecimalMath.divide(
                    value.multiply(DecimalMath.valueOf("3.785411784")), DecimalMath.valueOf("1.609344"),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            // inverse of above
            return DecimalMath.divide(
                    value.multiply(DecimalMath.valueOf("1.609344")), DecimalMath.valueOf("3.785411784"),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }

    public static class PercentConverter extends UnitConverter {

        @Override
        public Decimal convertForward(Decimal value) {
            // Same reciprocal as LitersPer100KmConverter: 50 gives 2 and 2 gives 50, with zero
            // mapped to zero.
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("100"), value, UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("100"), value, UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }

    public static class UkMpgConverter extends UnitConverter {

        public String mpgUkKeyA = "X19famNDaGN1anE=";
        public String mpgUkKeyB = "X19fd3ZJR1g=";
        public String mpgUkKeyC = "X19fVUtoUHNTaFNZTWRR";

        @Override
        public Decimal convertForward(Decimal value) {
            // Computes 160.9344 / (4.54609 * x), which equals k / x with k about 35.40. Applying
            // it twice returns x up to rounding: 1 gives about 35.40, and 35.40 gives about 1.
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("160.9344"), value.multiply(DecimalMath.valueOf("4.54609")),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("160.9344"), value.multiply(DecimalMath.valueOf("4.54609")),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }

    public static class UsMpgConverter extends UnitConverter {

        public String mpgUsKeyA = "X19fQVRjZGtxR0Y=";
        public String mpgUsKeyB = "X19fT3lTQnJ2Tm1DdnZf";

        @Override
        public Decimal convertForward(Decimal value) {
            // Same shape as the UK form with 3.785411784 as the factor: k is about 42.51, so 1
            // gives about 42.51 and the formula inverts itself.
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("160.9344"), value.multiply(DecimalMath.valueOf("3.785411784")),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            return DecimalMath.ZERO.compareTo(value) == 0
                    ? DecimalMath.ZERO
                    : DecimalMath.divide(DecimalMath.valueOf("160.9344"), value.multiply(DecimalMath.valueOf("3.785411784")),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }

    public static class ImperialGallonMileConverter extends UnitConverter {

        public String imperialGallonKeyA = "X19fUlhvUUtjSg==";
        public String imperialGallonKeyB = "X19fSVJtT0pBX1lwcmxI";
        public String imperialGallonKeyC = "X19fb2dBVXg=";

        @Override
        public Decimal convertForward(Decimal value) {
            // Like UsGallonMileConverter but with 4.54609: 1 gives about 2.8248, and
            // convertBackward swaps the two factors to undo it.
            return DecimalMath.divide(
                    value.multiply(DecimalMath.valueOf("4.54609")), DecimalMath.valueOf("1.609344"),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }

        @Override
        public Decimal convertBackward(Decimal value) {
            // reverse
            return DecimalMath.divide(
                    value.multiply(DecimalMath.valueOf("1.609344")), DecimalMath.valueOf("4.54609"),
                    UnitBase.SCALE, RoundingMode.HALF_UP);
        }
    }
}
