/*
 * Supplies the solver steps for a list of numbers: an expression solver, an LCM and GCD pair for
 * integer lists, a one-variable statistics evaluation, and three graphs of the numeric values.
 * Most custom steps inspect the evaluated input, return silently when its shape or values do not
 * fit, and otherwise send one result to the ResultFactory under their label. The graph steps
 * convert the list to doubles and draw in the first colour of the solver's graph theme. They add
 * plot bounds from ScatterSeries.computeBounds whenever that returns one.
 */
package qualatra.mathfunc;

import qualatra.arrays.ArrayUtils;
import qualatra.cache4.ExpressionList;
import qualatra.series.ScatterSeries;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.formatting.FormatSettings;
import qualatra.graph.GraphItem;
import qualatra.i18n.Messages;
import qualatra.plot.BoxPlot;
import qualatra.plot.Bounds;
import qualatra.plot.PlotItem;
import qualatra.result.Result;
import qualatra.result.VectorResult;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers.ExpressionSolver;
import qualatra.problem.StepProvider;

import java.util.ArrayList;
import java.util.List;

import static qualatra.bracket.BracketFactory.createParenthesesClose;
import static qualatra.bracket.BracketFactory.createParenthesesOpen;
import static qualatra.result.ExprTools.toVectorResult;
import static qualatra.seqcache.SeqCacheNames.oneVarStats;
import static qualatra.symbols.Symbols.GCD;
import static qualatra.symbols.Symbols.LCM;
import static qualatra.symbols.Symbols.apply;
import static qualatra.symbols.Symbols.list;

public class StatisticsFunctions implements StepProvider {

    @Override
    public List<Step> getSteps() {
        List<Step> res = new ArrayList<>();

        res.add(new ExpressionSolver());
        res.add(new LcmGcdEvaluator());
        res.add(new OneVariableStatistics());
        res.add(new XyPlotEvaluator());
        res.add(new CumulativeSumsPlotter());
        res.add(new BoxAndWhiskerPlotter());

        return res;
    }

    /** LCM and GCD of integer arguments */
    public static class LcmGcdEvaluator implements Step {

        /**
         * Needs a list of at least two integer arguments. For {4, 6} the evaluation yields {12,
         * 2}, which is reported as a vector.
         */
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            if (!(inputArgs.isList() && inputArgs.argSize() >= 2))
                return;

            // every argument has to be an integer
            for (int i = 1; i < inputArgs.size(); i++) {
                if (!(inputArgs.getAt(i).isInteger()))
                    return;
            }

            IAST outputExpr = list(
                    apply(LCM, inputArgs),
                    apply(GCD, inputArgs)
            );

            final MathEvaluator me = MathEvaluator.getInstance();
            IExpr simplified = me.evalSimplified(outputExpr);
            // The vector is reported only when both entries simplified to integers; if either
            // stayed symbolic or unevaluated, nothing is shown.
            if (simplified instanceof IAST
                    && ((IAST) simplified).first().isInteger()
                    && ((IAST) simplified).second().isInteger()
            ) {
                IAST simplifiedExpr = (IAST) simplified;
                final VectorResult res = toVectorResult(simplifiedExpr, evaluator);
                resultFactory.calculateSingle(getLabel(), res);
            }
        }

