/*
 * Supplies the steps for a numeric term: the shared result steps from StepHandlers, then a
 * simplified form, a rational approximation of a real decimal, and a percent step.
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
 * Steps for a term of numbers and constants, e.g. 2*Sqrt(3)+Pi: its exact, simplified and decimal
 * forms and, for a plain number, its other forms.
 */
public class ArithmeticChecks implements StepProvider {
    @Override
    public List<Step> getSteps() {
        // Starts from the shared result steps, so the steps added here follow them.
        List<Step> r = StepHandlers.resultSteps();
        r.add(new StepHandlers.ExprStep("Simplified") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // F.NIL marks that this step has no result; a plain number needs no
                // simplification, so only other terms go through FullSimplify.
                return expr.isNumber() ? F.NIL : F.FullSimplify(expr);
            }
        });
        r.add(new StepHandlers.ExprStep("Fraction approximation") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // A decimal such as 0.75 becomes 3/4.
                return expr.isReal() && expr.isInexactNumber() ? F.Rationalize(expr) : F.NIL;
            }
        });
        r.add(new NumberSteps.Percent());
        return r;
    }
}
