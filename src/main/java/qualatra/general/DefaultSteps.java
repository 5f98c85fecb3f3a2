/*
 * Starts from the shared result steps and appends one that fully simplifies the expression.
 */
package qualatra.general;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.evaluator.MathEvaluator;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;

import java.util.List;

/**
 * Steps for any other problem: the result in exact and decimal form and simplified.
 */
public class DefaultSteps implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = StepHandlers.resultSteps();
        r.add(new StepHandlers.ExprStep("Simplified") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // An atom, such as a number or a symbol, gives NIL, which leaves the step out. Any
                // other expression gets the FullSimplify call, returned unevaluated.
                return expr.isAtom() ? F.NIL : F.FullSimplify(expr);
            }
        });
        return r;
    }
}
