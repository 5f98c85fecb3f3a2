/*
 * Narrows a bracketing interval by halving until it is no wider than absoluteAccuracy or the
 * evaluation budget runs out, then returns its midpoint. The start value is tried first and
 * returned if it is an exact root; otherwise both ends must have opposite signs, or one of them
 * must be zero. Only the sign at the low end is carried between steps, because each midpoint's
 * sign is compared against it alone.
 */
package qualatra.rootfinding;

import qualatra.functions.UnivariateFunction;

/**
 * Finds a root of a function in an interval where it changes sign, by bisection.
 */
public class BisectionSolver {
    private final double absoluteAccuracy;

    public BisectionSolver(double absoluteAccuracy) {
        this.absoluteAccuracy = absoluteAccuracy;
    }

    public double getAbsoluteAccuracy() {
        return absoluteAccuracy;
    }

    /**
     * A root of f in [min, max], using at most maxEvaluations values of f. startValue is returned
     * when it is itself a root.
     *
     * @throws IllegalArgumentException when f does not change sign on the interval or a value is
     *                                  not a number
     */
    public double solve(int maxEvaluations, UnivariateFunction f, double min, double max, double startValue) {
        // The start value is returned on an exact zero even if it lies outside [min, max], and it
        // is not otherwise used in the search.
        double fStart = f.value(startValue);
        if (fStart == 0) {
            return startValue;
        }
        // Swapping with min and max lets callers pass the bounds in either order.
        double lo = Math.min(min, max);
        double hi = Math.max(min, max);
        double fLo = f.value(lo);
        double fHi = f.value(hi);
        // The NaN checks are needed because every comparison with NaN is false, so fLo * fHi > 0
        // alone would let a NaN end through; a product of exactly zero passes, since one end is
        // then a root.
        if (Double.isNaN(fLo) || Double.isNaN(fHi) || fLo * fHi > 0) {
            throw new IllegalArgumentException("No sign change in [" + lo + ", " + hi + "]");
        }
        if (fLo == 0) {
            return lo;
        }
        if (fHi == 0) {
            return hi;
        }
        // The two end values count toward maxEvaluations, so the loop evaluates at most
        // maxEvaluations - 2 midpoints; it stops early once the bracket is at most
        // absoluteAccuracy wide.
        for (int i = 2; i < maxEvaluations && hi - lo > absoluteAccuracy; i++) {
            double mid = (lo + hi) / 2;
            double fMid = f.value(mid);
            if (Double.isNaN(fMid)) {
                throw new IllegalArgumentException("No value at " + mid);
            }
            if (fMid == 0) {
                return mid;
            }
            // Opposite signs at lo and mid put the root in [lo, mid]; otherwise it is in [mid, hi]
            // and mid's value becomes the new low-end value. For f(x) = x - 1 on [0, 3]: mid 1.5
            // gives 0.5, so hi = 1.5; mid 0.75 gives -0.25, so lo = 0.75 and fLo = -0.25.
            if (fLo * fMid < 0) {
                hi = mid;
            } else {
                lo = mid;
                fLo = fMid;
            }
        }
        // When the loop stops because the bracket is narrow enough, the midpoint lies within
        // absoluteAccuracy / 2 of a root inside it.
        return (lo + hi) / 2;
    }
}
