/*
 * Computes a double from the expression tree and converts it to degrees from the configured angle
 * unit. It then splits the absolute value into parts and puts the sign back on one of them.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.expression4.ExprNode;
import qualatra.result.DegreeMinuteSecondResult;
import qualatra.result.Result;
import qualatra.token2.Token;

/**
 * Degree-minute-second output: the numeric value of the expression, in degrees, split into
 * whole degrees, whole minutes and seconds. 30.5 gives 30°30'0"; a negative value carries its
 * sign on the first part that is not zero.
 */
public final class DmsEvaluator {
    private DmsEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, ExpressionList tokens, ExprNode<? extends Token> tree, EvaluationConfig config) {
        double value = evaluator.eval(F.N(evaluator.parse(tree.toExpression(config)))).evalDouble();
        // The degree operator gives radians or gradians in those units; the parts are of degrees.
        if (config.getAngleUnit() == AngleUnit.RADIAN) {
            value = Math.toDegrees(value);
        } else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
            // 100 gradians equal 90 degrees.
            value = value * 0.9;
        }
        double abs = Math.abs(value);
        // Casting truncates toward zero, which is why the split works on the absolute value.
        long degree = (long) abs;
        double minutes = (abs - degree) * 60;
        long minute = (long) minutes;
        double second = (minutes - minute) * 60;
        // Seconds shown as 60.00 are carried into the minutes, and 60 minutes into the degrees.
        if (Math.round(second * 100) >= 6000) {
            second = 0;
            minute++;
        }
        if (minute >= 60) {
            minute -= 60;
            degree++;
        }
        // The sign moves to the first nonzero part, so -0.5 gives 0 degrees, -30 minutes and 0
        // seconds.
        if (value < 0) {
            if (degree != 0) {
                degree = -degree;
            } else if (minute != 0) {
                minute = -minute;
            } else {
                second = -second;
            }
        }
        return new DegreeMinuteSecondResult(tokens, degree, minute, second);
    }
}
