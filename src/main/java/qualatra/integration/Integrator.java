/*
 * Approximates a definite integral with Simpson's rule over an even number of equal subintervals,
 * chosen so the evaluation budget is not exceeded.
 */
package qualatra.integration;

import qualatra.functions.UnivariateFunction;

/**
 * Definite integrals by the composite Simpson rule.
 */
public class Integrator {

    /**
     * The integral of f from a to b using at most maxEvaluations values of f (at least 3).
     */
    public double integrate(int maxEvaluations, UnivariateFunction f, double a, double b) {
        // The budget is rounded down to an even number of intervals, with a minimum of 2. For
        // example, 10 evaluations give (10 - 1) / 2 * 2 = 8 intervals, which use 9 points.
        int intervals = Math.max(2, (maxEvaluations - 1) / 2 * 2);
        double h = (b - a) / intervals;
        double sum = f.value(a) + f.value(b);
        for (int i = 1; i < intervals; i++) {
            // Interior points at odd indices get weight 4, and those at even indices get weight 2.
            sum += f.value(a + i * h) * (i % 2 == 0 ? 2 : 4);
        }
        return sum * h / 3;
    }
}
