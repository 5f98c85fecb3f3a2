/*
 * Evaluates the command once, then hands Abs and Arg of that value to evaluateSymbolic, which
 * builds each Result from the same input tokens. toAngleUnit and fromAngleUnit convert between
 * radians and the configured unit, and the Rec and Pol evaluators use them too.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.result.PolarResult;
import qualatra.result.Result;

/**
 * Polar output of a complex value: the radius Abs(z) and the angle Arg(z) in the configured
 * angle unit.
 */
public final class PolarEvaluator {
    private PolarEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, ExpressionList tokens, String cmd, EvaluationConfig config) {
        // Evaluating once means both parts work from the same value instead of each recomputing
        // the input.
        IExpr value = evaluator.eval(evaluator.parse(cmd));
        Result radius = evaluator.evaluateSymbolic(tokens, F.Abs(value), config, true);
        Result angle = evaluator.evaluateSymbolic(tokens, toAngleUnit(F.Arg(value), config), config, true);
        return new PolarResult(tokens, radius, angle);
    }

    /** An angle in radians, written in the configured unit. */
    static IExpr toAngleUnit(IExpr radians, EvaluationConfig config) {
        // Multiplies by 180/Pi: Arg(i) = Pi/2 becomes 180*(Pi/2)/Pi = 90, or 100 for gradians. Any
        // other unit leaves the radians unchanged.
        if (config.getAngleUnit() == AngleUnit.DEGREE) {
            return F.Divide(F.Times(F.ZZ(180), radians), S.Pi);
        }
        if (config.getAngleUnit() == AngleUnit.GRADIAN) {
            return F.Divide(F.Times(F.ZZ(200), radians), S.Pi);
        }
        return radians;
    }

    /** An angle in the configured unit, written in radians. */
    static IExpr fromAngleUnit(IExpr angle, EvaluationConfig config) {
        // The inverse scaling: 90 degrees becomes Pi*90/180 = Pi/2.
        if (config.getAngleUnit() == AngleUnit.DEGREE) {
            return F.Divide(F.Times(S.Pi, angle), F.ZZ(180));
        }
        if (config.getAngleUnit() == AngleUnit.GRADIAN) {
            return F.Divide(F.Times(S.Pi, angle), F.ZZ(200));
        }
        return angle;
    }
}
