/*
 * Builds the steps for a quotient: after the shared result steps come mixed fraction, percent and
 * factorization, then the numerator, denominator, cancelled and partial-fraction forms. Each
 * expression step first calls hasDenominator and gives F.NIL when the quotient, once put over one
 * denominator by Together, has denominator 1.
 */
package qualatra.numbers;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.evaluator.MathEvaluator;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;

import java.util.List;

/**
 * Steps for a quotient: its parts, the sum over one denominator, the partial fractions and, for a
 * number, its other forms.
 */
public class FractionChecks implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = StepHandlers.resultSteps();
        r.add(new NumberSteps.MixedFraction());
        r.add(new NumberSteps.Percent());
        r.add(new NumberSteps.Factorization());
        r.add(new Part("Numerator", true));
        r.add(new Part("Denominator", false));
        r.add(new StepHandlers.ExprStep("Cancel") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // Together puts the terms over one denominator before Cancel removes common
                // factors, e.g. (x^2-1)/(x-1) becomes x+1.
                return hasDenominator(evaluator, expr) ? F.Cancel(F.Together(expr)) : F.NIL;
            }
        });
        r.add(new StepHandlers.ExprStep("Partial fractions") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // Skipped for plain numbers such as 3/4, which have a denominator but no variable
                // to split over.
                return hasDenominator(evaluator, expr) && !expr.isNumber() ? F.Apart(expr) : F.NIL;
            }
        });
        return r;
    }

    /** True when the quotient has a denominator other than 1. */
    public static boolean hasDenominator(MathEvaluator evaluator, IExpr expr) {
        // Evaluated here because F.Denominator only builds the expression; for 6/3 Together gives
        // 2, whose denominator is 1, so the result is false.
        return !evaluator.eval(F.Denominator(F.Together(expr))).isOne();
    }

    public static class Part extends StepHandlers.ExprStep {
        /**
         * Chooses which side of the combined quotient build returns.
         */
        public final boolean numerator;

        public Part(String title, boolean numerator) {
            super(title);
            this.numerator = numerator;
        }

        @Override
        public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
            if (!hasDenominator(evaluator, expr)) {
                return F.NIL;
            }
            // Built unevaluated; once evaluated, 1/x + 1 becomes (1+x)/x, so the parts are 1+x and
            // x.
            return numerator ? F.Numerator(F.Together(expr)) : F.Denominator(F.Together(expr));
        }
    }
}
