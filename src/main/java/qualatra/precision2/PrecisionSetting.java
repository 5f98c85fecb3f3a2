/*
 * Holds four scale factors per setting and converts values between settings through
 * PrecisionRounder, which multiplies by the source's C and the target's K and divides by the
 * source's A and the target's B. The nested subclasses differ only in which pair their
 * constructors set to one shared number n. Setting B and C multiplies by n as a source and divides
 * by n as a target, and setting A and K does the reverse.
 */
package qualatra.precision2;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;

public abstract class PrecisionSetting extends UnitBase {

    /**
     * Each factor starts at one, the neutral value for PrecisionRounder's products and quotients,
     * so a subclass only has to set the pair it uses.
     */
    public Decimal precisionA = DecimalMath.ONE;
    public Decimal precisionB = DecimalMath.ONE;
    public Decimal precisionC = DecimalMath.ONE;
    public Decimal precisionK = DecimalMath.ONE;
    public String baseLabelA = "X19fZ2dKcmxVd3k=";
    public String baseLabelB = "X19fR01Vdk9oVkVIZ1c=";
    public String baseLabelC = "X19fSFVsYk1xUQ==";

    public Decimal getPrecisionA() {
        return precisionA;
    }

    public Decimal getPrecisionB() {
        return precisionB;
    }

    public Decimal getPrecisionC() {
        return precisionC;
    }

    public Decimal getPrecisionK() {
        return precisionK;
    }

    /**
     * Setters overwrite the public fields directly, so a change affects every later conversion
     * that uses this instance, as either source or target.
     */
    public void setPrecisionA(Decimal precisionA) {
        this.precisionA = precisionA;
    }

    public void setPrecisionB(Decimal precisionB) {
        this.precisionB = precisionB;
    }

    public void setPrecisionC(Decimal precisionC) {
        this.precisionC = precisionC;
    }

    public void setPrecisionK(Decimal precisionK) {
        this.precisionK = precisionK;
    }

    /**
     * The target must be a PrecisionSetting, or the cast throws ClassCastException. This object is
     * the source and u the target, so the result is d * this.C * u.K / this.A / u.B.
     */
    @Override
    public Decimal convertTo(Decimal d, UnitBase u) {
        return PrecisionRounder.roundToPrecision(d, this, (PrecisionSetting) u);
    }

    /**
     * All factors stay at one, so between two distinct PlainPrecision objects the factor is 1,
     * although the divisions still round to UnitBase.scale.
     */
    public static class PlainPrecision extends PrecisionSetting {

        public String labelA = "X19fV3NHZmph";

    }

    public static class PrecisionTwoDF extends PrecisionSetting {

        public String labelA = "X19fVVR4b19mcklEUA==";

        /**
         * The constructor runs after the field initializers, so these calls replace the defaults.
         * With B and C at 2, this setting doubles a value as a source and halves it as a target.
         */
        public PrecisionTwoDF() {
            setPrecisionB(DecimalMath.fromString("2"));
            setPrecisionC(DecimalMath.fromString("2"));
        }

    }

    public static class PrecisionThreeDF extends PrecisionSetting {

        public String labelA = "X19fT09LTW5XdHRMaA==";
        public String labelB = "X19fcnRrTXVXTmhGeA==";

        /**
         * With A and K at 3, this setting divides by 3 as a source and multiplies by 3 as a
         * target. For example, PrecisionTwoDF to PrecisionThreeDF gives in * 2 * 3 / 1 / 1 = 6 *
         * in.
         */
        public PrecisionThreeDF() {
            setPrecisionA(DecimalMath.fromString("3"));
            setPrecisionK(DecimalMath.fromString("3"));
        }
    }

    public static class PrecisionTenDFQ extends PrecisionSetting {

        public String labelA = "X19fQ3JBaVFtQVRseVRoc0w=";
        public String labelB = "X19fVENla1BSaVFOS3k=";
        public String labelC = "X19fdHZvR2Vrcmc=";

        public PrecisionTenDFQ() {
            setPrecisionA(DecimalMath.fromString("10"));
            setPrecisionK(DecimalMath.fromString("10"));
        }
    }

