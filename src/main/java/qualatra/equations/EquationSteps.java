/*
 * Step provider for equations: getSteps lists the shared expression solver, the standard form, and
 * the exact and decimal solutions, in that order. StandardForm rewrites a two-sided relation as
 * lhs - rhs against 0 and keeps its relation symbol. Roots builds the equation, solves it for each
 * variable with Solve or NSolve, and reports each solution list as equations through the
 * ResultFactory.
 */
package qualatra.equations;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.formatting.FormatSettings;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps for an equation lhs == rhs: the form lhs - rhs == 0 and the solutions for each variable.
 */
public class EquationSteps implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = new ArrayList<>();
        r.add(new StepHandlers.ExpressionSolver());
        r.add(new StandardForm());
        r.add(new Roots("Solutions", false));
        r.add(new Roots("Solutions (decimal)", true));
        return r;
    }

    /** The relation moved to one side: lhs - rhs compared with 0, expanded. */
    public static class StandardForm extends StepHandlers.ExprStep {
        public StandardForm() {
            super("Standard form");
        }

        @Override
        public IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified) {
            // F.NIL means no step: non-relations, relations without exactly two sides, and
            // relations already against zero are all skipped.
            if (!expr.isComparatorFunction() || expr.argSize() != 2 || expr.getAt(2).isZero()) {
                return F.NIL;
            }
            // The head is kept, so x^2 == 2x + 3 becomes Expand(x^2 - (2x + 3)) == 0, that is x^2
            // - 2x - 3 == 0, and a Less stays a Less.
            return F.binaryAST2(expr.head(), F.Expand(F.Subtract(expr.getAt(1), expr.getAt(2))), F.C0);
        }
    }

    /**
     * The solutions of an equation, or of expression == 0, for each of its variables (at most
     * three) as a list of var == value; with numeric the values are decimals and only one variable
     * is solved for.
     */
    public static class Roots implements Step {
        public final String title;
        public final boolean numeric;

        public Roots(String title, boolean numeric) {
            this.title = title;
            this.numeric = numeric;
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // Anything that is not already an Equal is treated as an expression to be set equal to
            // zero.
            IExpr equation = expr.isEqual() ? expr : F.Equal(expr, F.C0);
            IAST vars = StepHandlers.variables(equation);
            // No variables, or more than three, give no step; the decimal step needs exactly one
            // variable.
            if (vars.argSize() < 1 || vars.argSize() > 3 || (numeric && vars.argSize() != 1)) {
                return;
            }
            for (int i = 1; i <= vars.argSize(); i++) {
                IExpr v = vars.getAt(i);
                // Solve and NSolve give one list of rules per solution; any other result, or an
                // empty list, is skipped for this variable.
                IExpr solutions = evaluator.eval(numeric ? F.binaryAST2(S.NSolve, equation, v) : F.Solve(equation, v));
                if (!solutions.isList() || solutions.argSize() == 0) {
                    continue;
                }
                // {{x->-2},{x->2}} is shown as {x==-2, x==2}.
                IASTAppendable list = F.ListAlloc(solutions.argSize());
                for (int k = 1; k <= solutions.argSize(); k++) {
                    IExpr rules = solutions.getAt(k);
                    // Parts that are not rules are dropped.
                    for (int j = 1; j <= rules.argSize(); j++) {
                        if (rules.getAt(j).isRuleAST()) {
                            list.append(F.Equal(rules.getAt(j).getAt(1), rules.getAt(j).getAt(2)));
                        }
                    }
                }
                if (list.argSize() == 0) {
                    continue;
                }
                // A single solution is shown as one equation rather than as a one-element list.
                IExpr shown = list.argSize() == 1 ? list.arg1() : list;
                // With x + y == 1 there are two variables, so the results are titled "Solutions
                // (x)" and "Solutions (y)", the first being x == 1 - y.
                String name = vars.argSize() == 1 ? title : title + " (" + v + ")";
                results.calculateOptional(name, null, evaluator.evaluateSymbolic(input, shown, config, false), true);
            }
        }
    }

}
