/*
 * Builds Symja expressions without evaluating them; a caller evaluates the result. The tests
 * combine the library's own predicates with symbols(), and the constants re-export Symja heads so
 * callers can name them through this class.
 */
package qualatra.functions;

import org.matheclipse.core.convert.VariablesSet;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;

/**
 * Symja heads and the unevaluated tests ExpressionResolver uses to sort an evaluated problem; each
 * test evaluates to True or False.
 */
public final class Comparison {

    public static final IBuiltInSymbol Equal = S.Equal;
    public static final IBuiltInSymbol LessEqual = S.LessEqual;
    public static final IBuiltInSymbol GreaterEqual = S.GreaterEqual;
    public static final IBuiltInSymbol Greater = S.Greater;
    public static final IBuiltInSymbol Less = S.Less;
    public static final IBuiltInSymbol MatrixQ = S.MatrixQ;
    public static final IBuiltInSymbol VectorQ = S.VectorQ;
    public static final IBuiltInSymbol Variables = S.Variables;
    public static final IBuiltInSymbol Divisors = S.Divisors;
    public static final IInteger C1 = F.C1;

    private Comparison() {
    }

    /**
     * The relations of a problem as a list: the parts of a chain joined by And, else the
     * expression itself. For example x>1&&x<3 gives {x>1, x<3}.
     */
    public static IAST relations(IExpr expression) {
        if (expression.isAnd()) {
            // Replacing head 0 of a copy turns And(a, b) into List(a, b) and leaves the input
            // unchanged.
            return ((IAST) expression).setAtCopy(0, S.List);
        }
        return F.List(expression);
    }

    /** True for an exact integer, the problems that number properties are shown for. */
    public static IAST linearQ(IExpr expression) {
        return F.IntegerQ(expression);
    }

    /**
     * The symbols an expression depends on, e.g. {x} for Sin(x); Symja's Variables would give
     * {Sin(x)}.
     */
    public static IAST symbols(IExpr expression) {
        return new VariablesSet(expression).getVarList();
    }

    /** True for a polynomial in at least one variable, e.g. x^2+2x+1 but not 5, 1/x or Sin(x). */
    public static IAST polynomialQ(IExpr expression) {
        IAST variables = symbols(expression);
        // The length test makes 5 give False: its variable list is empty, so Length gives 0.
        return F.And(F.PolynomialQ(expression, variables), F.Greater(F.Length(variables), F.C0));
    }

    /** True for a term made of numbers and constants only, e.g. 2*Sqrt(3)+Pi. */
    public static IAST polynomialTermQ(IExpr expression) {
        return F.NumericQ(expression);
    }

    /**
     * True when the expression depends on one symbol only, the one in variable (a variable of
     * Symja's Variables, such as x or Sin(x)).
     */
    public static IAST singleVariableQ(IExpr expression, IExpr variable) {
        IAST symbols = symbols(expression);
        // For Sin(x)^2 with variable Sin(x), both sides give {x} of length 1, so the test is True.
        // For x*y with variable x, {x, y} differs from {x}, so it is False.
        return F.And(F.SameQ(symbols, symbols(variable)), F.SameQ(F.Length(symbols), F.C1));
    }

    public static IAST greater(IExpr a, IExpr b) {
        return F.Greater(a, b);
    }

    public static IAST greaterEqual(IExpr a, IExpr b) {
        return F.GreaterEqual(a, b);
    }

    /**
     * Wraps the double as a Symja machine number.
     */
    public static IExpr num(double value) {
        return F.num(value);
    }
}
