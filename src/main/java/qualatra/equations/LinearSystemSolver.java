/*
 * Solves square systems of two, three or four unknowns by turning the cells into engine strings
 * and asking the engine for ranks and determinants. Each public method sizes a result array to n
 * and calls solve. solve reads the n-by-(n+1) cells and compares the rank of the coefficient
 * matrix with n. A singular matrix gets one more rank query on the augmented matrix; a regular one
 * gets one determinant quotient per unknown. The returned state picks the root constructor.
 */
package qualatra.equations;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.polynomial.FourVariableRoot;
import qualatra.polynomial.ThreeVariableRoot;
import qualatra.polynomial.TwoVariableRoot;
import qualatra.result.Result;

/**
 * Solves n linear equations in n unknowns. Row i of the matrix holds the coefficients of the
 * unknowns and then the right side: a1 x + b1 y = c1. The ranks of the coefficient and augmented
 * matrices tell no solution from infinitely many; otherwise Cramer's rule gives each unknown,
 * evaluated by the engine so that exact forms are kept.
 */
public final class LinearSystemSolver {

    private LinearSystemSolver() {
    }

    public static TwoVariableRoot solveTwoVariables(MathEvaluator evaluator, ExpressionMatrix matrix, EvaluationConfig config) {
        Result[] r = new Result[2];
        int state = solve(evaluator, matrix, 2, config, r);
        // A singular system passes two flags, no solution and infinitely many; since state is then
        // NONE or INFINITE, exactly one of them is true.
        return state == SOLVED ? new TwoVariableRoot(r[0], r[1]) : new TwoVariableRoot(state == NONE, state == INFINITE);
    }

    public static ThreeVariableRoot solveThreeVariables(MathEvaluator evaluator, ExpressionMatrix matrix, EvaluationConfig config) {
        Result[] r = new Result[3];
        int state = solve(evaluator, matrix, 3, config, r);
        return state == SOLVED ? new ThreeVariableRoot(r[0], r[1], r[2]) : new ThreeVariableRoot(state == NONE, state == INFINITE);
    }

    public static FourVariableRoot solveFourVariables(MathEvaluator evaluator, ExpressionMatrix matrix, EvaluationConfig config) {
        Result[] r = new Result[4];
        int state = solve(evaluator, matrix, 4, config, r);
        return state == SOLVED ? new FourVariableRoot(r[0], r[1], r[2], r[3]) : new FourVariableRoot(state == NONE, state == INFINITE);
    }

    /**
     * Outcome codes of solve; roots is filled only when the code is SOLVED.
     */
    private static final int SOLVED = 0;
    private static final int NONE = 1;
    private static final int INFINITE = 2;

    /**
     * The engine's list form of the first n rows, taking the given columns; column -1 stands for
     * the right side in place of the unknown replaced (Cramer), n the right side appended.
     */
    private static String matrixString(String[][] cells, int n, int replaced, boolean augmented) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "{" : ",{");
            int columns = augmented ? n + 1 : n;
            for (int j = 0; j < columns; j++) {
                if (j > 0)
                    sb.append(',');
                // Each entry is wrapped in parentheses so that a cell such as -3 or a+b stays one
                // entry. With n = 2 and replaced = 1, row i reads cells[i][0] and then
                // cells[i][2], so the right side stands where the second unknown was.
                sb.append('(').append(cells[i][j == replaced ? n : j]).append(')');
            }
            sb.append('}');
        }
        return sb.append('}').toString();
    }

    private static int rank(MathEvaluator evaluator, String matrix, EvaluationConfig config) {
        Result result = evaluator.evaluateStringDefault("MatrixRank(" + matrix + ")", config);
        // The engine's answer is parsed as a plain integer; an answer that is not one makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(Codec.toPlainString(result.getResult()).trim());
    }

    private static int solve(MathEvaluator evaluator, ExpressionMatrix matrix, int n, EvaluationConfig config, Result[] roots) {
        String[][] cells = new String[n][n + 1];
        for (int i = 0; i < n; i++)
            for (int j = 0; j <= n; j++)
                cells[i][j] = Codec.toEvalString(matrix.getCell(i, j), config);
        String a = matrixString(cells, n, -1, false);
        int rankA = rank(evaluator, a, config);
        if (rankA < n) {
            int rankAugmented = rank(evaluator, matrixString(cells, n, -1, true), config);
            // A low rank alone cannot tell the two cases apart. If adding the right side raises
            // the rank, the equations contradict each other; otherwise free unknowns remain.
            return rankAugmented > rankA ? NONE : INFINITE;
        }
        for (int k = 0; k < n; k++) {
            String ak = matrixString(cells, n, k, false);
            // Cramer's rule. For x + y = 3 and x - y = 1 the coefficient determinant is -2.
            // Replacing column 0 gives -4, so x = 2; replacing column 1 gives -2, so y = 1.
            roots[k] = evaluator.evaluateStringDefault("Det(" + ak + ")/Det(" + a + ")", config);
        }
        return SOLVED;
    }
}
