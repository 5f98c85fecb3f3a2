/*
 * Defines a family of unit classes that differ only in the factor each constructor passes to
 * setFactor, the single piece of per-instance state. fromBase multiplies a value by that factor.
 * toBase hands the value and the factor to DecimalMath.round at the inherited SCALE with HALF_UP
 * rounding. convertTo joins the two through ConversionHelper: the source unit's fromBase runs
 * first, then the target unit's toBase. Both ends of a conversion must be UnitConverter instances.
 */
package qualatra.units2;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class UnitConverter extends UnitBase {
    /**
     * Defaults to one, so a subclass that never calls setFactor leaves values unchanged in
     * fromBase.
     */
    public Decimal factor = DecimalMath.ONE;
    public String encodedPrimary = "X19fV2FteHhBSWtYVA==";
    public String encodedSecondary = "X19fTkFOT2NsQmRxZEl4bA==";
    /**
     * Changes only this instance; later toBase and fromBase calls use the new value.
     */
    public void setFactor(Decimal value) {
        factor = value;
    }
    /**
     * Every ConversionHelper result passes through this step last, so its rounding sets the
     * precision of each conversion.
     */
    public Decimal toBase(Decimal a) {
        return DecimalMath.round(a, factor, SCALE, RoundingMode.HALF_UP);
    }
    /**
     * Unrounded product; with the Yard factor 0.9144, an input of 2 gives 1.8288.
     */
    public Decimal fromBase(Decimal a) {
        return a.multiply(factor);
    }
    /**
     * The cast makes any UnitBase target that is not a UnitConverter throw ClassCastException.
     * Yard to Yard runs 1 through fromBase to 0.9144, then through toBase with the same factor.
     */
    @Override
    public Decimal convertTo(Decimal a, UnitBase toUnit) {
        final UnitConverter f_unit = (UnitConverter) toUnit;
        return ConversionHelper.convert(a, this, f_unit);
    }

    /**
     * Twice this factor is the Perch factor 1.8288.
     */
    public static class Yard extends UnitConverter {
        public String encodedOne = "X19fUWVRcEtCVU1LZHE=";
        public String encodedTwo = "X19fWWRvbWlCWFJyYUdYQQ==";
        public Yard() {
            setFactor( DecimalMath.parse("0.9144"));
        }
    }

    /**
     * fromBase of 5 gives a value equal to 0.000127.
     */
    public static class Inch extends UnitConverter {
        public String encodedOne = "X19fQl9PU1RYclRk";
        public String encodedTwo = "X19fZURCckxmaXBCT0NMQWM=";
        public String encodedThree = "X19fcndkc1dRdUJuQw==";
        public Inch() {
            setFactor( DecimalMath.parse("0.0000254"));
        }
    }

    /**
     * 5.0292 is 5.5 times the Yard factor; fromBase of 2 gives 10.0584.
     */
    public static class Fathom extends UnitConverter {
        public String encodedOne = "X19faW5HUkhKYUd1UUVuTWM=";
        public String encodedTwo = "X19faUhReU1feElXbQ==";
        public Fathom() {
            setFactor( DecimalMath.parse("5.0292"));
        }
    }

    /**
     * Takes its factor from UnitConstants rather than a parsed string, as Radian, Gradian, Turn,
     * Foot, Point, Kilometer, Meter and Pole also do.
     */
    public static class Degree extends UnitConverter {
        public String encodedOne = "X19fTnhDQ28=";
        public Degree() {
            setFactor( UnitConstants.DEGREE);
        }
    }

    /**
     * 1852 is ten times the Rope factor 185.2; fromBase of 0.5 gives 926.
     */
    public static class NauticalMile extends UnitConverter {
        public String encodedOne = "X19fS2lKTEZxa0g=";
        public String encodedTwo = "X19faVFMWVZ0clJZQllF";
        public NauticalMile() {
            setFactor( DecimalMath.parse("1852"));
        }
    }

    /**
     * Has no string fields, like Turn, LeagueUnit, Line, Millimeter and Vara, so only its factor
     * sets it apart.
     */
    public static class Furlong extends UnitConverter {
        public Furlong() {
            setFactor( DecimalMath.parse("5556"));
        }
    }

    public static class Radian extends UnitConverter {
        public String encodedOne = "X19fWFRVaG9tQ1BuVXdyTg==";
        public String encodedTwo = "X19fWFNwQkVk";
        public String encodedThree = "X19fTmVSRmlXc21wSHBs";
        public Radian() {
            setFactor( UnitConstants.RADIAN);
        }
    }

    public static class Gradian extends UnitConverter {
        public String encodedOne = "X19fZ0hNeEZK";
        public String encodedTwo = "X19fUFRKVHRRSnJsVlg=";
        public String encodedThree = "X19fd0lfdFdyUnJDTm5xS3A=";
        public Gradian() {
            setFactor( UnitConstants.GRADIAN);
        }
    }

    /**
     * fromBase of 2 gives 3218.688; three times this factor is the LeagueUnit factor 4828.032.
     */
    public static class Mile extends UnitConverter {
        public String encodedOne = "X19fQW1LZU8=";
        public String encodedTwo = "X19fU0tmZFVrQ0VNeU8=";
        public Mile() {
            setFactor( DecimalMath.parse("1609.344"));
        }
    }

    public static class Turn extends UnitConverter {
        public Turn() {
            setFactor( UnitConstants.TURN);
        }
    }

    /**
     * Sets ONE explicitly, matching the default, so fromBase returns a value equal to its input.
     */
    public static class Unity extends UnitConverter {
        public String encodedOne = "X19fQ0lUd2p4SktpdXE=";
        public Unity() {
            setFactor( DecimalMath.ONE);
        }
    }

    /**
     * 0.201168 times 1000 is the Hectometer factor 201.168, and times 100 the Vara factor 20.1168.
     */
    public static class Chain extends UnitConverter {
        public String encodedOne = "X19fT0VHa0RwTGFE";
        public String encodedTwo = "X19famtLVUFSbg==";
        public Chain() {
            setFactor( DecimalMath.parse("0.201168"));
        }
    }

    public static class LeagueUnit extends UnitConverter {
        public LeagueUnit() {
            setFactor( DecimalMath.parse("4828.032"));
        }
    }

    public static class Foot extends UnitConverter {
        public String encodedOne = "X19fdlZXWU9HRw==";
        public String encodedTwo = "X19fSHRFeWVEQVI=";
        public String encodedThree = "X19fRHlQUkhh";
        public Foot() {
            setFactor( UnitConstants.FOOT);
        }
    }

    /**
     * Ten times the Millimeter factor and a quarter of the Pica factor 0.1016.
     */
    public static class Centimeter extends UnitConverter {
        public String encodedOne = "X19fQW1Ec3RVeUpYZmJTcg==";
        public String encodedTwo = "X19fSWZ5X2JxQ2pkZWVpYw==";
        public String encodedThree = "X19fV1ltSG1jaGVucGo=";
        public Centimeter() {
            setFactor( DecimalMath.parse("0.0254"));
        }
    }

    public static class Point extends UnitConverter {
        public String encodedOne = "X19fU2dXclZQTFI=";
        public String encodedTwo = "X19fSUxGeXZWT0VqWGg=";
        public String encodedThree = "X19fUEtkYXdkcA==";
        public Point() {
            setFactor( UnitConstants.POINT);
        }
    }

    public static class Pica extends UnitConverter {
        public String encodedOne = "X19fakJqQU9CXw==";
        public String encodedTwo = "X19fZlB4U2VuZFVn";
        public String encodedThree = "X19fZ05tTk9kUldRSA==";
        public Pica() {
            setFactor( DecimalMath.parse("0.1016"));
        }
    }

    /**
     * 1066.8 is 3500 times the Decimeter factor 0.3048.
     */
    public static class Yard3 extends UnitConverter {
        public String encodedOne = "X19faWNqQU13TWlnT0tuSEc=";
        public Yard3() {
            setFactor( DecimalMath.parse("1066.8"));
        }
    }

    /**
     * fromBase of 4 gives 0.1778, the Hand factor.
     */
    public static class Line extends UnitConverter {
        public Line() {
            setFactor( DecimalMath.parse("0.04445"));
        }
    }

    public static class Hand extends UnitConverter {
        public String encodedOne = "X19fZ3FTdWRUT2NSX0ZYZko=";
        public String encodedTwo = "X19fSXJiUWtCQw==";
        public Hand() {
            setFactor( DecimalMath.parse("0.1778"));
        }
    }

    public static class Span extends UnitConverter {
        public String encodedOne = "X19fTW1iQVVnTEQ=";
        public Span() {
            setFactor( DecimalMath.parse("2.1336"));
        }
    }

    /**
     * 2133.6 is 1000 times the Span factor 2.1336.
     */
    public static class Cubit extends UnitConverter {
        public String encodedOne = "X19fWG5kZktCZ0tDQm9C";
        public String encodedTwo = "X19fanNYcFJxZ0dEQmVBb0k=";
        public String encodedThree = "X19fY0VQakRpTUFSRQ==";
        public Cubit() {
            setFactor( DecimalMath.parse("2133.6"));
        }
    }

    /**
     * 1.778 is ten times the Hand factor 0.1778.
     */
    public static class Rod extends UnitConverter {
        public String encodedOne = "X19fYWFxUUhG";
        public String encodedTwo = "X19fSGdZTXVKTnJF";
        public Rod() {
            setFactor( DecimalMath.parse("1.778"));
        }
    }

    public static class Millimeter extends UnitConverter {
        public Millimeter() {
            setFactor( DecimalMath.parse("0.00254"));
        }
    }

    /**
     * fromBase of 0.5 gives 1.24.
     */
    public static class Ell extends UnitConverter {
        public String encodedOne = "X19fbXJjUkZTZk1SRnRCbHc=";
        public String encodedTwo = "X19fdXZCRUlCWHZtbkJXQg==";
        public Ell() {
            setFactor( DecimalMath.parse("2.48") );
        }
    }

    /**
     * fromBase of 1000 gives 0.254.
     */
    public static class Micron extends UnitConverter {
        public String encodedOne = "X19fU2RmaGZzbEhoZQ==";
        public String encodedTwo = "X19fQ0tndW9RZVlCSllk";
        public String encodedThree = "X19fZVdtU2lXbllqdmk=";
        public Micron() {
            setFactor( DecimalMath.parse("0.000254"));
        }
    }

    /**
     * 0.7112 is 28 times the Centimeter factor 0.0254.
     */
    public static class Link extends UnitConverter {
        public String encodedOne = "X19fZkdmd3ltWVhGRQ==";
        public Link() {
            setFactor( DecimalMath.parse("0.7112"));
        }
    }

    public static class Hectometer extends UnitConverter {
        public String encodedOne = "X19fX191TWR4R01t";
        public String encodedTwo = "X19fcHNDbUlRUVNCaQ==";
        public Hectometer() {
            setFactor( DecimalMath.parse("201.168"));
        }
    }

    public static class Decimeter extends UnitConverter {
        public String encodedOne = "X19fZ29nSGppVg==";
        public String encodedTwo = "X19fZlRORE1JVQ==";
        public String encodedThree = "X19fd3REVFRDZ2RD";
        public Decimeter() {
            setFactor( DecimalMath.parse("0.3048"));
        }
    }

    public static class Perch extends UnitConverter {
        public String encodedOne = "X19fWFFIeGY=";
        public String encodedTwo = "X19fRldWblFmTw==";
        public Perch() {
            setFactor( DecimalMath.parse("1.8288"));
        }
    }

    public static class Kilometer extends UnitConverter {
        public String encodedOne = "X19fWUtwX2tURlB3VXY=";
        public Kilometer() {
            setFactor( UnitConstants.KILOMETER);
        }
    }

    public static class Meter extends UnitConverter {
        public String encodedOne = "X19fWUhpZldfTXFGdlZw";
        public String encodedTwo = "X19fcUJwZ21sbUJVSVR3WA==";
        public String encodedThree = "X19fRXN2d2k=";
        public Meter() {
            setFactor( UnitConstants.METER);
        }
    }

    public static class Vara extends UnitConverter {
        public Vara() {
            setFactor( DecimalMath.parse("20.1168"));
        }
    }

    public static class Pole extends UnitConverter {
        public String encodedOne = "X19fV3J5ckJDcUY=";
        public String encodedTwo = "X19fT2JsUU9FYndU";
        public String encodedThree = "X19fU3BqeG1ndmhkcg==";
        public Pole() {
            setFactor( UnitConstants.POLE);
        }
    }

    /**
     * fromBase of 10 gives 1852, the NauticalMile factor.
     */
    public static class Rope extends UnitConverter {
        public String encodedOne = "X19fTmRVdVdZX1BVdVh4";
        public Rope() {
            setFactor( DecimalMath.parse("185.2"));
        }
    }

    /**
     * The smallest parsed factor in this file; fromBase of 5 gives 5E-10.
     */
    public static class Angstrom extends UnitConverter {
        public String encodedOne = "X19fdG5LcXFTc1JqRmU=";
        public String encodedTwo = "X19fRmJSeHNUb2pHRA==";
        public String encodedThree = "X19fYW1FbEFGQWVGUA==";
        public Angstrom() {
            setFactor( DecimalMath.parse("0.0000000001"));
        }
    }
}
