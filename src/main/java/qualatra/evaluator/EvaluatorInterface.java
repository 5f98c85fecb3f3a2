/*
 * One method per mode: given the shared evaluator, the tokens and the settings, compute returns
 * that mode's Result.
 */
package qualatra.evaluator;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.result.Result;

/**
 * A mode-specific evaluation of an expression on the shared evaluator.
 */
public interface EvaluatorInterface {
    Result compute(MathEvaluator evaluator, ExpressionList list, EvaluationConfig config);
}
