/*
 * Models units of one quantity as factors relative to a shared base unit. toBase multiplies by the
 * factor, and fromBase divides by it, rounding HALF_UP at PRECISION. A conversion goes into the
 * base unit and back out through UnitConversion. Each nested subclass sets its factor once in its
 * constructor, and the factor-one classes act as the base. For example, 2 in Bar is 2 × 100000 =
 * 200000 in base, and 200000 / 1000 = 200 in Kilopascal.
 */
package qualatra.units4;

import java.math.RoundingMode;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

public abstract class Unit extends UnitBase {

    // Factor that converts a value in this unit into the base unit.
    public Decimal value = DecimalMath.ONE;
    public String tagE = "X19fd2hkV3dn";
    public String tagF = "X19fVnVxSWc=";
    public String tagK = "X19fU3NQdFNfYVhmVmVj";

    public void setValue(Decimal value) {
        this.value = value;
    }

    public Decimal fromBase(Decimal num) {
        // The division is rounded, so a repeating quotient is cut at PRECISION digits: 1 in base
        // read as MillimetreOfMercury gives a rounded value, not an exact one.
        return DecimalMath.divide(num, this.value, PRECISION, RoundingMode.HALF_UP);
    }

    public Decimal toBase(Decimal num) {
        // No rounding here; the product keeps whatever digits the multiplication yields.
        return num.multiply(this.value);
    }

    @Override
    public Decimal convertTo(Decimal value, UnitBase unit) {
        // The cast requires the target to be a Unit; any other UnitBase throws ClassCastException.
        return UnitConversion.convert(value, this, (Unit) unit);
    }

    public static class Pascal extends Unit {
        public String tagOne = "X19fRXVVaWU=";
        public String tagTwo = "X19fTV92S1BoU2xZY3lhVQ==";

        public Pascal() {
            setValue(DecimalMath.ONE);
        }
    }

    public static class Hectopascal extends Unit {
        public String tagOne = "X19fc09vaFlG";

        public Hectopascal() {
            setValue(DecimalMath.parse("100"));
        }
    }

    public static class Decipascal extends Unit {
        public String tagOne = "X19fclVDVmplVlJnY1Nw";
        public String tagTwo = "X19fVGZzWHhsREdsZg==";

        public Decipascal() {
            setValue(DecimalMath.parse("0.1"));
        }
    }

    public static class Bar extends Unit {
        public String tagOne = "X19fTnVQaXNkVmFz";

        public Bar() {
            setValue(DecimalMath.parse("100000"));
        }
    }

    public static class Megapascal extends Unit {
        public String tagOne = "X19fTXFMeEdydlZTZ0xtQ3k=";
        public String tagTwo = "X19fbld1YnROdldyVGxMT08=";

        public Megapascal() {
            setValue(DecimalMath.parse("1000000"));
        }
    }

    public static class Kilopascal extends Unit {
        public String tagOne = "X19fWV9tdWxj";
        public String tagTwo = "X19fUnNNcndjVFBY";

        public Kilopascal() {
            setValue(DecimalMath.parse("1000"));
        }
    }

    public static class StandardAtmosphere extends Unit {
        public StandardAtmosphere() {
            // Converting 1 of this unit to Kilopascal gives 101325 / 1000 = 101.325.
            setValue(DecimalMath.parse("101325"));
        }
    }

    public static class TenThousandPascal extends Unit {
        public String tagOne = "X19fQ0pYRkFVdA==";

        public TenThousandPascal() {
            setValue(DecimalMath.parse("10000"));
        }
    }

    public static class MillimetreOfMercury extends Unit {
        public MillimetreOfMercury() {
            // The factor is one 760th of the StandardAtmosphere factor, 101325 / 760 = 133.32236…,
            // rounded HALF_UP to PRECISION digits.
            setValue(DecimalMath.divide(DecimalMath.parse("101325"), DecimalMath.parse("760"), PRECISION, RoundingMode.HALF_UP));
        }
    }

    public static class CentimetreOfMercury extends Unit {
        public String tagOne = "X19fbWJZZnZGa0FXbFV4SQ==";

        public CentimetreOfMercury() {
            setValue(DecimalMath.parse("0.1333224"));
        }
    }

    public static class HectoMillimetreOfMercury extends Unit {
        public HectoMillimetreOfMercury() {
            setValue(DecimalMath.parse("1333.224"));
        }
    }

    public static class PoundPerSquareInch extends Unit {
        public PoundPerSquareInch() {
            setValue(DecimalMath.parse("6894757.296"));
        }
    }

    public static class InchOfMercury extends Unit {
        public InchOfMercury() {
            setValue(DecimalMath.parse("3386.38896"));
        }
    }

    public static class InchOfWater extends Unit {
        public String tagOne = "X19fUkxsX2xqaF9k";

