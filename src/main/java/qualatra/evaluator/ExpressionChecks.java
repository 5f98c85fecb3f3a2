/*
 * check walks the whole expression, heads included, and throws NumberOverflowException with the
 * expression text as soon as isTooLarge flags any part.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.error.NumberOverflowException;

/**
 * Rejects input whose exact value would be too large to compute before it reaches the engine:
 * factorials of large integers and integer powers with too many digits.
 */
public final class ExpressionChecks {
    public static final long MAX_FACTORIAL = 50000;
    public static final double MAX_POWER_DIGITS = 1000000;

    private ExpressionChecks() {
    }

    public static void check(IExpr ast) {
        if (ast.has(ExpressionChecks::isTooLarge, true)) {
            throw new NumberOverflowException(ast.toString());
        }
    }

    private static boolean isTooLarge(IExpr expr) {
        if (expr.isAST(S.Factorial, 2) && expr.first().isInteger()) {
            // An integer too big for a long reads as Long.MAX_VALUE and so counts as too large.
            return expr.first().toLongDefault(Long.MAX_VALUE) > MAX_FACTORIAL;
        }
        if (expr.isPower() && expr.base().isInteger() && expr.exponent().isInteger()) {
            double base = Math.abs(expr.base().toDoubleDefault(Double.MAX_VALUE));
            double exponent = expr.exponent().toDoubleDefault(Double.MAX_VALUE);
            // The exponent times log10 of the base estimates the digit count. 10^2000000 has 2e6
            // digits and is rejected, while 2^3000000 has about 903090 and passes. Bases of 0 or
            // ±1 and negative exponents are never rejected.
            return base > 1 && exponent > 0 && exponent * Math.log10(base) > MAX_POWER_DIGITS;
        }
        return false;
    }
}
