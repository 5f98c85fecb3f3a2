/*
 * Models each unit as a scale factor relative to a shared base unit, with subclasses that only set
 * that factor in their constructors. A conversion goes through UnitConverter: it multiplies the
 * value by the source factor, then divides by the target factor, rounded HALF_UP to the inherited
 * divisionPrecision. The factor starts at one, so a subclass that never sets it behaves as the
 * base unit.
 */
package qualatra.units6;

import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;
import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

import java.math.RoundingMode;

public abstract class UnitContext extends UnitBase {

    // factor that relates this unit to the base unit
    public Decimal precision = DecimalMath.ONE;

    /**
     * Nothing checks the argument, so a zero factor would make any conversion into this unit
     * divide by zero.
     */
    public void setFactor(Decimal scale) {
        precision = scale;
    }

    /**
     * Passes the argument and this unit's factor to DecimalMath.divide with divisionPrecision and
     * HALF_UP rounding. UnitConverter uses this to turn a base-unit amount into this unit, so only
     * this step rounds.
     */
    public Decimal divideRounded(Decimal divisor) {
        return DecimalMath.divide(divisor, precision, divisionPrecision, RoundingMode.HALF_UP);
    }

    public Decimal scaleBy(Decimal multiplicand) {
        return multiplicand.multiply(precision);
    }

    @Override
    public Decimal convertTo(final Decimal value, final UnitBase to) {
        // The cast means the target must be a UnitContext. For example, 2 in Gravity scales to
        // 19.6133 base units, and dividing by CentiGravity's 0.00980665 gives 2000. Converting to
        // the same instance returns the value untouched, and a zero result comes back as the
        // shared zero.
        return UnitConverter.convert(value, this, (UnitContext) to);
    }

    /**
     * Sets the factor to one, the same as the default, so converting between this and the base
     * changes nothing apart from rounding.
     */
    public static class Identity extends UnitContext {

        public Identity() {
            setFactor(DecimalMath.ONE);
        }
    }

    public static class Velocity extends UnitContext {
        public String encodedLabel = "X19fY3BscER1aXdk";
        public String encodedSymbol = "X19fWENXUGhLWGxVc0VuclM=";
        public String encodedUnit = "X19fTE9oSGhLaFFGV1c=";

        public Velocity() {
            setFactor(DecimalMath.parse("0.1129848290276167"));
        }
    }

    public static class Mass extends UnitContext {
        public Mass() {
            setFactor(DecimalMath.parse("0.0421401100938048"));
        }
    }

    public static class Energy extends UnitContext {
        public String encodedLabel = "X19fTXBWaF9NQVVPcmZnVlk=";
        public String encodedSymbol = "X19fUkFIYW1pRVVM";
        public String encodedUnit = "X19fZ2FIc01rT2tR";

        public Energy() {
            setFactor(UnitConstants.ENERGY_FACTOR);
        }
    }

    public static class CentiGravity extends UnitContext {
        public CentiGravity() {
            setFactor(DecimalMath.parse("0.00980665"));
        }
    }

    public static class MicroGravity extends UnitContext {
        public String encodedLabel = "X19fZ3ZXdGR3Vg==";

        public MicroGravity() {
            setFactor(DecimalMath.parse("0.0000980665"));
        }
    }

    /**
     * Its factor is 1000 times CentiGravity's, so converting 1 from here to CentiGravity yields
     * 1000.
     */
    public static class Gravity extends UnitContext {
        public String encodedLabel = "X19fbnJybG9xT0RISw==";

        public Gravity() {
            setFactor(DecimalMath.parse("9.80665"));
        }
    }

    public static class Length extends UnitContext {
        public String encodedLabel = "X19fb2FHZGFLTw==";
        public String encodedSymbol = "X19fbEVTakdWTHhBanR3";
        public String encodedUnit = "X19fS1BGZWVQ";

        public Length() {
            setFactor(DecimalMath.parse("0.0980665"));
        }
    }

    public static class Speed extends UnitContext {

        public Speed() {
            setFactor(DecimalMath.parse("1.3558179483314004"));
        }
    }

    public static class Pressure extends UnitContext {
        public String encodedLabel = "X19fb3FNVHZFZlA=";
        public String encodedSymbol = "X19fZ2pTRm8=";
        public String encodedUnit = "X19fRGFfdHd2Y0NKaG1WbFE=";

        public Pressure() {
            setFactor(UnitConstants.PRESSURE_FACTOR);
        }
    }

    public static class Kelvin extends UnitContext {
        public String encodedLabel = "X19fUFBsaVZpb1Rk";

        public Kelvin() {
            setFactor(UnitConstants.KELVIN_FACTOR);
        }
    }

}
