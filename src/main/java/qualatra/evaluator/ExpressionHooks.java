/*
 * Two logging hooks around one evaluation; neither reads its evaluator argument or changes the
 * tokens, configuration or result.
 */
package qualatra.evaluator;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.result.Result;
import qualatra.util2.Logger2;

/**
 * The points around one evaluation of MathEvaluator#evaluateWithConfig2: before the engine runs,
 * with the tokens after Ans was replaced, and after the result got its transformer and context.
 * Both report the evaluation to the log.
 */
public final class ExpressionHooks {
    private static final String TAG = "ExpressionHooks";

    private ExpressionHooks() {
    }

    public static void beforeEvaluate(MathEvaluator evaluator, ExpressionList tokens, EvaluationConfig config) {
        // Logs the tokens together with the angle unit and output mode they are evaluated under.
        Logger2.debug(TAG, "evaluate " + tokens + " in " + config.getAngleUnit() + ", " + config.getCalculateType());
    }

    public static void afterEvaluate(MathEvaluator evaluator, Result result) {
        // Only the result's type is logged, not its value.
        Logger2.debug(TAG, "result " + result.getType());
    }
}
