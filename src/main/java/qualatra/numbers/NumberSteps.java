/*
 * Each step evaluates the whole original input again under a copy of the evaluation settings with
 * one output format swapped in, and passes the outcome to the result factory under the step's
 * title. FormatStep holds the title and format and does the work. MixedFraction and Percent only
 * choose a title and format; Factorization adds a gate before handing over to the shared run.
 * Nothing is produced unless the parsed expression is already a number, so symbolic input skips
 * every one of these steps.
 */
package qualatra.numbers;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputFormat;
import qualatra.evaluator.MathEvaluator;
import qualatra.formatting.FormatSettings;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;

/**
 * Steps that show a number in another output format; a result equal to an earlier one is left out.
 */
public class NumberSteps {

    public static class FormatStep implements Step {
        public final String title;
        public final OutputFormat format;

        public FormatStep(String title, OutputFormat format) {
            this.title = title;
            this.format = format;
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // Non-numbers return before any evaluation takes place.
            if (!expr.isNumber()) {
                return;
            }
            // The settings are cloned so that switching the output format leaves unchanged the
            // config that the caller and later steps read.
            EvaluationConfig c = config.clone();
            c.setOutputFormat(format);
            // Evaluation starts again from the raw input list, not from expr or simplified, under
            // the modified copy.
            results.calculateOptional(title, null, evaluator.evaluate(input, c), true);
        }
    }

    /** Prime factors with exponents, e.g. 2^2*3 for 12, or 2^2*3/(5*7) for 12/35. */
    public static class Factorization extends FormatStep {
        public Factorization() {
            super("Factorization", OutputFormat.FACTOR_INTEGER);
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // Only exact integers and fractions have prime factors; 0, 1, -1 and primes have none
            // to show.
            if (!expr.isRational() || expr.isZero() || expr.isOne() || expr.isMinusOne()
                    || evaluator.eval(F.PrimeQ(expr)).isTrue()) {
                return;
            }
            // Input that passes the gate runs as an ordinary format step: 12 reaches this line,
            // while 7 (a prime) and 1 stop above.
            super.run(evaluator, problem, input, inputString, config, expr, simplified, results, context, settings);
        }
    }

    public static class MixedFraction extends FormatStep {
        public MixedFraction() {
            super("Mixed fraction", OutputFormat.MIXED_FRACTION);
        }
    }

    public static class Percent extends FormatStep {
        public Percent() {
            super("Percent", OutputFormat.PERCENT);
        }
    }
}