    public static class PrecisionSixDF extends PrecisionSetting {

        public PrecisionSixDF() {
            setPrecisionA(DecimalMath.fromString("6"));
            setPrecisionK(DecimalMath.fromString("6"));
        }
    }

    public static class PrecisionSevenDF extends PrecisionSetting {
        public PrecisionSevenDF() {
            setPrecisionA(DecimalMath.fromString("7"));
            setPrecisionK(DecimalMath.fromString("7"));
        }
    }

    public static class PrecisionNineDF extends PrecisionSetting {

        public String labelA = "X19fTGFqUkE=";
        public String labelB = "X19fdHRZdkxycWZUTW5IRA==";

        public PrecisionNineDF() {
            setPrecisionA(DecimalMath.fromString("9"));
            setPrecisionK(DecimalMath.fromString("9"));
        }
    }

    public static class PrecisionFourDF extends PrecisionSetting {

        public String labelA = "X19fb3V1Q2JZaVRPd0tR";
        public String labelB = "X19fdVFjRUR0";
        public String labelC = "X19fQUJ1X3FKVHVwbQ==";

        /**
         * Between two A/K settings, PrecisionTwoDK to PrecisionFourDF gives in * 1 * 4 / 2 / 1 = 2
         * * in.
         */
        public PrecisionFourDF() {
            setPrecisionA(DecimalMath.fromString("4"));
            setPrecisionK(DecimalMath.fromString("4"));
        }
    }

    public static class PrecisionFiveDF extends PrecisionSetting {
        public String labelA = "X19fUVdoaFBt";

        public PrecisionFiveDF() {
            setPrecisionA(DecimalMath.fromString("5"));
            setPrecisionK(DecimalMath.fromString("5"));
        }
    }

    public static class PrecisionEightDF extends PrecisionSetting {

        public String labelA = "X19fa1hqdHlsYkRv";
        public String labelB = "X19faWtwRkduYUtXTGplUWQ=";

        public PrecisionEightDF() {
            setPrecisionA(DecimalMath.fromString("8"));
            setPrecisionK(DecimalMath.fromString("8"));
        }
    }

    /**
     * It uses the same number as PrecisionTwoDF but in A and K, so the effect is reversed:
     * PrecisionTwoDF to PrecisionTwoDK gives in * 2 * 2 / 1 / 1 = 4 * in.
     */
    public static class PrecisionTwoDK extends PrecisionSetting {

        public String labelA = "X19fY0VFY01NU1hheQ==";

        public PrecisionTwoDK() {
            setPrecisionA(DecimalMath.fromString("2"));
            setPrecisionK(DecimalMath.fromString("2"));
        }
    }

    public static class PrecisionSixEF extends PrecisionSetting {

        public String labelA = "X19fd05RTURWYg==";

        public PrecisionSixEF() {
            setPrecisionB(DecimalMath.fromString("6"));
            setPrecisionC(DecimalMath.fromString("6"));
        }
    }

    public static class PrecisionOneFortyFourEF extends PrecisionSetting {

        public String labelA = "X19fVkVGdWVjVFVrU1NM";
        public String labelB = "X19fYVNvZHFtTmY=";

        /**
         * PrecisionTwelveEF to this setting gives in * 12 * 1 / 1 / 144 = in / 12, with the
         * division rounded HALF_UP.
         */
        public PrecisionOneFortyFourEF() {
            setPrecisionB(DecimalMath.fromString("144"));
            setPrecisionC(DecimalMath.fromString("144"));
        }
    }

    public static class PrecisionTwelveEF extends PrecisionSetting {

        public String labelA = "X19fVEd3U2VDa0E=";

        public PrecisionTwelveEF() {
            setPrecisionB(DecimalMath.fromString("12"));
            setPrecisionC(DecimalMath.fromString("12"));
        }
    }

    public static class PrecisionThirteenEF extends PrecisionSetting {

        public PrecisionThirteenEF() {
            setPrecisionB(DecimalMath.fromString("13"));
            setPrecisionC(DecimalMath.fromString("13"));
        }
    }

}
