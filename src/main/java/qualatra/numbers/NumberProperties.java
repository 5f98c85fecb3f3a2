/*
 * Describes a numeric result through independent steps: a prime check, Roman numerals, divisors,
 * signed 64-bit binary, hexadecimal and octal forms, and a digit count, next to the generic solver
 * and factorization steps. Each step receives the evaluator, the parsed input, and both numeric
 * and exact values. It returns early when the value does not qualify and otherwise passes a titled
 * result to the ResultFactory. The nested steps keep no mutable state, so each one can be added to
 * or removed from getSteps on its own.
 */
package qualatra.numbers;

import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers;
import qualatra.problem.StepProvider;
import qualatra.i18n.Messages;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.formatting.FormatSettings;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.functions4.FunctionFactory;
import qualatra.result.BaseNumberResult;
import qualatra.result.NonInterchangeResult;
import qualatra.result.PrimeFactorResult;
import qualatra.result.Result;
import qualatra.token.NumberToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;
import qualatra.functions.Comparison;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NumberProperties implements StepProvider {
    @Override
    public List<Step> getSteps() {
        List<Step> r = new ArrayList<Step>();
        r.add(new StepHandlers.ExpressionSolver());
        r.add(new StepHandlers.BasicSolver());
        r.add(new PrimeCheck());
        r.add(new RomanNumerals());
        r.add(new Divisors());
        r.add(new BaseConversions());
        r.add(new DigitCount());
        r.add(new NumberSteps.Factorization());
        return r;
    }

    public static class PrimeCheck implements Step {
        @Override
        public void run(MathEvaluator calc, ResolvedProblem original, ExpressionList input, String expressionString, EvaluationConfig config, IExpr numericValue, IExpr exactValue, ResultFactory resultFactory, SolverContext context, FormatSettings fs) {
            // Only exact integers that the evaluator judges greater than C1 go on to
            // factorization. Non-integers return at once.
            if (!exactValue.isInteger() || !calc.eval(Comparison.greater(exactValue, Comparison.C1)).isTrue()) return;
            ExpressionList factors = calc.factorInteger(input, config);
            // A prime is recognised when the factorization has exactly one entry and that entry is
            // a plain number token. Any other shape is reported as a prime factor result.
            if (factors.size() == 1 && factors.get(0) instanceof NumberToken) {
                ExpressionList m = new ExpressionList(new Token[]{new StringToken(((NumberToken) factors.get(0)).getSymbol() + " is a prime number")});
                resultFactory.calculateUnary(getTitleKey(), new NonInterchangeResult(factors, m));
            } else {
                PrimeFactorResult result = new PrimeFactorResult(factors);
                resultFactory.calculateOptional(getTitleKey(), null, result, true);
            }
        }

        /**
         * Returns the localized title text from Messages, which is used directly as the result
         * title.
         */
        public String getTitleKey() {
            return Messages.get(Messages.prime_factor);
        }
    }

    public static class RomanNumerals implements Step {
        @Override
        public void run(MathEvaluator calc, ResolvedProblem original, ExpressionList input, String expressionString, EvaluationConfig config, IExpr numericValue, IExpr exactValue, ResultFactory resultFactory, SolverContext context, FormatSettings fs) {
            // toIntDefault gives -1 when the value is not an int, so the range check below also
            // rejects such values.
            final int integer = numericValue.toIntDefault(-1);
            // Roman numerals are produced only for 1 to 3999. For example, 0 and 4000 are skipped,
            // while 3999 is converted.
            if (integer > 0 && integer < 4000) {
                String roman = qualatra.roman.RomanNumerals.toRoman(integer);
                resultFactory.calculateUnary(getTitleKey(), new NonInterchangeResult(ExpressionList.fromObject(new NumberToken(integer)), ExpressionList.fromObject(new StringToken(roman.toString()))));
            }
        }

        public String getTitleKey() {
            return Messages.get(Messages.roman_numerals);
        }
    }

    public static class Divisors implements Step {
        @Override
        public void run(final MathEvaluator calc, ResolvedProblem original, ExpressionList input, String expressionString, EvaluationConfig config, IExpr numericValue, IExpr exactValue, ResultFactory resultFactory, SolverContext context, FormatSettings fs) {
            final int integer = numericValue.toIntDefault(-1);
            // Accepts 0 through 9999. Negatives, the -1 from a value that is not an int, and
            // anything above 9999 are skipped.
            if (integer < 0 || integer > 9999) return;
            final Result result = StepHandlers.evaluateFunction(calc, input, numericValue, exactValue, config, FunctionFactory.namedFunction(Comparison.Divisors.getSymbolName()));
            resultFactory.calculateSingle(getTitleKey(), result);
        }

        public String getTitleKey() {
            return Messages.get(Messages.divisors);
        }
    }

    public static class BaseConversions implements Step {
        /**
         * These constants build the title suffix, so the binary title reads as the localized
         * binary text followed by " 64 bits signed".
         */
        final static String _64bits = " 64 bits ";
        final static String signed = "signed";

        @Override
        public void run(MathEvaluator calc, ResolvedProblem original, ExpressionList input, String expressionString, EvaluationConfig config, IExpr numericValue, IExpr exactValue, ResultFactory resultFactory, SolverContext context, FormatSettings fs) {
            if (numericValue.isInteger()) {
                // Goes through the plain string form so that integers too large for an int or long
                // still parse exactly.
                BigInteger bi = new BigInteger(Codec.toPlainString(numericValue));
                // bitLength excludes the sign, so this keeps exactly the signed 64-bit range. For
                // example, 2^63 has bitLength 64 and is rejected, while -2^63 has bitLength 63 and
                // is kept.
                if (bi.bitLength() > 63) return;

                NumberToken token = new NumberToken(bi);
                token.setBitSize(NumberMath.BitMode.BIT_64.getValue());
                token.setDisplayRadix(NumberBase.BINARY.getRadix());
                resultFactory.calculateUnary(Messages.get(Messages.binary) + _64bits + signed, new BaseNumberResult(token, NumberBase.BINARY));

                // Each base gets its own token because the display radix is set on the token.
                // Reusing one token would leave all results sharing the last radix set.
                token = new NumberToken(bi);
                token.setBitSize(NumberMath.BitMode.BIT_64.getValue());
                token.setDisplayRadix(NumberBase.HEXADECIMAL.getRadix());
                resultFactory.calculateUnary(Messages.get(Messages.hexadecimal) + _64bits + signed, new BaseNumberResult(token, NumberBase.HEXADECIMAL));

                token = new NumberToken(bi);
                token.setBitSize(NumberMath.BitMode.BIT_64.getValue());
                token.setDisplayRadix(NumberBase.OCTAL.getRadix());
                resultFactory.calculateUnary(Messages.get(Messages.octal) + _64bits + signed, new BaseNumberResult(token, NumberBase.OCTAL));
            }
        }
    }

    public static class DigitCount implements Step {
        @Override
        public void run(MathEvaluator calc, ResolvedProblem original, ExpressionList input, String expressionString, EvaluationConfig config, IExpr numericValue, IExpr exactValue, ResultFactory resultFactory, SolverContext context, FormatSettings fs) {
            if (!numericValue.isInteger()) return;
            // Counts digits only for integers of at least 1e9, that is, ten digits or more. For
            // example, 999999999 is skipped, 1000000000 is counted, and negatives never qualify.
            if (calc.eval(Comparison.greaterEqual(numericValue, Comparison.num(1e9))).isTrue()) {
                final Result result = StepHandlers.evaluateFunctionWith(calc, input, numericValue, exactValue, config, FunctionFactory.namedFunction("IntegerLength"), null);
                resultFactory.calculateSingle(Messages.get(Messages.expression_details_number_of_digits), result);
            }
        }
    }

}