        public String getLabel() {
            return "LCM & GCD";
        }
    }

    /** Evaluates the one variable statistics function over the problem input */
    public static class OneVariableStatistics implements Step {
        /**
         * Has no guard. It always wraps the problem's own input tokens, not the input parameter,
         * as oneVarStats( ... ), evaluates them with the caller's config and reports whatever
         * Result comes back.
         */
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            ExpressionList withFunctionList = new ExpressionList();
            withFunctionList.add(oneVarStats());
            withFunctionList.add(createParenthesesOpen());
            withFunctionList.addAll(problem.getInput());
            withFunctionList.add(createParenthesesClose());

            final Result res = evaluator.evaluate(withFunctionList, config);

            resultFactory.calculateSingle(getLabel(), res);
        }

        public String getLabel() {
            return "One variable statistics";
        }
    }

    /** Plot of the values against their indices */
    public static class XyPlotEvaluator implements Step {

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            // At least three evaluated values are required for this graph.
            if (!(argsResult.isList() && argsResult.argSize() >= 3))
                return;

            final double[] allY = argsResult.toDoubleVector();

            if (allY == null)
                return;

            // The x values are indices from rangeArray(0, n - 1); for {5, 7, 9}, n is 3 and the
            // range ends at 2.
            final double[] allX = ArrayUtils.rangeArray(0, allY.length - 1);

            final ScatterSeries ps = new ScatterSeries(allX, allY, context.getSolver().getGraphTheme().getColors()[0]);
            ps.setLabel("XY class_eqoLELEyKnRBunbUPhIqSaSUDXreGT");
            ps.setPointsVisible(true);

            // Bounds are added only when computeBounds returns them; the series is always the
            // first plot item.
            final Bounds linearRegression = ps.computeBounds(0.1, 0.1);
            List<PlotItem> arr = new ArrayList<>();
            arr.add(ps);
            if (linearRegression != null) {
                arr.add(linearRegression);
            }

            resultFactory.calculateSingle(getLabel(), new GraphItem(arr));
        }

        public String getLabel() {
            return Messages.translate(Messages.graph);
        }
    }

    /** Cumulative sums(n) */
    public static class CumulativeSumsPlotter implements Step {
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr resultArgs, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            // Only a list is required, with no minimum length, unlike the XY graph.
            if (!resultArgs.isList())
                return;

            final double[] allY = resultArgs.toDoubleVector();

            if (allY == null)
                return;

            final double[] allX = ArrayUtils.rangeArray(0, allY.length - 1);

            // cumulative sums
            for (int i = 1; i < allY.length; i++) {
                // Computes a running prefix sum in place: {1, 2, 3} becomes {1, 3, 6}. Starting at
                // 1 leaves the first value unchanged.
                allY[i] = allY[i - 1] + allY[i];
            }

            final ScatterSeries ps = new ScatterSeries(allX, allY, context.getSolver().getGraphTheme().getColors()[0]);
            ps.setPointsVisible(true);
            ps.setLabel(Messages.translate(Messages.cumulative_sums));

            final Bounds linearRegression = ps.computeBounds(0.1, 0.1);
            List<PlotItem> arr = new ArrayList<>();
            arr.add(ps);
            if (linearRegression != null) {
                arr.add(linearRegression);
            }

            resultFactory.calculateSingle(getLabel(), new GraphItem(arr));
        }

        public String getLabel() {
            return Messages.translate(Messages.cumulative_sums);
        }
    }

    /** Box and whisker chart of the values */
    public static class BoxAndWhiskerPlotter implements Step {
        /**
         * Draws a box plot of height 10 from baseline 0. A helper series through (min, 0) and
         * (max, 10) is used only to compute bounds with margins 0.2 and 1 and is never added to
         * the graph.
         */
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            if (!argsResult.isList())
                return;

            final double[] allY = argsResult.toDoubleVector();

            if (allY == null)
                return;

            final double min = ArrayUtils.minValue(allY);
            final double max = ArrayUtils.maxValue(allY);

            // The first theme colour is held in an int named digits and used for both the box plot
            // and the helper series.
            final int digits = context.getSolver().getGraphTheme().getColors()[0];
            final double heightRatio = 10D;
            final BoxPlot boxPlot = new BoxPlot(allY, digits, heightRatio, 0D);

            final ScatterSeries ps = new ScatterSeries(new double[]{min, max}, new double[]{0, heightRatio}, digits);
            final Bounds bounds = ps.computeBounds(0.2, 1);

            List<PlotItem> arr = new ArrayList<>();
            arr.add(boxPlot);
            if (bounds != null) {
                arr.add(bounds);
            }

            resultFactory.calculateSingle(getLabel(), new GraphItem(arr));
        }

        public String getLabel() {
            return Messages.translate(Messages.box_and_whisker_chart);
        }
    }

}
