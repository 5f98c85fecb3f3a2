/*
 * getSteps builds a new list on every call, so a caller can change it freely; the steps go in a
 * fixed order, led by the general expression solver. The three anonymous steps only build a
 * symbolic Factor, Expand or Exponent call around the expression; none of them uses evaluator or
 * simplified.
 */
package qualatra.numbers;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.equations.EquationSteps;
import qualatra.evaluator.MathEvaluator;
import qualatra.general.VariableSteps;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps for a polynomial: factored and expanded forms, its degree and, in one variable, its
 * roots, derivative and integral.
 */
public class PolynomialChecks implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = new ArrayList<>();
        r.add(new StepHandlers.ExpressionSolver());
        r.add(new StepHandlers.ExprStep("Factor") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                return F.Factor(expr);
            }
        });
        r.add(new StepHandlers.ExprStep("Expand") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                return F.Expand(expr);
            }
        });
        r.add(new StepHandlers.ExprStep("Degree") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                IAST vars = StepHandlers.variables(expr);
                // Only with exactly one variable does Exponent give the highest power of it, so
                // x^3 + 2x gives 3; with no variable or several, F.NIL comes back instead.
                return vars.argSize() == 1 ? F.Exponent(expr, vars.arg1()) : F.NIL;
            }
        });
        r.add(new EquationSteps.Roots("Roots", false));
        r.add(new EquationSteps.Roots("Roots (decimal)", true));
        r.add(new VariableSteps.Derivative());
        r.add(new VariableSteps.Antiderivative());
        return r;
    }
}
