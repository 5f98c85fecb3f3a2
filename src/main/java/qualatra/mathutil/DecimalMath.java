/*
 * Static entry points over Decimal: constant aliases, several names for the same parsing and
 * valueOf, and a family of division helpers. Every helper does BigDecimal division and wraps the
 * quotient with Decimal.of. The aliases differ only in name, and each leads to one of the two
 * divide methods.
 */
package qualatra.mathutil;

import qualatra.numeric.Decimal;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Constants, parsing and rounded division for Decimal. Every division rounds the quotient to the
 * given number of places after the point; division by zero throws ArithmeticException.
 */
public final class DecimalMath {

    public static final Decimal ZERO = Decimal.ZERO;
    public static final Decimal ONE = Decimal.ONE;
    /**
     * Same instance as ZERO under another name; UNIT and defaultScale are likewise ONE.
     */
    public static final Decimal zero = ZERO;
    /** The neutral factor of a unit. */
    public static final Decimal UNIT = ONE;
    /** The scale factor a unit has before it sets its own. */
    public static final Decimal defaultScale = ONE;

    private DecimalMath() {
    }

    /**
     * Exact reading of decimal text such as "-273.15"; bad text throws NumberFormatException.
     */
    public static Decimal parse(String value) {
        return new Decimal(value);
    }

    public static Decimal fromString(String value) {
        return parse(value);
    }

    public static Decimal valueOf(String value) {
        return parse(value);
    }

    public static Decimal valueOf(long value) {
        return Decimal.valueOf(value);
    }

    public static Decimal fromInt(int value) {
        return Decimal.valueOf(value);
    }

    public static Decimal divide(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode mode) {
        // Scale counts places after the point: 1 / 3 with scale 2 and HALF_UP gives 0.33. A
        // quotient that needs more places is rounded, never refused.
        return Decimal.of(dividend.divide(divisor, scale, mode));
    }

    /**
     * Rounds to the precision's number of significant digits.
     */
    public static Decimal divide(BigDecimal dividend, BigDecimal divisor, MathContext precision, RoundingMode mode) {
        // Only the digit count of precision is used, and its own rounding mode is replaced by
        // mode. 2 / 3 with 3 digits and HALF_UP gives 0.667.
        return Decimal.of(dividend.divide(divisor, new MathContext(precision.getPrecision(), mode)));
    }

    public static Decimal divideRounded(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode mode) {
        return divide(dividend, divisor, scale, mode);
    }

    public static Decimal round(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode mode) {
        return divide(dividend, divisor, scale, mode);
    }

    public static Decimal roundTo(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode mode) {
        return divide(dividend, divisor, scale, mode);
    }

    /**
     * Division with the rounding mode given by its legacy number (4 is HALF_UP).
     */
    public static Decimal root(BigDecimal dividend, BigDecimal divisor, int scale, int roundingMode) {
        // RoundingMode.valueOf(int) throws IllegalArgumentException for a number outside the
        // legacy BigDecimal rounding constants.
        return divide(dividend, divisor, scale, RoundingMode.valueOf(roundingMode));
    }
}
