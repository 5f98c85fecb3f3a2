/*
 * Change of base, ln x divided by ln base, so log(2, 8) is 3 up to rounding; base 1 divides by
 * zero.
 */
package qualatra.numeric;

/**
 * Small double helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * Logarithm of x to the given base; NaN for x or base at or below zero, as Math.log gives.
     */
    public static double log(double base, double x) {
        return Math.log(x) / Math.log(base);
    }
}
