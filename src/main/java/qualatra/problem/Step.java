package qualatra.problem;

import qualatra.formatting.FormatSettings;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;

/**
 * A single calculation step.
 */
public interface Step {
    /**
     * Executes this step and produces calculation results.
     *
     * @param evaluator math evaluator engine
     * @param resolvedProblem expression information
     * @param inputTokens expression input
     * @param inputString string representation of input
     * @param context calculation execution context
     * @param expr expression object
     * @param simplified simplified expression
     * @param results calculation results summary
     * @param context2 solving context
     * @param solverContext format settings
     */
    void run(
            MathEvaluator evaluator,
            ResolvedProblem resolvedProblem,
            ExpressionList inputTokens,
            String inputString,
            EvaluationConfig context,
            IExpr expr,
            IExpr simplified,
            ResultFactory results,
            SolverContext context2,
            FormatSettings solverContext);
}