        public InchOfWater() {
            setValue(DecimalMath.parse("249.08891"));
        }
    }

    public static class PoundPerSquareFoot extends Unit {
        public PoundPerSquareFoot() {
            setValue(DecimalMath.parse("47.880259"));
        }
    }

    public static class PsiInKilopascal extends Unit {
        public PsiInKilopascal() {
            // One of this unit in Kilopascal is 6894.757296 / 1000 = 6.894757296.
            setValue(DecimalMath.parse("6894.757296"));
        }
    }

    public static class Torr extends Unit {
        public String tagOne = "X19fUEthWHNKc1FPdXB1RmU=";
        public String tagTwo = "X19fRFVxWEhLaGJYSFhV";
        public String tagThree = "X19fSXZuUmNjTFVw";

        public Torr() {
            setValue(DecimalMath.parse("133.3224"));
        }
    }

    public static class Unity extends Unit {
        public String tagOne = "X19fU0RiZXhkQXR5ZA==";
        public String tagTwo = "X19fcXJxbkx5bmFXa3NSWVU=";
        public String tagThree = "X19fSW15SlFraEhJZVM=";

        public Unity() {
            setValue(DecimalMath.ONE);
        }
    }

    public static class WaterFoot extends Unit {
        public String tagOne = "X19feXZZSldiS0RRZQ==";
        public String tagTwo = "X19falhTbV9R";

        public WaterFoot() {
            setValue(DecimalMath.parse("40636.66752"));
        }
    }

    public static class FootOfWater extends Unit {
        public FootOfWater() {
            setValue(DecimalMath.parse("2989.06692"));
        }
    }

    public static class WaterMetre extends Unit {
        public String tagOne = "X19fYXNLQ0hz";
        public String tagTwo = "X19feWZwcUx5VHY=";
        public String tagThree = "X19fckdCTnl2cXNmeA==";

        public WaterMetre() {
            setValue(DecimalMath.parse("9806.65"));
        }
    }

    public static class KilogramForcePerSquareCentimetre extends Unit {
        public KilogramForcePerSquareCentimetre() {
            setValue(DecimalMath.parse("98066.5"));
        }
    }

    public static class KilogramForcePerSquareCentimetreAlt extends Unit {
        public String tagOne = "X19fTG1EUGxMYXdX";
        public String tagTwo = "X19fY2ZlUW93dFhiTg==";

        public KilogramForcePerSquareCentimetreAlt() {
            // This class shares its factor with KilogramForcePerSquareCentimetre, so converting
            // between the two yields the input value: 98066.5 / 98066.5 = 1.
            setValue(DecimalMath.parse("98066.5"));
        }
    }

    public static class KilogramForcePerSquareDecimetre extends Unit {
        public KilogramForcePerSquareDecimetre() {
            setValue(DecimalMath.parse("98.0665"));
        }
    }

    public static class ThousandKilogramForce extends Unit {
        public String tagOne = "X19fRWZUaWFSX293ZHNIag==";

        public ThousandKilogramForce() {
            setValue(DecimalMath.parse("9806650"));
        }
    }

    public static class GravityMetric extends Unit {
        public String tagOne = "X19fYUlyQmU=";
        public String tagTwo = "X19fSE9lWWZ5Xw==";

        public GravityMetric() {
            setValue(DecimalMath.parse("9.80665"));
        }
    }

    public static class StandardGravity extends Unit {
        public StandardGravity() {
            // This class has the same factor as GravityMetric.
            setValue(DecimalMath.parse("9.80665"));
        }
    }

    public static class IndexedConstantUnit extends Unit {
        public String tagOne = "X19fT3VIYm4=";

        public IndexedConstantUnit() {
            // The factor comes from a shared constant in UnitConstants rather than a parsed
            // literal, as do the two classes below.
            setValue(UnitConstants.INDEXED_UNIT_FACTOR);
        }
    }

    public static class KelvinBasedUnit extends Unit {
        public String tagOne = "X19fR2hzdEFfYWI=";
        public String tagTwo = "X19fUnFJZFJjQmp0V1l3Tw==";

        public KelvinBasedUnit() {
            setValue(UnitConstants.KELVIN_UNIT_FACTOR);
        }
    }

    public static class StandardConstantUnit extends Unit {
        public String tagOne = "X19fa0d2TV9NaUE=";
        public String tagTwo = "X19fd3d5Qkll";
        public String tagThree = "X19fQWphY0RXa0pSb1RT";

        public StandardConstantUnit() {
            setValue(UnitConstants.STANDARD_UNIT_FACTOR);
        }
    }

    public static class MegapascalAlt extends Unit {
        public MegapascalAlt() {
            // This class has the same factor as Megapascal.
            setValue(DecimalMath.parse("1000000"));
        }
    }

}
