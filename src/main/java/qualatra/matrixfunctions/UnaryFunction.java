/*
 * Maps one Result to another; FunctionFactory hands out implementations of it.
 */
package qualatra.matrixfunctions;

import qualatra.result.Result;

public interface UnaryFunction {
    Result apply(final Result input);
}
