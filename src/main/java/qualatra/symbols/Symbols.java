/*
 * Gathers in one class the Symja built-in symbols that the matrix, vector and statistics code
 * calls, along with helpers that build function-call expressions from them. The helpers only build
 * expression trees; evaluating them is left to the code that receives the result.
 */
package qualatra.symbols;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;

/**
 * The Symja functions the matrix, vector and statistics steps apply, and small builders for them.
 */
public final class Symbols {
    /**
     * Each constant is the same object as the Symja built-in of that name, so it can serve as the
     * head passed to unary or apply.
     */
    public static final IBuiltInSymbol CharacteristicPolynomial = S.CharacteristicPolynomial;
    public static final IBuiltInSymbol Det = S.Det;
    public static final IBuiltInSymbol Dimensions = S.Dimensions;
    public static final IBuiltInSymbol Eigenvalues = S.Eigenvalues;
    public static final IBuiltInSymbol Eigenvectors = S.Eigenvectors;
    public static final IBuiltInSymbol Inverse = S.Inverse;
    public static final IBuiltInSymbol MatrixRank = S.MatrixRank;
    public static final IBuiltInSymbol PseudoInverse = S.PseudoInverse;
    public static final IBuiltInSymbol RowReduce = S.RowReduce;
    public static final IBuiltInSymbol SquareMatrixQ = S.SquareMatrixQ;
    public static final IBuiltInSymbol Tr = S.Tr;
    public static final IBuiltInSymbol Transpose = S.Transpose;
    public static final IBuiltInSymbol Norm = S.Norm;
    public static final IBuiltInSymbol Normalize = S.Normalize;
    public static final IBuiltInSymbol GCD = S.GCD;
    public static final IBuiltInSymbol LCM = S.LCM;

    private Symbols() {
    }

    /** N(expr): the numeric value of expr. */
    public static IAST numeric(IExpr expr) {
        // F.N wraps expr in an N call; the number only appears once the result is evaluated.
        return F.N(expr);
    }

    /** head(arg), unevaluated. */
    public static IAST unary(IExpr head, IExpr arg) {
        return F.unaryAST1(head, arg);
    }

    /** Apply(head, list): head called with the elements of list, e.g. GCD(12, 18) for {12, 18}. */
    public static IAST apply(IExpr head, IExpr list) {
        return F.Apply(head, list);
    }

    public static IAST list(IExpr... elements) {
        // Elements keep their order, and with no arguments this builds an empty list.
        return F.List(elements);
    }
}
