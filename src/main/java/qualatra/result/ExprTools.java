package qualatra.result;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.error.NumberOverflowException;
import qualatra.evaluator.ExpressionUtils;
import qualatra.evaluator.MathEvaluator;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.token2.Token;
import qualatra.vector.VectorFactory;

/**
 * Tests on evaluated engine expressions and the results and tokens MathEvaluator builds from them.
 */
public final class ExprTools {
    /** Exact integers with more bits than this (about a million digits) are refused. */
    public static final long MAX_INTEGER_BITS = 3321929;

    private ExprTools() {
    }

    /** A machine number that is not a finite value (NaN or an overflow to infinity). */
    public static boolean isSpecialValue(IExpr expr) {
        if (!expr.isNumber() || !expr.isInexactNumber()) {
            return false;
        }
        double re = expr.re().toDoubleDefault(Double.NaN);
        double im = expr.im().toDoubleDefault(Double.NaN);
        return Double.isNaN(re) || Double.isInfinite(re) || Double.isNaN(im) || Double.isInfinite(im);
    }

    /** Input holding a decimal number is answered with decimals, so only exact input stays symbolic. */
    public static boolean canStaySymbolic(IExpr expr, EvaluationConfig config) {
        return !expr.has(IExpr::isInexactNumber, true);
    }

    public static boolean isInfinity(IExpr expr) {
        return expr.isDirectedInfinity();
    }

    public static boolean isList(IExpr expr) {
        return expr.isList();
    }

    /** Atoms: a number, a symbol or a string has no simpler form. */
    public static boolean isSimplified(IExpr expr) {
        return expr.isAtom();
    }

    /** A quotient: a power with a negative exponent, alone or as a factor of a product. */
    public static boolean isFraction(IExpr expr) {
        if (isReciprocal(expr)) {
            return true;
        }
        if (expr.isTimes()) {
            for (IExpr factor : (IAST) expr) {
                if (isReciprocal(factor)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isReciprocal(IExpr expr) {
        return expr.isPower() && expr.exponent().isNegative();
    }

    /** Trigonometric functions or the degree sign, whose values depend on the angle unit. */
    public static boolean usesAngles(IExpr expr) {
        return expr.has(ExpressionUtils.trigPattern, true) || expr.has(S.Degree, true);
    }

    /** Throws when an exact integer in the expression is too large to show. */
    public static void checkLimits(IExpr expr) {
        if (expr.has(x -> x.isInteger() && ((IInteger) x).bitLength() > MAX_INTEGER_BITS, true)) {
            throw new NumberOverflowException("integer too large");
        }
    }

    public static Result numberResult(ExpressionList tokens, IExpr number, EvaluationConfig config, MathEvaluator evaluator) {
        // In numeric mode an exact number that is not whole, such as 7/3, is answered as a decimal.
        if (config.getCalculateType() == OutputMode.NUMERIC && !number.isInteger() && !number.isInexactNumber()) {
            return new SimpleResult(tokens, Codec.toTokens(ExpressionUtils.numeric(evaluator, number), evaluator));
        }
        if (number.isRational()) {
            return new ExactResult(tokens, Codec.toTokens(number, evaluator), number);
        }
        return new SimpleResult(tokens, Codec.toTokens(number, evaluator));
    }

    /** A list gives a matrix or vector result, which the answer stores keep; other values an exact result. */
    public static Result symbolicResult(ExpressionList tokens, IExpr expr, EvaluationConfig config, MathEvaluator evaluator) {
        if (expr.isList()) {
            IAST list = (IAST) expr;
            return list.isMatrix() != null ? new MatrixResult(toMatrixToken(list, evaluator), expr) : toVectorResult(list, evaluator);
        }
        return new ExactResult(tokens, Codec.toTokens(expr, evaluator), expr);
    }

    /** The numeric result, or null when the value is not a finite number. */
    public static Result tryNumericResult(ExpressionList tokens, IExpr numeric, EvaluationConfig config, MathEvaluator evaluator) {
        if (numeric.isNumber() && !isSpecialValue(numeric)) {
            return numberResult(tokens, numeric, config, evaluator);
        }
        return null;
    }

    /** A list of lists of equal length as a matrix, any other list as a row vector. */
    public static Token listToToken(IAST list, MathEvaluator evaluator) {
        if (list.isMatrix() != null) {
            return toMatrixToken(list, evaluator);
        }
        return structureToToken(list, evaluator);
    }

    /** A vector as a row vector token. */
    public static Token structureToToken(IAST vector, MathEvaluator evaluator) {
        ExpressionList[][] cells = new ExpressionList[1][vector.argSize()];
        for (int i = 1; i <= vector.argSize(); i++) {
            cells[0][i - 1] = Codec.toTokens(vector.get(i), evaluator);
        }
        return VectorFactory.wrapVector(new ExpressionMatrix(cells, false));
    }

    public static MatrixToken toMatrixToken(IAST matrix, MathEvaluator evaluator) {
        int[] dims = matrix.isMatrix();
        ExpressionList[][] cells = new ExpressionList[dims[0]][dims[1]];
        for (int row = 0; row < dims[0]; row++) {
            IExpr line = matrix.get(row + 1);
            for (int col = 0; col < dims[1]; col++) {
                cells[row][col] = Codec.toTokens(line.getAt(col + 1), evaluator);
            }
        }
        return MatrixFactory.fromCells(cells);
    }

    /** A list as a row vector result, e.g. {LCM, GCD} in the statistics steps. */
    public static VectorResult toVectorResult(IAST vector, MathEvaluator evaluator) {
        return new VectorResult((MatrixToken) structureToToken(vector, evaluator), vector);
    }
}
