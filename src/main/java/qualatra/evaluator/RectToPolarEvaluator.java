/*
 * Parses the first two children of the call tree as x and y, evaluates the radius and the angle
 * separately, and pairs them in a RectToPolFuncResult.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.expression4.ExprNode;
import qualatra.result.RectToPolFuncResult;
import qualatra.result.Result;
import qualatra.token2.Token;

/**
 * Pol(x, y): the point (x, y) as radius Sqrt(x^2+y^2) and angle ArcTan(x, y) in the configured
 * angle unit.
 */
public final class RectToPolarEvaluator {
    private RectToPolarEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        IExpr x = evaluator.parse(tree.getChildren().get(0).toExpression(config));
        IExpr y = evaluator.parse(tree.getChildren().get(1).toExpression(config));
        Result radius = evaluator.evaluateSymbolic(tokens, F.Sqrt(F.Plus(F.Sqr(x), F.Sqr(y))), config, true);
        // The two-argument ArcTan(x, y) covers all four quadrants: x = -1, y = 0 gives radius 1
        // and angle Pi, shown as 180 in degrees.
        Result angle = evaluator.evaluateSymbolic(tokens, PolarEvaluator.toAngleUnit(F.ArcTan(x, y), config), config, true);
        return new RectToPolFuncResult(tokens, radius, angle);
    }
}
