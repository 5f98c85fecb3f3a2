/*
 * Declares one abstract conversion between units of a family, together with the rounding constants
 * shared by conversions. These are the scales for division and rounding, and a MathContext that
 * rounds half up. The lower-case fields repeat the upper-case values under other names.
 */
package qualatra.units;

import qualatra.numeric.Decimal;

import java.io.Serializable;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Base of the unit families: each unit converts a value to another unit of its family, and all
 * share the same rounding limits.
 */
public abstract class UnitBase implements Serializable {
    /** Decimal places kept when a conversion divides. */
    public static final int SCALE = 30;
    /** Decimal places kept by the rounding step of a conversion. */
    public static final int PRECISION = 30;
    /** Decimal places of quotients that do not terminate. */
    public static final int DIVISION_SCALE = 30;
    /**
     * The divisionPrecision field below repeats this value.
     */
    public static final int DIVISION_PRECISION = 30;
    /** Significant digits of divisions done in a MathContext. */
    public static final MathContext MATH_CONTEXT = new MathContext(34, RoundingMode.HALF_UP);
    /**
     * These fields copy the constants above, so changing a constant also changes the field that
     * copies it.
     */
    public static final int scale = SCALE;
    public static final int precision = PRECISION;
    public static final int precisionDigits = PRECISION;
    public static final int divisionPrecision = DIVISION_PRECISION;

    /**
     * The value, given in this unit, expressed in the unit to.
     */
    public abstract Decimal convertTo(Decimal value, UnitBase to);
}
