/*
 * Holds fixed Decimal factors for unit conversion, grouped by family, where a factor f means one
 * unit equals f of the family's base unit: 3 of a unit with factor 1000 are 3000 base units. Every
 * factor is parsed once from a decimal string when the class loads and never changes. Several
 * groups reuse the same numbers under different names, so read each constant only within its own
 * group.
 */
package qualatra.units;

import qualatra.mathutil.DecimalMath;
import qualatra.numeric.Decimal;

/**
 * Factors the unit families share, each the size of a unit in its family's base unit.
 */
public final class UnitConstants {
    // SI prefixes.
    public static final Decimal EXA = DecimalMath.parse("1000000000000000000");
    public static final Decimal PETA = DecimalMath.parse("1000000000000000");
    public static final Decimal TERA = DecimalMath.parse("1000000000000");
    public static final Decimal GIGA = DecimalMath.parse("1000000000");
    public static final Decimal MEGA = DecimalMath.parse("1000000");
    public static final Decimal KILO = DecimalMath.parse("1000");
    public static final Decimal HECTO = DecimalMath.parse("100");
    public static final Decimal DECA = DecimalMath.parse("10");
    /**
     * Factors below one are written out in full, one zero per power, instead of being computed as
     * a fraction of one.
     */
    public static final Decimal MILLI = DecimalMath.parse("0.001");
    public static final Decimal MICRO = DecimalMath.parse("0.000001");
    public static final Decimal NANO = DecimalMath.parse("0.000000001");
    public static final Decimal PICO = DecimalMath.parse("0.000000000001");

    // Time, in seconds.
    public static final Decimal SECONDS_PER_MINUTE = DecimalMath.parse("60");
    /**
     * 60 × 60, the seconds in an hour.
     */
    public static final Decimal SECONDS_PER_HOUR = DecimalMath.parse("3600");

    // Speeds, in metres per hour: a distance per hour, times these for per minute and per second.
    public static final Decimal PER_MINUTE = DecimalMath.parse("60");
    /**
     * A speed per second is 3600 times the same speed per hour, and PER_MINUTE uses 60 the same
     * way; for example, FIRST_DISTANCE per second is 1000 × 3600 = 3600000 metres per hour.
     */
    public static final Decimal PER_SECOND = DecimalMath.parse("3600");
    public static final Decimal FIRST_DISTANCE = DecimalMath.parse("1000");
    public static final Decimal SECOND_DISTANCE = DecimalMath.parse("1609.344");
    public static final Decimal THIRD_DISTANCE = DecimalMath.parse("0.3048");
    public static final Decimal FOURTH_DISTANCE = DecimalMath.parse("0.0254");
    public static final Decimal FIFTH_DISTANCE = DecimalMath.parse("0.9144");
    public static final Decimal SIXTH_DISTANCE = DecimalMath.parse("1852");

    // Lengths, in metres, and angles, in degrees.
    public static final Decimal METER = DecimalMath.ONE;
    public static final Decimal KILOMETER = DecimalMath.parse("1000");
    public static final Decimal FOOT = DecimalMath.parse("0.3048");
    /**
     * The repeating 7s are cut off and the last digit is rounded up to 8, so this factor is very
     * close to its exact value but not equal to it.
     */
    public static final Decimal POINT = DecimalMath.parse("0.000352777777777777777777777777777778");
    public static final Decimal POLE = DecimalMath.parse("5.0292");
    public static final Decimal DEGREE = DecimalMath.ONE;
    /**
     * One radian in degrees, which is 180 divided by pi, rounded; 2 radians convert to about
     * 114.59 degrees.
     */
    public static final Decimal RADIAN = DecimalMath.parse("57.2957795130823208767981548141051703");
    /**
     * 360 / 400, because a full turn is 400 gradians.
     */
    public static final Decimal GRADIAN = DecimalMath.parse("0.9");
    public static final Decimal TURN = DecimalMath.parse("360");

    // Accelerations, in metres per second squared, and the multiples they are combined with.
    public static final Decimal UNIT = DecimalMath.ONE;
    /**
     * UNIT is the base, so it is ONE; ALT_UNIT, ORIGIN, NEUTRAL, FACTOR and PIVOT hold the same
     * numbers as some of the lengths above (ALT_UNIT equals FOOT, for example).
     */
    public static final Decimal ALT_UNIT = DecimalMath.parse("0.3048");
    public static final Decimal ORIGIN = DecimalMath.parse("1000");
    public static final Decimal NEUTRAL = DecimalMath.parse("0.0254");
    public static final Decimal FACTOR = DecimalMath.parse("0.001");
    public static final Decimal PIVOT = DecimalMath.parse("1609.344");

    // Torques, in newton metres: kilonewton metre, ounce-force inch, dyne centimetre.
    public static final Decimal ENERGY_FACTOR = DecimalMath.parse("1000");
    /**
     * The three factors follow the order in the comment above: ENERGY_FACTOR is the kilonewton
     * metre (1000 N·m), PRESSURE_FACTOR the ounce-force inch, and KELVIN_FACTOR the dyne
     * centimetre (0.0000001 N·m).
     */
    public static final Decimal PRESSURE_FACTOR = DecimalMath.parse("0.00706155176214271");
    public static final Decimal KELVIN_FACTOR = DecimalMath.parse("0.0000001");

    // Pressures, in pascals: kilobar, dyne per square centimetre, gigapascal.
    public static final Decimal INDEXED_UNIT_FACTOR = DecimalMath.parse("100000000");
    /**
     * In the listed order, INDEXED_UNIT_FACTOR is the kilobar (100000000 Pa), KELVIN_UNIT_FACTOR
     * the dyne per square centimetre (0.1 Pa), and STANDARD_UNIT_FACTOR the gigapascal.
     */
    public static final Decimal KELVIN_UNIT_FACTOR = DecimalMath.parse("0.1");
    public static final Decimal STANDARD_UNIT_FACTOR = DecimalMath.parse("1000000000");

    // Masses, in grams: gram, kilogram, milligram, tonne, carat.
    public static final Decimal defaultUnit = DecimalMath.ONE;
    /**
     * In the listed order, defaultUnit is the gram, plainUnit the kilogram, pointUnit the
     * milligram, identityUnit the tonne and countUnit the carat, so 5 carats are 5 × 0.2 = 1 gram.
     */
    public static final Decimal plainUnit = DecimalMath.parse("1000");
    public static final Decimal pointUnit = DecimalMath.parse("0.001");
    public static final Decimal identityUnit = DecimalMath.parse("1000000");
    public static final Decimal countUnit = DecimalMath.parse("0.2");

    // Percent as a part of one hundred.
    public static final Decimal CUSTOM_SCALE = DecimalMath.parse("100");

    /**
     * Private, because the class holds only static factors.
     */
    private UnitConstants() {
    }
}
