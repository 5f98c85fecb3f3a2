/*
 * Models units as a decimal factor plus an inverted flag, with nested presets whose constructors
 * fix both values. Plain presets take a factor from UnitConstants, from a product of two such
 * constants, or from a parsed literal. Each inverted preset builds a plain preset only to read its
 * factor, then sets the flag. convertTo hands both units to Conversions.convert, which brings the
 * value to the base with the input methods, takes a reciprocal when exactly one side is inverted,
 * and leaves the base with the output methods.
 */
package qualatra.rounding3;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

/**
 * Conversions.convert reads both fields on every call, so a subclass sets them in its constructor;
 * one that sets neither behaves as a plain unit with factor one.
 */
public abstract class ScaledUnit extends UnitBase {
    /**
     * Defaults to one, so a subclass that never calls setFactor, such as EmptyPreset, acts as the
     * base: converting 5 into it from a plain unit with factor 1852 gives 5 × 1852 / 1 = 9260.
     */
    public Decimal factor = DecimalMath.ONE;
    /**
     * False by default; only the inverted presets set it, which switches convert to dividing on
     * the way in and multiplying on the way out.
     */
    public boolean inverted = false;
    public String prefix = "X19fWVhwVFNWTHl5";
    public String suffix = "X19fYlhzWGVLbUpWdg==";

    /**
     * Final, so the constructor calls below always run this assignment and never an override in a
     * subclass that is not fully built yet.
     */
    public final void setFactor(Decimal decimal){
        this.factor = decimal;
    }

    /**
     * Last step of convert when the destination is inverted: the base value times the factor, e.g.
     * a base of 0.5 with factor 4 gives 2.
     */
    public Decimal multiplyOutput(Decimal ast) {

        Decimal times = ast.multiply(this.factor);

        return times;

    }

    /**
     * Last step of convert when the destination is plain: the base divided by the factor, rounded
     * half-up to UnitBase.PRECISION, e.g. 9260 with factor 1852 gives 5.
     */
    public Decimal divideOutput(Decimal ast) {

        Decimal dive = DecimalMath.divide(ast, this.factor,
                PRECISION, RoundingMode.HALF_UP);

        return dive;

    }


    /**
     * Read by the inverted presets to copy the factor of the plain preset they mirror.
     */
    public Decimal getFactor() {
        return factor;
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Called after setFactor in each inverted constructor; the order does not matter, as neither
     * setter reads the other field.
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }


