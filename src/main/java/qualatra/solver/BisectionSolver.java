/*
 * Finds a root by bisection on an interval where the function changes sign. The Solver interface
 * method casts its function to Derivative and forwards to that search, and so does the overload
 * that takes a start value it ignores.
 */
package qualatra.solver;

import qualatra.calculus.Derivative;
import qualatra.rootfinding.DifferentiableFunction;
import qualatra.solvers.Solver;

/**
 * Bisection: halves a bracketing interval until it is no wider than twice the absolute accuracy
 * and returns its midpoint.
 */
public class BisectionSolver implements Solver {
    private final double absoluteAccuracy;

    public BisectionSolver(double absoluteAccuracy) {
        this.absoluteAccuracy = absoluteAccuracy;
    }

    /**
     * The function must change sign on [min, max] (or vanish at an end), or
     * IllegalArgumentException is thrown; running out of evaluations throws ArithmeticException.
     */
    public double solve(int maxEval, Derivative f, double min, double max) {
        // The ends may be given in either order, so solve(n, f, 3, 1) searches [1, 3].
        double lo = Math.min(min, max);
        double hi = Math.max(min, max);
        double fLo = f.compute(lo);
        double fHi = f.compute(hi);
        if (fLo == 0.0)
            return lo;
        if (fHi == 0.0)
            return hi;
        if (Double.isNaN(fLo) || Double.isNaN(fHi) || Math.signum(fLo) == Math.signum(fHi))
            throw new IllegalArgumentException("No sign change on [" + lo + ", " + hi + "]");
        // Counting starts at 2 for the two end evaluations, and each pass spends one more.
        for (int evaluations = 2; evaluations < maxEval; evaluations++) {
            double mid = lo + (hi - lo) / 2.0;
            // Worked example on [0, 1] with accuracy 0.01: six midpoints shrink the width to 1/64,
            // and half of that (about 0.0078) passes this test. The return happens when the
            // counter is 8, so maxEval must be at least 9.
            if ((hi - lo) / 2.0 <= absoluteAccuracy)
                return mid;
            double fMid = f.compute(mid);
            if (fMid == 0.0)
                return mid;
            // Only fLo is tracked: when the midpoint has fLo's sign the low end moves up,
            // otherwise the high end moves down. Either way the function keeps opposite signs at
            // lo and hi.
            if (Math.signum(fMid) == Math.signum(fLo)) {
                lo = mid;
                fLo = fMid;
            } else {
                hi = mid;
            }
        }
        throw new ArithmeticException("No convergence in " + maxEval + " evaluations");
    }

    /** The start value is not needed by bisection. */
    public double solve(int maxEval, Derivative f, double min, double max, double start) {
        return solve(maxEval, f, min, max);
    }

    @Override
    public double solve(int maxEval, DifferentiableFunction f, double min, double max, double start) {
        // The cast throws ClassCastException unless f is also a Derivative.
        return solve(maxEval, (Derivative) f, min, max);
    }
}
