/*
 * Builds engine expressions from a row of coefficient cells and evaluates them one by one through
 * the shared MathEvaluator. coefficients turns each cell into a parenthesised engine string.
 * polynomial joins them into a sum in x for solveRoots, while solveQuadratic plugs the first three
 * into the quadratic and vertex formulas.
 */
package qualatra.equations;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.polynomial.PolynomialRootsResult;
import qualatra.polynomial.QuadraticResult;
import qualatra.result.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Roots of a polynomial equation whose coefficients are given from the highest power down to the
 * constant: a x^2 + b x + c = 0 for three cells. The engine evaluates each root, so exact forms
 * are kept.
 */
public class PolynomialSolver {
    private final MathEvaluator evaluator;

    public PolynomialSolver(MathEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    private static String[] coefficients(ExpressionList[] row, EvaluationConfig config) {
        String[] c = new String[row.length];
        for (int i = 0; i < row.length; i++)
            c[i] = "(" + Codec.toEvalString(row[i], config) + ")";
        return c;
    }

    /** The polynomial in x, highest power first. */
    private static String polynomial(String[] c) {
        StringBuilder sb = new StringBuilder();
        int degree = c.length - 1;
        for (int i = 0; i <= degree; i++) {
            if (i > 0)
                sb.append('+');
            sb.append(c[i]);
            int power = degree - i;
            if (power > 0)
                sb.append("*x^").append(power);
        }
        return sb.toString();
    }

    private Result eval(String expression, EvaluationConfig config) {
        return evaluator.evaluateStringDefault(expression, config);
    }

    /**
     * Every root, each repeated root once, in the engine's order.
     */
    public PolynomialRootsResult solveRoots(ExpressionList[] row, EvaluationConfig config) {
        // The replacement x/.Solve(...) gives the list of root values. The same string is sent
        // again for the length and for every Part, so the engine solves count + 1 times.
        String roots = "x/.Solve(" + polynomial(coefficients(row, config)) + "==0,x)";
        int count = Integer.parseInt(Codec.toPlainString(eval("Length(" + roots + ")", config).getResult()).trim());
        List<Result> results = new ArrayList<>(count);
        for (int k = 1; k <= count; k++)
            results.add(eval("Part(" + roots + "," + k + ")", config));
        return new PolynomialRootsResult(results);
    }

    /**
     * The two roots (-b -+ sqrt(b^2 - 4ac)) / 2a, the vertex (-b/2a, c - b^2/4a), and whether the
     * discriminant is negative, so that the roots are not real.
     */
    public QuadraticResult solveQuadratic(ExpressionList[] row, EvaluationConfig config) {
        String[] c = coefficients(row, config);
        // Only the first three cells are read, and k is the constant term c.
        String a = c[0], b = c[1], k = c[2];
        String discriminant = b + "^2-4*" + a + "*" + k;
        Result x1 = eval("(-" + b + "-Sqrt(" + discriminant + "))/(2*" + a + ")", config);
        Result x2 = eval("(-" + b + "+Sqrt(" + discriminant + "))/(2*" + a + ")", config);
        Result vertexX = eval("-" + b + "/(2*" + a + ")", config);
        Result vertexY = eval(k + "-" + b + "^2/(4*" + a + ")", config);
        // Sign gives -1, 0 or 1, and only -1 marks the roots as not real. For x^2 - 3x + 2 the
        // discriminant is 1, giving x1 = 1, x2 = 2 and the vertex (1.5, -0.25).
        String sign = Codec.toPlainString(eval("Sign(" + discriminant + ")", config).getResult()).trim();
        return new QuadraticResult(x1, x2, vertexX, vertexY, sign.startsWith("-"));
    }
}