    /**
     * First step of convert for an inverted source: the value divided by the factor, rounded
     * half-up to PRECISION, so 10 with factor 4 gives 2.5.
     */
    public Decimal divideInput(Decimal ast) {
        return DecimalMath.divide(ast, this.factor,
                PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * First step of convert for a plain source: the value times the factor, e.g. 5 with factor
     * 1852 gives 9260.
     */
    public Decimal multiplyInput(Decimal ast) {
        return ast.multiply(this.factor);
    }

    /**
     * The cast throws ClassCastException when that is not a ScaledUnit. Passing this same instance
     * returns the input unchanged, except that a value equal to zero comes back as
     * DecimalMath.ZERO.
     */
    @Override
    public Decimal convertTo(Decimal ast, UnitBase that) {
        return Conversions.convert(ast, this, (ScaledUnit) that);
    }

    // Inverted units use the factor of the matching preset as a reciprocal.

    public static class InvertedPresetV extends ScaledUnit {
        public String label = "X19faFhPYWxibWJuQXl5";


        /**
         * Builds a throwaway PresetO only to read its factor, UnitConstants.PER_SECOND, then sets
         * inverted, so convert divides input by that factor instead of multiplying.
         */
        public InvertedPresetV(){
            super();
            this.setFactor(new PresetO().getFactor());
            this.setInverted(true);
        }
    }

    public static class PresetA3 extends ScaledUnit {
        public PresetA3(){
            super();
            // PER_SECOND times the literal 340.29, so converting 1 of this unit into PresetO gives
            // 1 × PER_SECOND × 340.29 / PER_SECOND = 340.29, up to rounding.
            this.setFactor(UnitConstants.PER_SECOND.multiply(DecimalMath.parse("340.29")));
        }
    }

    public static class InvertedPresetU extends ScaledUnit {
        public String label = "X19fWV9wWUlKbURtTm5v";


        /**
         * Copies the PER_MINUTE factor of PresetT2Unit, so the two are reciprocals: 4 from
         * PresetT2Unit becomes 4·f, then 1/(4·f), then times f, giving 0.25 up to rounding.
         */
        public InvertedPresetU(){
            super();
            this.setFactor(new PresetT2Unit().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetX extends ScaledUnit {
        public InvertedPresetX(){
            super();
            // Copies the factor of ProductPresetT2, FIFTH_DISTANCE times PER_MINUTE.
            this.setFactor(new ProductPresetT2().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetE extends ScaledUnit {
        public InvertedPresetE(){
            super();
            // Copies the SECOND_DISTANCE times PER_MINUTE factor of ProductPresetE.
            this.setFactor(new ProductPresetE().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetG extends ScaledUnit {
        public String label = "X19fUmNFSnlya0lBTW1PWUY=";


        public InvertedPresetG(){
            super();
            // Mirrors PresetM, whose factor is SECOND_DISTANCE alone.
            this.setFactor(new PresetM().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetW extends ScaledUnit {
        public String label = "X19fSGlucENFQg==";  public String tag = "X19fTEh3THg="; public String note = "X19faUtEWHN2RVhPRg==";

        public InvertedPresetW(){
            super();
            // Mirrors PresetP, whose factor is FIFTH_DISTANCE alone.
            this.setFactor(new PresetP().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetD extends ScaledUnit {
        public String label = "X19fb0dqUndORnNWc0ZWUGM=";  public String tag = "X19fTFZpc3hFa1JuVFZwVGM=";

        public InvertedPresetD(){
            super();
            // Mirrors ProductPresetN, whose factor is FOURTH_DISTANCE alone.
            this.setFactor(new ProductPresetN().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetB extends ScaledUnit {
        public String label = "X19fQlltVWJUQm8="; public String tag = "X19fTGhIa05FSA=="; public String note = "X19fZUJiVHJ0";

        public InvertedPresetB(){
            super();
            // With factor one the unit is a bare reciprocal of the base: 4 converted to
            // EmptyPreset goes 4 / 1 = 4, then 1 / 4 = 0.25, then 0.25 / 1 = 0.25.
            this.setFactor(DecimalMath.ONE);

            this.setInverted(true);
        }
    }

    public static class InvertedPresetY extends ScaledUnit {
        public String label = "X19fU0pqSmlZRXhVUkk="; public String tag = "X19fTHFHZ3ho"; public String note = "X19fWVBjX2hjTXZmUkhG";

        public InvertedPresetY(){
            super();
            // Mirrors ProductPresetA, FIFTH_DISTANCE times PER_SECOND.
            this.setFactor(new ProductPresetA().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetP extends ScaledUnit {
        public String label = "X19fUGpXdERhbXhh"; public String tag = "X19fb3dQUFhWSkpHVnBFWQ==";

        public InvertedPresetP(){
            super();
            // Mirrors ProductPresetP, FOURTH_DISTANCE times PER_SECOND.
            this.setFactor(new ProductPresetP().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetO extends ScaledUnit {
        public String label = "X19fbG1JQ1NxY3FVVU9HTA=="; public String tag = "X19feXlxWEhfb2FJ";


        public InvertedPresetO(){
            super();
            // Mirrors ProductPresetO, FOURTH_DISTANCE times PER_MINUTE.
            this.setFactor(new ProductPresetO().getFactor());
            this.setInverted(true);
        }
    }

    public static class InvertedPresetF extends ScaledUnit {
        public String label = "X19fQ0l1UUNwZmdYYU5GRWw=";
        public InvertedPresetF(){
            super();
            // Mirrors ProductPresetF, SECOND_DISTANCE times PER_SECOND.
            this.setFactor(new ProductPresetF().getFactor());
            this.setInverted(true);
        }
    }

    // ======================
    // Presets.
    // ======================
    public static class EmptyPreset extends ScaledUnit {

        public String label = "X19fam1RR1lZRHVDd3FzaQ==";

        /**
         * No setFactor call, so the inherited factor of one applies and a conversion into this
         * unit returns the base value itself.
         */
        public EmptyPreset(){
            super();
        }
    }

    public static class PresetT2Unit extends ScaledUnit {
        public String label = "X19feFZhRERfRk1j";

        public PresetT2Unit(){
            super();
            // PER_MINUTE alone; InvertedPresetU copies it.
            this.setFactor(UnitConstants.PER_MINUTE);
        }
    };
    public static class PresetL extends ScaledUnit {
        public String label = "X19fUk1rcHdkZXBFQQ==";

        public PresetL(){
            super();
            this.setFactor(UnitConstants.FIRST_DISTANCE);
        }
    };

    public static class ProductPresetB extends ScaledUnit {
        public String label = "X19fbG1wa2NCU1BHV25W"; public String tag = "X19fVmRhbkJKR05VU3h5UA==";
        public ProductPresetB(){
            super();
            // convert never splits this product apart; it only multiplies or divides by the
            // combined value of FIRST_DISTANCE times PER_MINUTE.
            this.setFactor(UnitConstants.FIRST_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }


    public static class PresetM extends ScaledUnit {
        public String label = "X19fSm50dWVyZ01tZlM="; public String tag = "X19fdExheWZYVWRr";
        public PresetM(){
            super();
            this.setFactor(UnitConstants.SECOND_DISTANCE);
        }
    }

    public static class ProductPresetE extends ScaledUnit {
        public String label = "X19fUU1GTmttSQ=="; public String tag = "X19fcWNQUlhRTGlMRmo=";
        public ProductPresetE(){
            super();
            // SECOND_DISTANCE times PER_MINUTE, mirrored by InvertedPresetE.
            this.setFactor(UnitConstants.SECOND_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }

    public static class ProductPresetF extends ScaledUnit {
        public String label = "X19fQ1lld2J0eVdDYU5zSQ==";
        public ProductPresetF(){
            super();
            this.setFactor(UnitConstants.SECOND_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }

    public static class ParsedLarge extends ScaledUnit {
        public String label = "X19fdHdrcWtDeHd5TWdCVnc=";
        public String tag = "X19faVlQdnN2S3dVQnV0TFE=";
        public String note = "X19fUnRTSm1iVkpZVw==";

        public ParsedLarge(){
            super();
            // Factor parsed from a literal instead of built from UnitConstants, so it stays fixed
            // whatever values those constants hold.
            this.setFactor(DecimalMath.parse("1079252848800"));

        }
    }

    public static class ParsedMedium extends ScaledUnit {
        public String label = "X19fZGNzZFlBSFljZ1JDVGY=";



        public ParsedMedium(){
            super();
            // Parsed literal factor: 2 of this unit converted to EmptyPreset gives 2 × 1852 / 1 =
            // 3704.
            this.setFactor(DecimalMath.parse("1852"));

        }
    }

    public static class PresetT extends ScaledUnit {
        public String label = "X19fdVRIbHJ2cmZjY29pc1I=";
        public PresetT(){
            super();
            this.setFactor(UnitConstants.SIXTH_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }
    public static class PresetO extends ScaledUnit {
        public String label = "X19fdFhWUFVCV01QUA=="; public String tag = "X19fU3FqbnZfU0E="; public String note = "X19fR3NBVEc=";

        public PresetO(){
            super();
            // PER_SECOND alone; InvertedPresetV copies it.
            this.setFactor(UnitConstants.PER_SECOND);

        }
    }

    public static class PresetS extends ScaledUnit {
        public String label = "X19fRk9mc1Jndll2ZmhZeQ=="; public String tag = "X19fRWFNT2s="; public String note = "X19fQUNoRmdBd1lvclhvTw==";
        public PresetS(){
            super();
            this.setFactor(UnitConstants.SIXTH_DISTANCE);
        }
    }
    public static class PresetAC extends ScaledUnit {
        public String label = "X19fcmN1WWpFY1NFSlA="; public String tag = "X19fTndScFhhcm8="; public String note = "X19fRnhpaEw=";
        public PresetAC(){
            super();
            this.setFactor(UnitConstants.SIXTH_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }

    public static class PresetA2 extends ScaledUnit {

        public String label = "X19fY0VCVGFUcQ==";

        public PresetA2(){
            super();
            // PER_SECOND times the literal 1482, built the same way as PresetA3.
            this.setFactor(UnitConstants.PER_SECOND.multiply(DecimalMath.parse("1482")));
        }
    }

    public static class ParsedSmall extends ScaledUnit {
        public String label = "X19fU2Z0cUZoZEhTaUg="; public String tag = "X19fdGp5TXNsaFVBdElsQU0=";

        public ParsedSmall(){
            super();
            // Parsed literal, like ParsedMedium: converting 1225044 of EmptyPreset into this unit
            // gives 1225044 × 1 / 1225044 = 1.
            this.setFactor(DecimalMath.parse("1225044"));

        }
    }


    public static class PresetP extends ScaledUnit {
        public String label = "X19fY2dqZXZSRndHdmhObWw="; public String tag = "X19fTHBYZGdnTVdPcg==";
        public PresetP(){
            super();
            this.setFactor(UnitConstants.FIFTH_DISTANCE);
        }
    }

    public static class ProductPresetT2 extends ScaledUnit {
        public String label = "X19fdVJzRk1zcmp1UA=="; public String tag = "X19fd2lfVll5anVQclVJ"; public String note = "X19fbEpQVWp5VEJoYUJh";
        public ProductPresetT2(){
            super();
            // FIFTH_DISTANCE times PER_MINUTE, mirrored by InvertedPresetX.
            this.setFactor(UnitConstants.FIFTH_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }
    public static class ProductPresetA extends ScaledUnit {

        public ProductPresetA(){
            super();
            this.setFactor(UnitConstants.FIFTH_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }

    public static class ProductPresetN extends ScaledUnit {
        public ProductPresetN(){
            super();
            // FOURTH_DISTANCE alone; InvertedPresetD copies it.
            this.setFactor(UnitConstants.FOURTH_DISTANCE);
        }
    }


    public static class ProductPresetP extends ScaledUnit {
        public String label = "X19fTGt1SUU=";  ;


        public ProductPresetP(){
            super();
            // FOURTH_DISTANCE times PER_SECOND, mirrored by InvertedPresetP.
            this.setFactor(UnitConstants.FOURTH_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }

    public static class ProductPresetM extends ScaledUnit {
        public String label = "X19fWGtMZG0="; public String tag = "X19fS2JXdnl0TmJG";

        public ProductPresetM(){
            super();
            this.setFactor(UnitConstants.THIRD_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }

    public static class ProductPresetT extends ScaledUnit {
        public String label = "X19fUVdxR3I="; public String tag = "X19fUkJnUGt3cWVoTW8=";

        public ProductPresetT(){
            super();
            // PER_SECOND times the literal 5960, the same pattern as PresetA2 and PresetA3.
            this.setFactor(UnitConstants.PER_SECOND.multiply(DecimalMath.parse("5960")));
        }
    }

    public static class ProductPresetO extends ScaledUnit {
        public String label = "X19fTFR0QV9nZldnRA=="; public String tag = "X19fZWl5bFdlQWdzUktmQnc=";

        public ProductPresetO(){
            super();
            // FOURTH_DISTANCE times PER_MINUTE, mirrored by InvertedPresetO.
            this.setFactor(UnitConstants.FOURTH_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }


    public static class ProductPresetC extends ScaledUnit {
        public String label = "X19faElxbGNwcmJEVFJiXw==";  public String tag = "X19fSHNyUHRQY1lOQkpB";
        public ProductPresetC(){
            super();
            this.setFactor(UnitConstants.FIRST_DISTANCE.multiply(UnitConstants.PER_SECOND));
        }
    }
    public static class ProductPresetK extends ScaledUnit {
        public String label = "X19fanRFUUdMVGU="; public String tag = "X19fa1NjQXNtWWlUTw=="; public String note = "X19fRUxlX0pWQWV5cA==";
        public ProductPresetK(){
            super();
            this.setFactor(UnitConstants.THIRD_DISTANCE);
        }
    }

    public static class ProductPresetL extends ScaledUnit {
        public String label = "X19fcVhncXFjYkZuWHlGbEs="; public String tag = "X19fZVNTVkZPVU1OUG5I"; public String note = "X19fdkFNRkpPaG9JRA==";
        public ProductPresetL(){
            super();
            // THIRD_DISTANCE times PER_MINUTE; none of the inverted presets here copies this
            // factor.
            this.setFactor(UnitConstants.THIRD_DISTANCE.multiply(UnitConstants.PER_MINUTE));
        }
    }

}
