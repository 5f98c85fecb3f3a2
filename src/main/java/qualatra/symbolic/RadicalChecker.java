/*
 * Decides whether an expression needs its denominator rationalised: shouldReduce searches every
 * subexpression for a power with a negative exponent that is either a fraction itself or has a
 * fractional power inside its base.
 */
package qualatra.symbolic;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Tells whether an expression has a radical in a denominator, such as 1/Sqrt(2) or 1/(1+Sqrt(3)),
 * which the converter then tries to move into the numerator.
 */
public final class RadicalChecker {
    private RadicalChecker() {
    }

    /** A power with a rational exponent that is not a whole number, such as Sqrt(x) = x^(1/2). */
    public static boolean isRadical(IExpr expr) {
        return expr.isPower() && expr.exponent().isFraction();
    }

    /** A power with a negative exponent that is itself a radical or whose base holds one. */
    private static boolean isRadicalDenominator(IExpr expr) {
        if (!expr.isPower() || !expr.exponent().isNegative()) {
            return false;
        }
        // 1/Sqrt(2) is 2^(-1/2) and passes on its fractional exponent; 1/(1+Sqrt(3)) has exponent
        // -1, but its base holds 3^(1/2).
        return expr.exponent().isFraction() || expr.base().has(RadicalChecker::isRadical, true);
    }

    public static boolean shouldReduce(IExpr expr) {
        return expr.has(RadicalChecker::isRadicalDenominator, true);
    }
}
