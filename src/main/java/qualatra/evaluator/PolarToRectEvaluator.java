/*
 * Parses the first two children of the call tree as r and θ, turns θ into radians with
 * PolarEvaluator.fromAngleUnit, and evaluates r Cos(θ) and r Sin(θ) separately before pairing them
 * in a PolToRecFuncResult.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.expression4.ExprNode;
import qualatra.result.PolToRecFuncResult;
import qualatra.result.Result;
import qualatra.token2.Token;

/**
 * Rec(r, θ): the radius r and the angle θ, given in the configured angle unit, as the point
 * x = r Cos(θ), y = r Sin(θ).
 */
public final class PolarToRectEvaluator {
    private PolarToRectEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        IExpr r = evaluator.parse(tree.getChildren().get(0).toExpression(config));
        // Cos and Sin take radians; in degrees, r = 2 and θ = 90 give θ = Pi/2, so x = 0 and y =
        // 2.
        IExpr theta = PolarEvaluator.fromAngleUnit(evaluator.parse(tree.getChildren().get(1).toExpression(config)), config);
        Result x = evaluator.evaluateSymbolic(tokens, F.Times(r, F.Cos(theta)), config, true);
        Result y = evaluator.evaluateSymbolic(tokens, F.Times(r, F.Sin(theta)), config, true);
        return new PolToRecFuncResult(tokens, x, y);
    }
}
