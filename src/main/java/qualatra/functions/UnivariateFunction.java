/*
 * A single entry point for real functions of any arity, taking the arguments as a varargs array.
 */
package qualatra.functions;

/**
 * A real function; functions of one variable read args[0].
 */
public interface UnivariateFunction {
    double value(double... args);
}
