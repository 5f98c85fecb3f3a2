/*
 * Static shortcuts that route to MathEvaluator's own evaluation methods, plus constant
 * Alternatives patterns and symbols to match result heads against. Each pattern matches any one of
 * its listed symbols. trigPattern includes the inverse trigonometric functions but no inverse
 * hyperbolic ones.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.result.Result;
import qualatra.result.SimpleResult;

/**
 * Engine-side helpers of MathEvaluator: numeric evaluation, the fallback result and the patterns
 * that keep a result from being simplified again.
 */
public final class ExpressionUtils {
    /** Unevaluated calculus and piecewise forms: Simplify would only rewrite them. */
    public static final IExpr simplifyPattern = F.Alternatives(S.Integrate, S.D, S.Sum, S.Product, S.Limit, S.Piecewise);
    /** Trigonometric and hyperbolic functions, which Simplify turns into other trigonometric forms. */
    public static final IExpr trigPattern = F.Alternatives(S.Sin, S.Cos, S.Tan, S.Cot, S.Sec, S.Csc,
            S.ArcSin, S.ArcCos, S.ArcTan, S.ArcCot, S.Sinh, S.Cosh, S.Tanh, S.Coth);
    /** An expression holding either symbol is an unevaluated integral or derivative. */
    public static final ISymbol primarySkipSymbol = S.Integrate;
    /**
     * Both skip symbols are also members of simplifyPattern.
     */
    public static final ISymbol secondarySkipSymbol = S.D;

    private ExpressionUtils() {
    }

    /** Evaluates N(ast). */
    public static IExpr numeric(MathEvaluator evaluator, IExpr ast) {
        return evaluator.evalNumeric(ast);
    }

    /** Evaluates ast, falling back to its numeric value where the settings require it. */
    public static IExpr evaluate(MathEvaluator evaluator, IExpr ast, EvaluationConfig config) {
        // Unlike eval, this goes through evalValidated, which can fall back to a numeric value.
        return evaluator.evalValidated(ast, config);
    }

    /** The current value of a symbol on the engine. */
    public static IExpr evaluateSymbol(MathEvaluator evaluator, ISymbol symbol) {
        // A symbol with no assigned value evaluates to itself.
        return evaluator.eval(symbol);
    }

    /** Used when no numeric result could be built: the evaluated form of ast as it stands. */
    public static Result fallbackResult(MathEvaluator evaluator, ExpressionList tokens, IExpr ast, EvaluationConfig config) {
        // The expression is evaluated again with plain eval, turned back into tokens for display
        // and paired with the original tokens.
        return new SimpleResult(tokens, Codec.toTokens(evaluator.eval(ast), evaluator));
    }
}
