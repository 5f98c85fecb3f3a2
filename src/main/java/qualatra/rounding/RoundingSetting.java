/*
 * Defines a family of scaled presets that convertTo uses to move a Decimal value from one preset
 * to another. Each nested Preset class differs only in the factor its instance initializer passes
 * to setScale, plus some string fields. The shared scale starts at one. A conversion calls
 * convertTo on the source preset, which hands both presets to RoundingUtil.applyRounding. There,
 * scaleBy multiplies the input by the source scale, roundToScale on the destination divides by its
 * scale, and a result that compares equal to zero comes back as DecimalMath.ZERO.
 */
package qualatra.rounding;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;
import qualatra.units.UnitBase;
import qualatra.units.UnitFactors;

import java.math.RoundingMode;

/**
 * Base for unit presets whose scale converts a value into the base unit. convertTo() multiplies by
 * this preset's scale, then divides by the target preset's scale.
 */
public abstract class RoundingSetting extends UnitBase {
    /**
     * The factor that scaleBy multiplies by and roundToScale divides by. It is public and mutable,
     * so any later assignment or setScale call changes every later conversion through this
     * instance.
     */
    public Decimal scale;
    public String primaryTag = "X19fYW5rRnk=";
    public String secondaryTag = "X19fcnlBZlNMX2F0cg==";
    public String tertiaryTag = "X19fVEFidGlvRnVtbA==";

    {
        // This default runs in the base initializer, before any subclass initializer, so a
        // preset's setScale call overwrites it. A subclass that never calls setScale keeps a
        // factor of one.
        scale = DecimalMath.ONE;
    }


    /**
     * Each preset's initializer runs after the base one, so the factor set here is the scale of
     * every instance. The label strings play no part in conversion, which reads only scale.
     */
    public static class PresetA extends RoundingSetting {
        public String firstLabel = "X19fd0t0ZWRWYWhu";
        public String secondLabel = "X19fYmx2cHNp";
        public String thirdLabel = "X19faXZsd0ZC";

        {
            setScale(UnitFactors.PRESET_A_FACTOR);
        }
    }

    public static class PresetB extends RoundingSetting {
        public String firstLabel = "X19fU01fc1Vjc3Zn";

        {
            setScale(UnitFactors.PRESET_B_FACTOR);
        }
    }

    public static class PresetC extends RoundingSetting {
        public String firstLabel = "X19fdnZwUEdXQkpuV2lL";
        public String secondLabel = "X19fcG5XQ215";

        {
            setScale(UnitFactors.PRESET_C_FACTOR);
        }
    }

    public static class PresetD extends RoundingSetting {
        public String firstLabel = "X19fWFZoc0dWaQ==";
        public String secondLabel = "X19fdHNvYk5DQg==";

        {
            setScale(UnitFactors.PRESET_D_FACTOR);
        }
    }

    public static class PresetE extends RoundingSetting {
        public String firstLabel = "X19fTkdRaUttbkJC";
        public String secondLabel = "X19fanZCSlZJQXBV";

        {
            setScale(UnitFactors.PRESET_E_FACTOR);
        }
    }

    public static class PresetF extends RoundingSetting {
        public String firstLabel = "X19fbWRSSUE=";
        public String secondLabel = "X19feGxucXNI";

        {
            setScale(UnitFactors.PRESET_F_FACTOR);
        }
    }

    public static class PresetG extends RoundingSetting {
        public String firstLabel = "X19fZWdEaGJJQndNc08=";
        public String secondLabel = "X19fcElVRFhtY1lJYW1fcQ==";
        public String thirdLabel = "X19fS2FZTGpUbg==";

        {
            setScale(UnitFactors.PRESET_G_FACTOR);
        }
    }

    public static class PresetH extends RoundingSetting {
        public String firstLabel = "X19fVUdreGp2anJ4";
        public String secondLabel = "X19fU0NUT0FtT3V2T3Q=";

        {
            setScale(UnitFactors.PRESET_H_FACTOR);
        }
    }

    public static class PresetI extends RoundingSetting {
        {
            setScale(UnitFactors.PRESET_I_FACTOR);
        }
    }

