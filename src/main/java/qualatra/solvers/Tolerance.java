/*
 * Finds a root of a function by Newton's method from a start point, stepping to x − f(x)/f′(x)
 * each round and returning that new point once it lies within the absolute accuracy of the
 * previous one. The function's own derivative supplies f′, and every failure ends in
 * ArithmeticException.
 */
package qualatra.solvers;

import qualatra.calculus.Derivative;
import qualatra.rootfinding.DifferentiableFunction;

/**
 * Newton's method, stopping when a step is no larger than the absolute tolerance.
 */
public class Tolerance implements Solver {
    private final double absoluteAccuracy;

    public Tolerance(double absoluteAccuracy) {
        this.absoluteAccuracy = absoluteAccuracy;
    }

    public double getAbsoluteAccuracy() {
        return absoluteAccuracy;
    }

    /**
     * min and max only bound where a result may lie; a step out of them, a zero or missing
     * derivative or a value that is not finite throws ArithmeticException.
     */
    @Override
    public double solve(int maxEval, DifferentiableFunction f, double min, double max, double start) {
        Derivative derivative = f.derivativeFunction();
        if (derivative == null)
            throw new ArithmeticException("No derivative");
        double x = start;
        // Each round costs two evaluations, one of f and one of its derivative, so maxEval 5
        // allows two rounds (0 and 2; 4 + 2 exceeds 5), and a maxEval below 2 throws without
        // evaluating anything.
        for (int evaluations = 0; evaluations + 2 <= maxEval; evaluations += 2) {
            double y = f.compute(x);
            double slope = derivative.compute(x);
            if (slope == 0.0 || Double.isNaN(y) || Double.isNaN(slope))
                throw new ArithmeticException("Newton step undefined at " + x);
            double next = x - y / slope;
            if (Double.isInfinite(next) || next < min || next > max)
                throw new ArithmeticException("Newton step left [" + min + ", " + max + "]");
            if (Math.abs(next - x) <= absoluteAccuracy)
                return next;
            x = next;
        }
        throw new ArithmeticException("No convergence in " + maxEval + " evaluations");
    }
}
