package qualatra.result;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.fraction.Fraction;
import qualatra.token.NumberToken;

import java.math.BigInteger;

/**
 * The exact (symbolic) result of an evaluation, as ExprTools builds it from the engine's
 * expression. A rational value that is not a whole number is offered as a fraction (applyNegate)
 * and as a mixed fraction (applyMultiply); other values refuse both.
 */
public class ExactResult extends SimpleResult implements MixedFractionResult, ConvertibleResult {

    /** The rational value, or null when the expression is not a rational number. */
    private final Fraction fraction;

    public ExactResult(ExpressionList input, ExpressionList result, IExpr expr) {
        super(input, result);
        this.fraction = toFraction(expr);
    }

    private static Fraction toFraction(IExpr expr) {
        if (expr instanceof IFraction) {
            IFraction f = (IFraction) expr;
            return new Fraction(f.toBigNumerator(), f.toBigDenominator());
        }
        if (expr instanceof IInteger) {
            return new Fraction(((IInteger) expr).toBigNumerator());
        }
        return null;
    }

    public Fraction getFraction() {
        return fraction;
    }

    /** The value as a mixed number, e.g. 7/3 as 2 1/3, or null without a whole part and a fraction part. */
    @Override
    public MixedFraction toMixedFraction() {
        if (fraction == null || BigInteger.ONE.equals(fraction.getDenominator())) {
            return null;
        }
        BigInteger[] parts = fraction.getNumerator().abs().divideAndRemainder(fraction.getDenominator());
        if (parts[0].signum() == 0) {
            return null;
        }
        ExpressionList mixed = new ExpressionList();
        if (fraction.getNumerator().signum() < 0) {
            mixed.add(OperatorFactory2.createSubtract());
        }
        mixed.addAll(ExprBuilder.mixedFraction(new ExpressionList(new NumberToken(parts[0])),
                new ExpressionList(new NumberToken(parts[1])), new ExpressionList(new NumberToken(fraction.getDenominator()))));
        return new MixedFraction(getComponents(), mixed);
    }

    @Override
    public Result applyMultiply(EvaluationConfig config, MathEvaluator evaluator) {
        MixedFraction mixed = toMixedFraction();
        if (mixed == null) {
            throw new TypeCalcException();
        }
        return mixed;
    }

    /** The fraction form: a rational value that is not a whole number gives itself, others are refused. */
    @Override
    public Result applyNegate(EvaluationConfig config, MathEvaluator evaluator) {
        if (fraction == null || BigInteger.ONE.equals(fraction.getDenominator())) {
            throw new TypeCalcException();
        }
        return this;
    }

    @Override
    public ResultType getType() {
        return fraction != null ? ResultType.FRACTION : ResultType.SYMBOLIC;
    }
}
