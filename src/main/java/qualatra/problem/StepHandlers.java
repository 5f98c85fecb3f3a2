/*
 * Holds the steps that problem types chain to build their list of results, plus helpers that wrap
 * the input in a function call for the evaluator. Each Step's run gets the evaluator, the input
 * tokens, the config, expr and simplified, and adds zero or more titled results to the
 * ResultFactory. ModeStep clones the config, so one step's output mode never leaks into the config
 * the other steps share.
 */
package qualatra.problem;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.evaluator.MathEvaluator;
import qualatra.formatting.FormatSettings;
import qualatra.functions.Comparison;
import qualatra.functions4.ParameterizedFunction;
import qualatra.result.Result;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the problem types, and the helpers that apply a function to the problem input.
 */
public class StepHandlers {

    /** The steps that open a result's list: the expression, the result and its decimal form. */
    public static List<Step> resultSteps() {
        // A new list is built on every call, so callers can append their own steps to it.
        List<Step> steps = new ArrayList<>();
        steps.add(new ExpressionSolver());
        steps.add(new BasicSolver());
        steps.add(new NoArgStep());
        return steps;
    }

    public static Result evaluateFunction(MathEvaluator calc, ExpressionList input, IExpr numericValue, IExpr exactValue, EvaluationConfig config, ParameterizedFunction function) {
        return evaluateFunctionWith(calc, input, numericValue, exactValue, config, function, null);
    }

    /**
     * Evaluates function(input) through the evaluator, or function(input, extra) when extra tokens
     * are given, e.g. CharacteristicPolynomial(m, x).
     */
    public static Result evaluateFunctionWith(MathEvaluator calc, ExpressionList input, IExpr numericValue, IExpr exactValue, EvaluationConfig config, ParameterizedFunction function, Token[] extra) {
        // Builds the tokens function ( input [, extra...] ) for the evaluator. For example,
        // CharacteristicPolynomial with input m and extra {x} gives CharacteristicPolynomial(m,
        // x).
        ExpressionList tokens = new ExpressionList();
        tokens.add(function);
        tokens.add(BracketFactory.createParenthesesOpen());
        tokens.addAll(input.deepCopy());
        if (extra != null) {
            // Only one comma is added, and the extra tokens follow as given. Several extra
            // arguments therefore need their own comma tokens inside the array.
            tokens.add(new TokenFactory.CommaToken());
            for (Token t : extra) {
                tokens.add(t);
            }
        }
        tokens.add(BracketFactory.createParenthesesClose());
        return calc.evaluate(tokens, config);
    }

    /** The symbols an expression depends on, e.g. {x, y}. */
    public static IAST variables(IExpr expr) {
        return Comparison.symbols(expr);
    }

    /** The input evaluated with the user's settings. */
    public static class ExpressionSolver implements Step {
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            results.calculateOptional("Result", null, evaluator.evaluate(input, config), true);
        }
    }

    /** The input evaluated in one output mode; a result equal to an earlier one is left out. */
    public static class ModeStep implements Step {
        public final String title;
        public final OutputMode mode;

        public ModeStep(String title, OutputMode mode) {
            this.title = title;
            this.mode = mode;
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // The config is cloned so that setting the mode here does not change the config the
            // later steps receive.
            EvaluationConfig c = config.clone();
            c.setCalculateType(mode);
            results.calculateOptional(title, null, evaluator.evaluate(input, c), true);
        }
    }

    /** The exact form of the input. */
    public static class BasicSolver extends ModeStep {
        public BasicSolver() {
            super("Exact form", OutputMode.SYMBOLIC);
        }
    }

    /** The decimal form of the input. */
    public static class NoArgStep extends ModeStep {
        public NoArgStep() {
            super("Decimal form", OutputMode.NUMERIC);
        }
    }

    /**
     * A function applied to the input, e.g. Tr(m). A pending result is shown only with the full
     * version.
     */
    public static class FunctionStep implements Step {
        public final String title;
        public final ParameterizedFunction function;
        public final Token[] extra;
        public final boolean pending;

        public FunctionStep(String title, ParameterizedFunction function) {
            this(title, function, null, false);
        }

        public FunctionStep(String title, ParameterizedFunction function, boolean pending) {
            this(title, function, null, pending);
        }

        public FunctionStep(String title, ParameterizedFunction function, Token[] extra, boolean pending) {
            this.title = title;
            this.function = function;
            this.extra = extra;
            this.pending = pending;
        }

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // expr and simplified are passed in as the numeric and exact values.
            Result r = evaluateFunctionWith(evaluator, input, expr, simplified, config, function, extra);
            if (pending) {
                results.calculate(title, null, r);
            } else {
                results.calculateNoCheck(title, null, r);
            }
        }
    }

    /**
     * A step computed from the evaluated problem: build returns the expression to evaluate, or
     * F.NIL when the step does not apply.
     */
    public abstract static class ExprStep implements Step {
        public final String title;

        public ExprStep(String title) {
            this.title = title;
        }

        public abstract IExpr build(MathEvaluator evaluator, IExpr expr, IExpr simplified);

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // build decides whether the step applies. F.NIL is not present, so a step that does
            // not apply adds nothing.
            IExpr ast = build(evaluator, expr, simplified);
            if (ast.isPresent()) {
                results.calculateOptional(title, null, evaluator.evaluateSymbolic(input, ast, config, false), true);
            }
        }
    }

    /** The angle of a plane vector {a, b} with the positive x axis, in the angle unit set. */
    public static class VectorStep implements Step {
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String inputString, EvaluationConfig config, IExpr expr, IExpr simplified, ResultFactory results, SolverContext context, FormatSettings settings) {
            // The step applies only to a two-element list of real numbers, such as {3, 4};
            // anything else adds no result.
            if (!(expr.isList() && expr.argSize() == 2) || !expr.getAt(1).isReal() || !expr.getAt(2).isReal()) {
                return;
            }
            // Two-argument ArcTan gives the angle of the point (a, b) with its quadrant taken into
            // account. For example, {-1, 0} gives Pi, not 0.
            IExpr angle = F.ArcTan(expr.getAt(1), expr.getAt(2));
            // Radians are multiplied by 180/Pi for degrees or by 200/Pi for gradians, so Pi/4
            // becomes 45 or 50. Any other unit stays in radians.
            if (config.getAngleUnit() == AngleUnit.DEGREE) {
                angle = F.Times(angle, F.ZZ(180), F.Power(S.Pi, F.CN1));
            } else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
                angle = F.Times(angle, F.ZZ(200), F.Power(S.Pi, F.CN1));
            }
            results.calculateOptional("Direction angle", null, evaluator.evaluateSymbolic(input, angle, config, false), true);
        }
    }
}
