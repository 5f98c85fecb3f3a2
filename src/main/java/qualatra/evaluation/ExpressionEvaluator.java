/*
 * A thin object wrapper over MathEvaluator#evaluate, so callers can hold an evaluator instance and
 * pass tokens and settings straight through.
 */
package qualatra.evaluation;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.Result;

/**
 * Evaluates an edited expression with the given math evaluator. The caller's token list is left
 * as it was; the evaluator works on its own copy.
 */
public class ExpressionEvaluator {
    private final MathEvaluator mathEvaluator;

    public ExpressionEvaluator(MathEvaluator mathEvaluator) {
        this.mathEvaluator = mathEvaluator;
    }

    public Result evaluate(ExpressionList tokens, EvaluationConfig config) {
        // No checks or conversions happen here; errors from the evaluator reach the caller as they
        // are.
        return mathEvaluator.evaluate(tokens, config);
    }
}
