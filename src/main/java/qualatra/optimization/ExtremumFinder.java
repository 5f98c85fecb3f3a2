/*
 * Both public methods put the bounds in order and share one search loop; the maximum is found by
 * negating f through sign, so the loop always minimises. Each pass drops the end of the bracket
 * beyond the worse inner point and reuses the other, costing one new evaluation.
 */
package qualatra.optimization;

import qualatra.functions.UnivariateFunction;

/**
 * Finds the minimum or maximum of a function on an interval by golden-section search; for a
 * function with one extremum there, that extremum.
 */
public final class ExtremumFinder {
    /**
     * Inner points at about 0.618 of the width let one point carry over to the next pass.
     */
    private static final double GOLDEN = (Math.sqrt(5) - 1) / 2;
    /**
     * Shared by every search.
     */
    private static int maxIterations = 100;

    private ExtremumFinder() {
    }

    public static void setMaxIterations(int iterations) {
        maxIterations = iterations;
    }

    /**
     * The x in [a, b] where f is smallest, to within the tolerance or after the most iterations
     * allowed.
     */
    public static double findMinimum(UnivariateFunction f, double a, double b, double tolerance) {
        return search(f, Math.min(a, b), Math.max(a, b), tolerance, 1);
    }

    public static double findMaximum(UnivariateFunction f, double a, double b, double tolerance) {
        return search(f, Math.min(a, b), Math.max(a, b), tolerance, -1);
    }

    private static double search(UnivariateFunction f, double lo, double hi, double tolerance, int sign) {
        double x1 = hi - GOLDEN * (hi - lo);
        double x2 = lo + GOLDEN * (hi - lo);
        double f1 = sign * f.value(x1);
        double f2 = sign * f.value(x2);
        // Each pass keeps 0.618 of the width, so a bracket of width 1 falls below 1e-6 after about
        // 29 passes.
        for (int i = 0; i < maxIterations && hi - lo > tolerance; i++) {
            // A NaN at x2 counts as worse, so the bracket moves toward x1; a NaN at x1 alone makes
            // this test false, so the bracket moves toward x2.
            if (f1 < f2 || Double.isNaN(f2)) {
                hi = x2;
                x2 = x1;
                f2 = f1;
                x1 = hi - GOLDEN * (hi - lo);
                f1 = sign * f.value(x1);
            } else {
                lo = x1;
                x1 = x2;
                f1 = f2;
                x2 = lo + GOLDEN * (hi - lo);
                f2 = sign * f.value(x2);
            }
        }
        return (lo + hi) / 2;
    }
}