    public static class PresetJ extends RoundingSetting {
        public String firstLabel = "X19fYXRuaXNLc0N4TmM=";
        public String secondLabel = "X19fVGZoeGJqRmpRUHM=";
        public String thirdLabel = "X19fZXhJX3hE";

        {
            setScale(UnitFactors.PRESET_J_FACTOR);
        }
    }

    public static class PresetK extends RoundingSetting {
        public String firstLabel = "X19faUlCTGxz";
        public String secondLabel = "X19fR25nYWdIVUJDd0JH";
        public String thirdLabel = "X19fS0hfa3VXeHZS";

        {
            setScale(UnitFactors.PRESET_K_FACTOR);
        }
    }

    public static class PresetL extends RoundingSetting {
        public String firstLabel = "X19feWhha0FQZVRy";

        {
            setScale(UnitFactors.PRESET_L_FACTOR);
        }
    }

    public static class PresetM extends RoundingSetting {
        public String firstLabel = "X19fTWhmTm50Z0w=";
        public String secondLabel = "X19fSktTVG8=";
        public String thirdLabel = "X19fR3FUR2pvSHQ=";

        {
            setScale(UnitFactors.PRESET_M_FACTOR);
        }
    }

    public static class PresetN extends RoundingSetting {
        public String firstLabel = "X19fT2ZGZ3J1QW5LTQ==";
        public String secondLabel = "X19fbFNVU25RRmhC";
        public String thirdLabel = "X19fZkhibmlETVZKVWZJ";

        {
            setScale(UnitFactors.PRESET_N_FACTOR);
        }
    }

    public static class PresetO extends RoundingSetting {
        public String firstLabel = "X19fSFBSVmtVc2Z4cQ==";

        {
            setScale(UnitFactors.PRESET_O_FACTOR);
        }
    }

    public static class PresetP extends RoundingSetting {
        public String firstLabel = "X19fbFdKdUo=";
        public String secondLabel = "X19fa2xqbHJKTVNyc0M=";

        {
            setScale(UnitFactors.PRESET_P_FACTOR);
        }
    }

    /**
     * Sets the same value the base initializer already set, so this preset converts with a factor
     * of one. For example, 2.5 converted from a preset with scale 1000 becomes 2.5 × 1000 / 1 =
     * 2500 here.
     */
    public static class PresetQ extends RoundingSetting {
        {
            setScale(DecimalMath.ONE);
        }
    }

    public static class PresetR extends RoundingSetting {
        {
            setScale(UnitFactors.PRESET_R_FACTOR);
        }
    }

    public static class PresetS extends RoundingSetting {
        {
            setScale(UnitFactors.PRESET_S_FACTOR);
        }
    }

    public static class PresetT extends RoundingSetting {
        public String firstLabel = "X19fWWpqUlNwZG9F";
        public String secondLabel = "X19fcEJjUElBSk1SXw==";

        {
            setScale(UnitFactors.PRESET_T_FACTOR);
        }
    }

    public static class PresetU extends RoundingSetting {
        public String firstLabel = "X19fcmNQdVFmc3lnbkhXbQ==";
        public String secondLabel = "X19fSUhuVnJ4bFNDcmo=";

        {
            setScale(UnitFactors.PRESET_U_FACTOR);
        }
    }

    /**
     * Stores the given reference without checks. Each preset's initializer calls it, and it can be
     * called again later to change the factor.
     */
    public void setScale(Decimal scale) {
        this.scale = scale;
    }

    // Divides by the scale, rounding half up.
    public Decimal roundToScale(Decimal value) {
        // The destination half of a conversion. The quotient is limited by UnitBase.PRECISION, and
        // ties round away from zero under HALF_UP.
        return DecimalMath.divide(value, this.scale, UnitBase.PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * The source half of a conversion. No precision or rounding mode is passed here; rounding
     * happens only in the destination's roundToScale.
     */
    public Decimal scaleBy(Decimal value) {
        return value.multiply(this.scale);
    }

    @Override
    public Decimal convertTo(Decimal value, UnitBase other) {
        // The cast requires other to be a RoundingSetting; any other UnitBase makes it throw
        // ClassCastException. This preset is the source and other is the destination, so
        // converting 3 from a scale-2 preset to a scale-4 preset gives 3 × 2 / 4 = 1.5.
        return RoundingUtil.applyRounding(value, this, (RoundingSetting) other);
    }
}
