/*
 * Supplies the ordered step list for an inequality and defines two steps of its own. Solution
 * rewrites lhs op rhs as an expanded polynomial in x, reads its coefficients highest power first
 * and hands them, with the comparison symbol, to InequalitySolver. Boundary turns the same
 * comparison into an equation and reuses the root step of EquationSteps on it. Each step returns
 * without output when the input does not fit its case.
 */
package qualatra.equations;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Codec;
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
 * Steps for an inequality such as x^2 < 4: the form lhs - rhs compared with 0, the points where
 * both sides are equal and, for a polynomial in x, the solution set.
 */
public class RelationSteps implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = new ArrayList<>();
        r.add(new StepHandlers.ExpressionSolver());
        r.add(new EquationSteps.StandardForm());
        r.add(new Solution());
        r.add(new Boundary());
        return r;
    }

    /** The solutions of lhs == rhs, where the two sides of a single inequality meet. */
    public static class Boundary extends EquationSteps.Roots {
        public Boundary() {
            super("Boundary points", false);
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // Only a comparison with exactly two sides qualifies; a chain such as a < b < c has
            // three arguments and is skipped.
            if (!expr.isComparatorFunction() || expr.argSize() != 2) {
                return;
            }
            // The equation takes the place of expr for the inherited step, while the simplified
            // form is passed on unchanged.
            super.run(evaluator, problem, input, inputString, config, F.Equal(expr.getAt(1), expr.getAt(2)), simplified, results, context, settings);
        }
    }

    /** The solution set of p(x) < 0 (or <=, >, >=) for a polynomial p with numeric coefficients. */
    public static class Solution implements Step {
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // A size of 3 counts the head, so this accepts one of the four ordering comparisons
            // with exactly two sides; == and != are left out.
            if (!(expr.isAST(S.Less, 3) || expr.isAST(S.LessEqual, 3) || expr.isAST(S.Greater, 3) || expr.isAST(S.GreaterEqual, 3))) {
                return;
            }
            // Moving everything to the left and expanding gives the polynomial compared with 0:
            // x^2 < 4 becomes -4 + x^2.
            IExpr p = evaluator.eval(F.Expand(F.Subtract(expr.getAt(1), expr.getAt(2))));
            IAST vars = StepHandlers.variables(p);
            // InequalitySolver writes its answer in x.
            if (vars.argSize() != 1 || !vars.arg1().toString().equals("x")
                    || !evaluator.eval(F.PolynomialQ(p, vars.arg1())).isTrue()) {
                return;
            }
            IExpr coefficients = evaluator.eval(F.CoefficientList(p, vars.arg1()));
            int n = coefficients.argSize();
            ExpressionList[] row = new ExpressionList[n];
            // getAt is 1-based, so i = 0 reads the last entry. For x^2 < 4 the list is {-4, 0, 1}
            // and row becomes 1, 0, -4.
            for (int i = 0; i < n; i++) {
                // CoefficientList starts with the constant, the solver with the highest power.
                IExpr c = coefficients.getAt(n - i);
                // A symbolic or complex coefficient ends the step with no output.
                if (!c.isReal()) {
                    return;
                }
                row[i] = Codec.parse(c.toString());
            }
            // The cast holds because only the four comparison heads get this far.
            results.calculateOptional("Solution", null,
                    InequalitySolver.solve(evaluator, row, (IBuiltInSymbol) expr.head(), config), true);
        }
    }
}
