package qualatra.solvers;

import qualatra.rootfinding.DifferentiableFunction;

/**
 * A root finder for a real function on [min, max].
 */
public interface Solver {
    /**
     * A root of f, starting from start, using at most maxEval function values. A root that
     * cannot be found throws ArithmeticException.
     */
    double solve(int maxEval, DifferentiableFunction f, double min, double max, double start);
}
