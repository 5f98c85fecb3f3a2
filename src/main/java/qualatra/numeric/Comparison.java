/*
 * The tolerance is absolute and the bound inclusive: isNear(1e-10, 1e-10) is true.
 */
package qualatra.numeric;

/**
 * Tolerance tests for doubles.
 */
public final class Comparison {

    private Comparison() {
    }

    /**
     * True when the value lies within the absolute tolerance of zero.
     */
    public static boolean isNear(double value, double tolerance) {
        return Math.abs(value) <= tolerance;
    }
}
