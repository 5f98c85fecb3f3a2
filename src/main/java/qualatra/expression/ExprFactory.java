/*
 * Every member forwards to Symja's F or S with the same arguments, so rule code can take its
 * symbols, patterns, constants and builders from one class. Nothing is evaluated here: each method
 * returns what its F builder returns. The class holds no state and cannot be instantiated.
 */
package qualatra.expression;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IPattern;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * Builders and constants for rule lists, under the names the rule files use; each builds the
 * Symja expression of the same name.
 */
public final class ExprFactory {

    public static final ISymbol Csch = S.Csch;
    public static final ISymbol Pi = S.Pi;
    public static final ISymbol Undefined = S.Undefined;
    public static final ISymbol Indeterminate = S.Indeterminate;
    public static final ISymbol x = S.x;
    /**
     * The pattern x_, which matches any one expression and binds it to x on the rule's right side.
     */
    public static final IPattern x_ = F.x_;
    /**
     * Symja's constants: the integers 0, 1, 2 and -1, the imaginary units i and -i, Sqrt(2),
     * ComplexInfinity, and Infinity as oo.
     */
    public static final IExpr C0 = F.C0;
    public static final IExpr C1 = F.C1;
    public static final IExpr C2 = F.C2;
    public static final IExpr CN1 = F.CN1;
    public static final IExpr CI = F.CI;
    public static final IExpr CNI = F.CNI;
    public static final IExpr CSqrt2 = F.CSqrt2;
    public static final IExpr CComplexInfinity = F.CComplexInfinity;
    public static final IExpr oo = F.oo;

    private ExprFactory() {
    }

    public static IAST list(IExpr... a) { return F.List(a); }

    public static IAST init(ISymbol head, int[] sizes) { return F.IInit(head, sizes); }

    /** Puts the rule lhs = rhs down now when packageMode is set, else builds the Set expression. */
    public static IAST set(IExpr lhs, IExpr rhs, boolean packageMode) {
        return packageMode ? F.ISet(lhs, rhs) : F.Set(lhs, rhs);
    }

    /**
     * Unlike set, this always takes the ISetDelayed form; there is no packageMode choice.
     */
    public static IAST setDelayed(IExpr lhs, IExpr rhs) { return F.ISetDelayed(lhs, rhs); }

    /** The complex number (realNum/realDen) + (imNum/imDen) i. */
    public static IExpr complexNum(long realNum, long realDen, long imNum, long imDen) {
        // complexNum(1, 2, -3, 4) is 1/2 - 3/4 i; each part is a fraction of two longs.
        return F.CC(realNum, realDen, imNum, imDen);
    }

    public static IAST csch(IExpr a) { return F.Csch(a); }
    /**
     * times takes any number of factors, while the other builders take a fixed one or two
     * arguments, like their F counterparts.
     */
    public static IAST times(IExpr... a) { return F.Times(a); }
    public static IAST power(IExpr a, IExpr b) { return F.Power(a, b); }
    public static IAST plus(IExpr a, IExpr b) { return F.Plus(a, b); }
    public static IAST subtract(IExpr a, IExpr b) { return F.Subtract(a, b); }
    public static IAST sqrt(IExpr a) { return F.Sqrt(a); }
    public static IAST sqr(IExpr a) { return F.Sqr(a); }
    public static IAST log(IExpr a) { return F.Log(a); }
    public static IAST arcSinh(IExpr a) { return F.ArcSinh(a); }
    public static IAST arcCosh(IExpr a) { return F.ArcCosh(a); }
    public static IAST arcTanh(IExpr a) { return F.ArcTanh(a); }
    public static IAST arcCoth(IExpr a) { return F.ArcCoth(a); }
    public static IAST arcSech(IExpr a) { return F.ArcSech(a); }
    public static IAST arcCsch(IExpr a) { return F.ArcCsch(a); }
}
