/*
 * Builds a fresh step list on every call, in display order: solver, simplified form, zeros from
 * EquationSteps.Roots, derivative and antiderivative. The last two give NIL unless
 * StepHandlers.variables finds exactly one variable.
 */
package qualatra.general;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.equations.EquationSteps;
import qualatra.evaluator.MathEvaluator;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps for a function of one variable, e.g. Sin(x)/x: its simplified form, zeros, derivative and
 * antiderivative.
 */
public class VariableSteps implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = new ArrayList<>();
        r.add(new StepHandlers.ExpressionSolver());
        r.add(new StepHandlers.ExprStep("Simplified") {
            @Override
            public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
                // Unlike DefaultSteps, this step does not filter out atoms.
                return F.FullSimplify(expr);
            }
        });
        r.add(new EquationSteps.Roots("Zeros", false));
        r.add(new Derivative());
        r.add(new Antiderivative());
        return r;
    }

    /** d/dx of an expression in the one variable x. */
    public static class Derivative extends StepHandlers.ExprStep {
        public Derivative() {
            super("Derivative");
        }

        @Override
        public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
            IAST vars = StepHandlers.variables(expr);
            // Returns the D call itself, unevaluated. An expression such as x*y has two variables
            // and so gives NIL.
            return vars.argSize() == 1 ? F.D(expr, vars.arg1()) : F.NIL;
        }
    }

    /** An antiderivative in the one variable; left out when the engine finds none. */
    public static class Antiderivative extends StepHandlers.ExprStep {
        public Antiderivative() {
            super("Integral");
        }

        @Override
        public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
            IAST vars = StepHandlers.variables(expr);
            if (vars.argSize() != 1) {
                return F.NIL;
            }
            // Unlike the derivative, the integral is evaluated here, because its result must be
            // inspected.
            IExpr integral = evaluator.eval(F.Integrate(expr, vars.arg1()));
            // When the engine cannot integrate, Integrate stays in the result. The test also looks
            // at heads, so an Integrate left anywhere drops the step.
            return integral.isFree(S.Integrate, true) ? integral : F.NIL;
        }
    }
}
