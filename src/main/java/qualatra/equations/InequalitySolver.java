/*
 * Solves a polynomial inequality in x: polynomial writes the coefficient cells as an engine
 * string, and solve finds its distinct real roots in order, tests one point per interval and marks
 * the roots by strictness. condition turns each run of marked entries into bounds on x, which
 * become both the engine answer and a list of TeX lines.
 */
package qualatra.equations;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.InequalityResult;
import qualatra.result.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Solves a polynomial inequality against zero whose coefficients are given from the highest power
 * down to the constant: a x^2 + b x + c < 0 for three cells and Less. The real roots split the
 * line into intervals on which the polynomial keeps its sign, so one test point decides each
 * interval; the roots themselves belong to the answer for <= and >=.
 */
public class InequalitySolver {

    /**
     * The answer is shown as the conditions joined by "or", and listed one per line in TeX. No
     * real x at all gives False, every real x gives True.
     */
    public static Result solve(MathEvaluator evaluator, ExpressionList[] row, IBuiltInSymbol relation, EvaluationConfig config) {
        String p = polynomial(row, config);
        // Exact real roots, in increasing order of their values, each once.
        IExpr found = evaluator.parseAndEval("Select(x/.Solve(" + p + "==0,x),Im(#)==0&)");
        if (!found.isList()) {
            // When Solve does not give a list, the numeric solver is tried on the same polynomial.
            found = evaluator.parseAndEval("Select(x/.NSolve(" + p + "==0,x),Im(#)==0&)");
        }
        List<IExpr> roots = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        for (int i = 1; i <= found.argSize(); i++) {
            IExpr root = found.getAt(i);
            double v = evaluator.evalNumeric(root).evalDouble();
            // Insertion sort by value: k is the first stored root not below v, and a root within
            // 1e-12 of that one counts as a repeat, so Solve's {0, 0} for x^2 gives the single
            // root 0.
            int k = 0;
            while (k < values.size() && values.get(k) < v) {
                k++;
            }
            if (k < values.size() && Math.abs(values.get(k) - v) < 1e-12) {
                continue;
            }
            roots.add(k, root);
            values.add(k, v);
        }
        boolean strict = relation == S.Less || relation == S.Greater;
        int n = values.size();
        // in[2k] is interval k (left of root k), in[2k+1] is root k.
        boolean[] in = new boolean[2 * n + 1];
        for (int k = 0; k <= n; k++) {
            // Test points are 0 with no roots, one unit left of the first root, one unit right of
            // the last, and otherwise the midpoint; for roots -2 and 2 they are -3, 0 and 3.
            double t = n == 0 ? 0 : k == 0 ? values.get(0) - 1 : k == n ? values.get(n - 1) + 1
                    : (values.get(k - 1) + values.get(k)) / 2;
            // toPlainString writes the number without an exponent, so 1.0E7 goes in as 10000000.
            String at = BigDecimal.valueOf(t).toPlainString();
            double sign = evaluator.parseAndEvalNumeric("(" + p + ")/.x->(" + at + ")").evalDouble();
            // For x^2 - 4 < 0 the signs at -3, 0 and 3 are +, - and +, so in becomes false, false,
            // true, false, false.
            in[2 * k] = relation == S.Less || relation == S.LessEqual ? sign < 0 : sign > 0;
            if (k < n) {
                in[2 * k + 1] = !strict;
            }
        }
        List<String> conditions = new ArrayList<>();
        for (int i = 0; i < in.length; i++) {
            if (!in[i]) {
                continue;
            }
            int j = i;
            while (j + 1 < in.length && in[j + 1]) {
                j++;
            }
            conditions.add(condition(i, j, in.length, roots));
            i = j;
        }
        String answer;
        // An empty list means that no x qualifies; a first condition of "" means that the run
        // covered the whole line.
        if (conditions.isEmpty()) {
            answer = "False";
        } else if (conditions.get(0).isEmpty()) {
            answer = "True";
        } else {
            answer = String.join("||", conditions);
        }
        List<String> texList = new ArrayList<>();
        // False and True give a single TeX line of the answer itself; otherwise each condition
        // gets its own line.
        for (String c : conditions.isEmpty() || conditions.get(0).isEmpty() ? Collections.singletonList(answer) : conditions) {
            texList.add(evaluator.parseAndEval("TeXForm(" + c + ")").toString());
        }
        return new InequalityResult(texList, evaluator.evaluateStringDefault(answer, config).getResult());
    }

    /**
     * The condition for the run of elements first..last (even indexes are intervals, odd ones
     * roots); the whole line gives an empty string.
     */
    private static String condition(int first, int last, int count, List<IExpr> roots) {
        // A lone root entry is an isolated point, as when x^2 <= 0 gives x==0.
        if (first == last && first % 2 == 1) {
            return "x==" + roots.get(first / 2);
        }
        boolean below = first > 0;
        boolean above = last < count - 1;
        // A run that reaches both ends covers the whole line and is shown as "".
        if (!below && !above) {
            return "";
        }
        // A run that starts on a root includes it; one that starts on an interval does not.
        String lower = below ? roots.get((first - 1) / 2).toString() : null;
        String upper = above ? roots.get(last / 2).toString() : null;
        if (!below) {
            return "x" + (last % 2 == 1 ? "<=" : "<") + upper;
        }
        if (!above) {
            return "x" + (first % 2 == 1 ? ">=" : ">") + lower;
        }
        // For roots -2 and 2 in five entries, run 2..2 gives -2<x<2 and run 1..3 gives -2<=x<=2.
        return lower + (first % 2 == 1 ? "<=" : "<") + "x" + (last % 2 == 1 ? "<=" : "<") + upper;
    }

    private static String polynomial(ExpressionList[] row, EvaluationConfig config) {
        StringBuilder sb = new StringBuilder();
        // Cells run from the highest power down: three cells give (a)*x^2+(b)*x^1+(c), and the
        // constant gets no power of x.
        int degree = row.length - 1;
        for (int i = 0; i <= degree; i++) {
            if (i > 0) {
                sb.append('+');
            }
            sb.append('(').append(Codec.toEvalString(row[i], config)).append(')');
            if (degree - i > 0) {
                sb.append("*x^").append(degree - i);
            }
        }
        return sb.toString();
    }
}
