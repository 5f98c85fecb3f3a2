/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package qualatra.calculus;

/**
 * A real function of one real variable, as handed out by DifferentiableFunction.derivativeFunction
 * for the derivative.
 */
public interface Derivative {
    double compute(double x);
}
