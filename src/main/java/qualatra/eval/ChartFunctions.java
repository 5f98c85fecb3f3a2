/*
 * Adapts screen calculations to the generic CalcTask interfaces: a ConverterFunction is a
 * CalcTask.Evaluator of Result, and an EvalCallback is its matching callback. DEFAULT_FUNCTION
 * looks up the singleton evaluator on every call, not when the constant is created.
 */
package qualatra.eval;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluation.CalcTask;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.Result;

/**
 * The calculation and callback types that screens hand to their presenter's evaluation.
 */
public final class ChartFunctions {
    /**
     * Plain evaluation of the expression.
     */
    public static final ConverterFunction DEFAULT_FUNCTION = (tokens, config) -> MathEvaluator.getInstance().evaluate(tokens, config);

    private ChartFunctions() {
    }

    /**
     * Turns an expression into a result under the given settings.
     */
    public interface ConverterFunction extends CalcTask.Evaluator<Result> {
        Result convert(ExpressionList tokens, EvaluationConfig config) throws Exception;

        @Override
        default Result evaluate(ExpressionList tokens, EvaluationConfig config) throws Exception {
            // Lets a lambda written as convert be passed wherever a CalcTask.Evaluator is
            // expected.
            return convert(tokens, config);
        }
    }

    /**
     * Receives the result of an evaluation, or its error.
     */
    public interface EvalCallback extends CalcTask.ChartData {
    }
}
