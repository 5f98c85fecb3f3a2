/*
 * Evaluates the tokens through MathEvaluator, asks Symja's FactorInteger for the prime and
 * exponent pairs, and writes them as text that Codec.parse turns back into a token list. Anything
 * that does not evaluate to an integer stops with an UnsupportedCalcException that carries the
 * value's text.
 */
package qualatra.evaluator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.error.UnsupportedCalcException;

/**
 * Prime factorization for the factor output format: the input must evaluate to an integer, which
 * is written as a product of prime powers, 360 as 2^3*3^2*5 and -12 as -2^2*3.
 */
public final class NumberChecks {
    private NumberChecks() {
    }

    public static ExpressionList factorInteger(MathEvaluator evaluator, ExpressionList tokens, EvaluationConfig config) {
        IExpr value = evaluator.parseAndEval(Codec.toExpression(tokens, config));
        if (!value.isInteger()) {
            throw new UnsupportedCalcException(value.toString());
        }
        // toLongDefault gives Long.MAX_VALUE for integers beyond the long range, so those skip
        // this branch; -1, 0 and 1 have no prime factors and are returned as they are.
        long small = value.toLongDefault(Long.MAX_VALUE);
        if (small >= -1 && small <= 1) {
            return Codec.parse(Long.toString(small));
        }
        IExpr factors = evaluator.eval(F.FactorInteger(value));
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= factors.argSize(); i++) {
            IExpr prime = factors.getAt(i).first();
            IExpr exponent = factors.getAt(i).second();
            if (prime.isMinusOne()) {
                text.append('-');
                continue;
            }
            // No '*' goes after a leading '-': for -12 the pairs {-1,1}, {2,2} and {3,1} give "-",
            // then "2^2", then "*3".
            if (text.length() > 0 && text.charAt(text.length() - 1) != '-') {
                text.append('*');
            }
            text.append(prime.toString());
            if (!exponent.isOne()) {
                text.append('^').append(exponent.toString());
            }
        }
        return Codec.parse(text.toString());
    }
}
