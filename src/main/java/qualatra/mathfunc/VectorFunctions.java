/*
 * Supplies the solver steps for a vector input: generic expression, no-argument and vector steps,
 * length and normalization via named functions, a point plot, a step with an empty body, and a
 * polar-coordinates view. The point plot and the polar view act only on two-component vectors with
 * real components. They turn the vector into a plotted point, or into the complex number a + b·i
 * evaluated with polar output.
 */
package qualatra.mathfunc;

import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.points.Point;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputFormat;
import qualatra.evaluator.MathEvaluator;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.formatting.FormatSettings;
import qualatra.graph.GraphItem;
import qualatra.i18n.Messages;
import qualatra.plot.PlotItem;
import qualatra.result.Result;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers.ExpressionSolver;
import qualatra.problem.StepHandlers.FunctionStep;
import qualatra.problem.StepHandlers.NoArgStep;
import qualatra.problem.StepHandlers.VectorStep;
import qualatra.problem.StepProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static qualatra.ast.Codec.toTokens;
import static qualatra.bracket.BracketFactory.createParenthesesClose;
import static qualatra.bracket.BracketFactory.createParenthesesOpen;
import static qualatra.calc.operator.OperatorFactory2.createPlus;
import static qualatra.expr.ConstantFactory.imaginaryUnit;
import static qualatra.functions4.FunctionFactory.namedFunction;
import static qualatra.symbols.Symbols.Norm;
import static qualatra.symbols.Symbols.Normalize;

public class VectorFunctions implements StepProvider {

    public String marker = "X19faUVzbGtKTA==";

    /**
     * Builds a new list on every call, in the order shown.
     */
    @Override
    public List<Step> getSteps() {
        List<Step> res = new ArrayList<>();

        res.add(new ExpressionSolver());

        res.add(new NoArgStep());

        res.add(new VisualRepresentationEvaluator());

        res.add(new FunctionStep(Messages.vector_length, namedFunction(Norm.getSymbolName())));

        res.add(new FunctionStep(Messages.normalize_vector, namedFunction(Normalize.getSymbolName())));

        res.add(new VectorStep());

        res.add(new NoOpEvaluator());

        res.add(new PolarCoordinatesEvaluator());

        return res;
    }

    public static class VisualRepresentationEvaluator implements Step {

        public String tagOne = "X19fc1FncFJicmdxTg==";
        public String tagTwo = "X19fYll3V3ZQS2hlQmI=";

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            // Needs exactly two components, and both must be real; otherwise there is no point to
            // plot. The IAST casts below rely on this list check.
            if (!(inputArgs.isList() && inputArgs.argSize() == 2))
                return;

            if (!((IAST) inputArgs).first().isReal() || !((IAST) inputArgs).second().isReal())
                return;

            // Both components become doubles, so {3, 4} gives one point at (3.0, 4.0) in the
            // theme's first colour.
            final double x = ((IAST) inputArgs).first().evalDouble();
            final double y = ((IAST) inputArgs).second().evalDouble();

            final List<PlotItem> items = Collections.singletonList(
                    new Point(x, y, context.getSolver().getGraphTheme().getColors()[0]));

            resultFactory.calculateSingle(getLabel(), new GraphItem(items));
        }

        public String getLabel() {
            return Messages.translate(Messages.visual_representation);
        }
    }

    public static class NoOpEvaluator implements Step {

        public String tagOne = "X19fRVBCVUNNTA==";
        public String tagTwo = "X19fTnZEaktK";

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            // produces no result
        }
    }

    public static class PolarCoordinatesEvaluator implements Step {

        public String tagOne = "X19fT0tTVmRYS0F3Tw==";

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList tokens, String text, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            // Needs exactly two components. If either one is indeterminate, infinite or not real,
            // the step stops.
            if (!(inputArgs.isList() && inputArgs.argSize() == 2))
                return;

            final IAST expr = ((IAST) inputArgs);
            final IExpr a = expr.first();
            final IExpr b = expr.second();

            if (b.isIndeterminate() || b.isInfinite())
                return;
            if (a.isIndeterminate() || a.isInfinite())
                return;

            if (!a.isReal() || !b.isReal())
                return;

            // The polar output format is set on config.clone() rather than on the config passed
            // in.
            final EvaluationConfig config1 = config.clone();
            config1.setOutputFormat(OutputFormat.POLAR_COORDINATES);

            // a + (b)*i
            final ExpressionList intermediate_list = new ExpressionList();
            intermediate_list.addAll(toTokens(a, evaluator));
            intermediate_list.add(createPlus());
            // The parentheses keep a negative b whole: for {3, -4} the tokens stand for 3 +
            // (-4)*i, not 3 + -4*i.
            intermediate_list.add(createParenthesesOpen());
            intermediate_list.addAll(toTokens(b, evaluator));
            intermediate_list.add(createParenthesesClose());
            intermediate_list.add(OperatorFactory2.createMulLiteral());
            intermediate_list.add(imaginaryUnit());

            // Evaluating with the polar-format config makes a vector {3, 4} come back as the
            // complex number 3 + 4i in polar form.
            final Result res = evaluator.evaluate(intermediate_list, config1);

            resultFactory.calculateSingle(getLabel(), res);
        }

        public String getLabel() {
            return "Polar coordinates";
        }
    }
}
