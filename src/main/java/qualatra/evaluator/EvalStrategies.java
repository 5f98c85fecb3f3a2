/*
 * Each strategy chooses one engine function through wrap. The shared apply prepares the input and
 * evaluates the wrapped expression. FactorStrategy first tries integer factoring and falls back to
 * that shared path.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.error.UnsupportedCalcException;
import qualatra.matrix4.AstParser;
import qualatra.result.Result;
import qualatra.result.SimpleResult;

/**
 * The Factor, Simplify and Expand keys: the expression, with Ans replaced, goes through one engine
 * function in symbolic output. MathEvaluator#evaluateSymbolic keeps the form that function gives.
 */
public final class EvalStrategies {
    private EvalStrategies() {
    }

    public abstract static class Strategy {
        protected abstract IExpr wrap(IExpr ast);

        public Result apply(MathEvaluator evaluator, ExpressionList tokens, EvaluationConfig config) {
            // A copy is changed so that the caller's configuration keeps its own output mode.
            EvaluationConfig symbolic = config.clone();
            symbolic.setCalculateType(OutputMode.SYMBOLIC);
            // Ans is replaced before the token list is turned into engine text and parsed.
            ExpressionList input = AstParser.replaceAns(tokens, symbolic);
            IExpr ast = evaluator.parse(Codec.toExpression(input, symbolic));
            return evaluator.evaluateSymbolic(input, wrap(ast), symbolic, true);
        }
    }

    public static class FactorStrategy extends Strategy {
        @Override
        protected IExpr wrap(IExpr ast) {
            return F.Factor(ast);
        }

        /** A whole number, which Factor leaves as it is, is written as its prime factors. */
        @Override
        public Result apply(MathEvaluator evaluator, ExpressionList tokens, EvaluationConfig config) {
            try {
                // factorInteger gets the caller's configuration, not the symbolic copy. Input for
                // which it throws UnsupportedCalcException goes through Factor instead.
                return new SimpleResult(evaluator.factorInteger(AstParser.replaceAns(tokens, config), config));
            } catch (UnsupportedCalcException e) {
                return super.apply(evaluator, tokens, config);
            }
        }
    }

    public static class SimplifyStrategy extends Strategy {
        @Override
        protected IExpr wrap(IExpr ast) {
            return F.Simplify(ast);
        }
    }

    public static class ExpandStrategy extends Strategy {
        @Override
        protected IExpr wrap(IExpr ast) {
            return F.Expand(ast);
        }
    }
}
