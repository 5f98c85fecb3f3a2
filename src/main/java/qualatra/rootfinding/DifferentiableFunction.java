/*
 * Extends Derivative with a way to ask for the derivative as a function of its own.
 */
package qualatra.rootfinding;

import qualatra.calculus.Derivative;

/**
 * A real function that can also give its derivative, or null when it has none.
 */
public interface DifferentiableFunction extends Derivative {
    Derivative derivativeFunction();
}
