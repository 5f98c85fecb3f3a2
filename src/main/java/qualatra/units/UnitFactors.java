/*
 * Holds Decimal factors for single unit families: power in watts, activity in becquerels or
 * curies, and a full ladder of SI prefixes. Each factor is parsed once at class load from a
 * decimal string and never changes. Multiplying a value by its unit's factor gives base units, so
 * 2.5 megawatts × 1000000 = 2500000 watts.
 */
package qualatra.units;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

/**
 * Factors of single unit families, each the size of a unit in its family's base unit.
 */
public final class UnitFactors {
    // Powers, in watts: kilowatt, megawatt.
    public static final Decimal CONSTANT_UNIT_Q_FACTOR = DecimalMath.parse("1000");
    public static final Decimal CONSTANT_UNIT_N_FACTOR = DecimalMath.parse("1000000");

    // Activities, in becquerels: kilo-, mega-, gigabecquerel; and microcurie and millicurie in
    // curies.
    public static final Decimal FIXED_D_FACTOR = DecimalMath.parse("1000");
    public static final Decimal FIXED_E_FACTOR = DecimalMath.parse("1000000");
    public static final Decimal FIXED_F_FACTOR = DecimalMath.parse("1000000000");
    /**
     * THOUSAND_ROUNDING_FACTOR (microcurie, 0.000001) and MILLION_ROUNDING_FACTOR (millicurie,
     * 0.001) are measured in curies, not becquerels, so they combine only with curie values; no
     * factor in this class converts between the two.
     */
    public static final Decimal THOUSAND_ROUNDING_FACTOR = DecimalMath.parse("0.000001");
    public static final Decimal MILLION_ROUNDING_FACTOR = DecimalMath.parse("0.001");

    // SI prefixes from yotta down to yocto (the unprefixed unit is the base).
    public static final Decimal PRESET_A_FACTOR = DecimalMath.parse("1000000000000000000000000");
    /**
     * The letters run from the largest prefix down, one letter per prefix: B is zetta (10^21), H
     * kilo, J deca, K deci, M milli and U yocto, and the letter Q is not used.
     */
    public static final Decimal PRESET_B_FACTOR = DecimalMath.parse("1000000000000000000000");
    public static final Decimal PRESET_C_FACTOR = DecimalMath.parse("1000000000000000000");
    public static final Decimal PRESET_D_FACTOR = DecimalMath.parse("1000000000000000");
    public static final Decimal PRESET_E_FACTOR = DecimalMath.parse("1000000000000");
    public static final Decimal PRESET_F_FACTOR = DecimalMath.parse("1000000000");
    public static final Decimal PRESET_G_FACTOR = DecimalMath.parse("1000000");
    public static final Decimal PRESET_H_FACTOR = DecimalMath.parse("1000");
    public static final Decimal PRESET_I_FACTOR = DecimalMath.parse("100");
    public static final Decimal PRESET_J_FACTOR = DecimalMath.parse("10");
    public static final Decimal PRESET_K_FACTOR = DecimalMath.parse("0.1");
    public static final Decimal PRESET_L_FACTOR = DecimalMath.parse("0.01");
    public static final Decimal PRESET_M_FACTOR = DecimalMath.parse("0.001");
    public static final Decimal PRESET_N_FACTOR = DecimalMath.parse("0.000001");
    public static final Decimal PRESET_O_FACTOR = DecimalMath.parse("0.000000001");
    public static final Decimal PRESET_P_FACTOR = DecimalMath.parse("0.000000000001");
    public static final Decimal PRESET_R_FACTOR = DecimalMath.parse("0.000000000000001");
    public static final Decimal PRESET_S_FACTOR = DecimalMath.parse("0.000000000000000001");
    public static final Decimal PRESET_T_FACTOR = DecimalMath.parse("0.000000000000000000001");
    public static final Decimal PRESET_U_FACTOR = DecimalMath.parse("0.000000000000000000000001");

    private UnitFactors() {
    }
}
