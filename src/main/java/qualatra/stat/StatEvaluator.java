/*
 * Loads statistics data into the shared math engine and evaluates statistic tokens against it, as
 * a lazily created singleton. Each evaluation method first calls prepareStats. That call builds a
 * list of {x, freq} or {x, y, freq} entries from the StatisticsVariables lists (when useStatData
 * is set) or from the edited table data. It assigns the list to the StatScripts data variable,
 * along with the statistics function and the regression function and equation for the configured
 * type. The statistic tokens are then evaluated one at a time through MathEvaluator and collected
 * into result objects or a scatter plot. sortListsBy separately reorders several lists by the
 * order of one key list.
 */
package qualatra.stat;

import qualatra.parser.BooleanTokenParser;
import qualatra.stats.NumericTokenParser;
import qualatra.constants.ConstantFactory;
import qualatra.vector.FunctionSupplier;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IASTAppendable;
import qualatra.theme.ColorScheme;
import qualatra.theme.DarkTheme;
import qualatra.series.ScatterSeries;
import qualatra.ast.Codec;
import qualatra.ast.ExpressionValidator;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calc6.StatScripts;
import qualatra.evaluator.EvaluatorInterface;
import qualatra.evaluator.ExpressionUtils;
import qualatra.evaluator.MathEvaluator;
import qualatra.functions4.StatisticsVariables;
import qualatra.matrix.MatrixToken;
import qualatra.plot.Bounds;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphItem;
import qualatra.plot.PlotItem;
import qualatra.regression.OneVarResult;
import qualatra.regression.RegressionResult;
import qualatra.regression.RegressionType;
import qualatra.regression.TwoVarResult;
import qualatra.result.ExprTools;
import qualatra.result.Result;
import qualatra.errors.CalcError;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.form.output.OutputFormFactory;

import java.util.ArrayList;
import java.util.List;

/** @noinspection all*/
public class StatEvaluator implements EvaluatorInterface {

    /**
     * Chooses the data source for prepareStats. When true, data comes from the StatisticsVariables
     * lists. When false, it comes from the table matrices with incomplete rows removed. Being
     * static, one setting applies to every caller.
     */
    public static boolean useStatData;
    private static final String TAG = "StatEvaluator";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static StatEvaluator instance = null;

    private StatEvaluator() {

    }

    /**
     * Works on a copy from clone() and drops every row that has at least one empty cell, not only
     * fully empty rows. After a removal, row is decremented so the row that moved into this index
     * is checked next, and break leaves the deleted row's cell loop. For example, rows [1,2],
     * [3,empty] and [5,6] become [1,2] and [5,6].
     */
    private ExpressionMatrix dropEmptyRows(ExpressionMatrix matrix) {
        ExpressionMatrix clone = matrix.clone();
        for (int row = 0; row < clone.getRowCount(); row++) {
            for (ExpressionList cell : clone.getRow(row)) {
                if (cell.isEmpty()) {
                    clone.removeRow(row);
                    row--;
                    break;
                }
            }
        }
        return clone;
    }

    /**
     * Rewrites the shared engine symbols on every call, so values from an earlier data set or
     * regression type are replaced. For types without a calculator name, both regression symbols
     * are set to F.NIL instead of keeping the previous regression.
     */
    private void updateStats(EvaluationConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        ExprEvaluator engine = evaluator.getEngine();

        RegressionType type = config.getStatisticsType();
        // A one-variable type pairs the two-column (x, freq) matrix with the {x, freq} builder.
        // Other types pair the three-column (x, y, freq) matrix with the {x, y, freq} builder.
        IAST dataList = type.isOneVariable()
                ? buildXYFreqExpressions(buildXYMatrix(config), config)
                : buildXYExpressions(buildXYFreqMatrix(config), config);
        ISymbol dataVariable = StatScripts.getDataVariable();
        dataVariable.assignValue(dataList);

        StatScripts.getStatFunc().assignValue(
                evaluator.parseSymbol(type.isOneVariable()
                        ? StatScripts.StatNames.NCALC_ONE_VAR_STATS
                        : StatScripts.StatNames.NCALC_TWO_VAR_STATS));

        if (type.getCalculatorName() != null) {
            StatScripts.getRegressionFunc().assignValue(engine.parse(type.getCalculatorName()));
            StatScripts.getRegressionEq().assignValue(engine.parse(type.getFormula()));
        } else {
            StatScripts.getRegressionFunc().assignValue(F.NIL);
            StatScripts.getRegressionEq().assignValue(F.NIL);
        }
    }

    /**
     * Wraps one token in a single-element list so it is evaluated on its own, giving one Result
     * per statistic.
     */
    private static Result evaluateSingle(MathEvaluator evaluator, Token token, EvaluationConfig config) {
        return evaluateList(evaluator, new ExpressionList(new Token[]{token}), config);
    }

    private static Result evaluateList(MathEvaluator evaluator, ExpressionList list, EvaluationConfig config) {
        return evaluator.evaluate(list, config);
    }

    public static StatEvaluator getInstance() {
        if (instance == null) {
            instance = new StatEvaluator();
        }
        return instance;
    }

    /**
     * The statistics lists are single-row matrices with one value per column. Here they are
     * transposed into rows of x, y and freq. Without a frequency column, a row of ones stands in
     * for freq. If the lists differ in length, a DIM_MISMATCH error is thrown. For example, x
     * {1,2,3} and y {4,5,6} without frequency give the rows [1,4,1], [2,5,1] and [3,6,1].
     */
    private ExpressionMatrix buildXYFreqMatrix(EvaluationConfig config) {
        if (useStatData) {
            MatrixToken varXValue = StatisticsVariables.statXVariable();
            MatrixToken varYValue = StatisticsVariables.statYVariable();
            int columns = varXValue.getColumnCount();
            MatrixToken freqValue;
            if (config.isUseFrequencyColumn()) {
                freqValue = StatisticsVariables.freqVariable();
            } else {
                // without a frequency column every value counts once
                ExpressionMatrix ones = new ExpressionMatrix(1, columns);
                for (int i = 0; i < columns; i++) {
                    ones.setCellRaw(0, i, ExpressionList.of(new NumberToken(1)));
                }
                freqValue = ConstantFactory.fromMatrix(ones);
            }
            if (varXValue.getColumnCount() != varYValue.getColumnCount() || freqValue.getColumnCount() != varXValue.getColumnCount()) {
                throw new CalcError(CalcError.ErrorType.DIM_MISMATCH, "Size of x and freq lists is not the same", 9);
            }
            ExpressionMatrix matrix = new ExpressionMatrix(columns, 3);
            for (int i = 0; i < columns; i++) {
                matrix.setCellRaw(i, 0, varXValue.getValue().getCell(0, i));
                matrix.setCellRaw(i, 1, varYValue.getValue().getCell(0, i));
                matrix.setCellRaw(i, 2, freqValue.getValue().getCell(0, i));
            }
            return matrix;
        }
        return dropEmptyRows(BooleanTokenParser.pairedData().getValue());
    }

    /**
     * Builds the one-variable counterpart with rows of x and freq. The frequency list must have as
     * many values as x, or a DIM_MISMATCH error is thrown. For example, x {2,7} with freq {3,1}
     * gives the rows [2,3] and [7,1].
     */
    private ExpressionMatrix buildXYMatrix(EvaluationConfig config) {
        if (useStatData) {
            MatrixToken varXValue = StatisticsVariables.statXVariable();
            int columns = varXValue.getColumnCount();
            MatrixToken freqValue;
            if (config.isUseFrequencyColumn()) {
                freqValue = StatisticsVariables.freqVariable();
            } else {
                // without a frequency column every value counts once
                ExpressionMatrix ones = new ExpressionMatrix(1, columns);
                for (int i = 0; i < columns; i++) {
                    ones.setCellRaw(0, i, ExpressionList.of(new NumberToken(1)));
                }
                freqValue = ConstantFactory.fromMatrix(ones);
            }
            if (varXValue.getColumnCount() != varXValue.getColumnCount() || freqValue.getColumnCount() != varXValue.getColumnCount()) {
                throw new CalcError(CalcError.ErrorType.DIM_MISMATCH, "Size of x, y and freq lists is not the same", 9);
            }
            ExpressionMatrix matrix = new ExpressionMatrix(columns, 2);
            for (int i = 0; i < columns; i++) {
                matrix.setCellRaw(i, 0, varXValue.getValue().getCell(0, i));
                matrix.setCellRaw(i, 1, freqValue.getValue().getCell(0, i));
            }
            return matrix;
        }
        return dropEmptyRows(BooleanTokenParser.singleData().getValue());
    }

    /**
     * Asks the engine for a permutation of the column indices {0,…,n-1} of the key list by, sorted
     * in the given order. The reply must be a list of exactly n integers, each in [0, n), or
     * CANNOT_SORT is thrown. Each list in token is then rebuilt so that column j takes the old
     * column matrix[j]. All lists therefore move together, and each needs the same column count as
     * by. For example, if the engine returns {1,2,0}, the list {a,b,c} becomes {b,c,a}.
     */
    public static void sortListsBy(List<FunctionSupplier> token, FunctionSupplier by, SortOrder order, EvaluationConfig config) {
        int columns = by.getColumnCount();
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < columns; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(i);
        }
        sb.append("}");
        String sortFunc = (order == SortOrder.ASCENDING) ? "CwSortAscendingBy" : "CwSortDescendingBy";
        String command = sortFunc + "[" + by.toExpressionString(config) + "," + sb + "]";
        IExpr arguments = MathEvaluator.getInstance().parseAndEval(command);
        if (!arguments.isList() || arguments.argSize() != columns) {
            throw new CalcError(CalcError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
        }
        int[] matrix = new int[columns];
        IAST sorted = (IAST) arguments;
        for (int i = 0; i < sorted.argSize(); i++) {
            // IExpr are 1-based, so entry i+1 fills slot i. Each entry must be an integer in
            // [0, columns).
            IExpr entry = sorted.get(i + 1);
            if (!entry.isInteger()) {
                throw new CalcError(CalcError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
            }
            int intValue = ((IInteger) entry).intValue();
            if (intValue < 0 || intValue >= columns) {
                throw new CalcError(CalcError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
            }
            matrix[i] = intValue;
        }
        for (FunctionSupplier variable : token) {
            ExpressionMatrix matrix2 = variable.getValue();
            ExpressionMatrix expressionMatrix = new ExpressionMatrix(matrix2.getRowCount(), matrix2.getColumnCount());
            for (int i3 = 0; i3 < matrix2.getRowCount(); i3++) {
                for (int j = 0; j < matrix2.getColumnCount(); j++) {
                    expressionMatrix.setCellRaw(i3, j, matrix2.getCell(i3, matrix[j]));
                }
            }
            variable.setValue(expressionMatrix);
        }
    }

    /**
     * Refreshes the statistics symbols before the expression is evaluated, so statistic tokens
     * inside it see the current data.
     */
    @Override // qualatra.evaluator.EvaluatorInterface
    public Result compute(MathEvaluator evaluator, ExpressionList list, EvaluationConfig config) {
        prepareStats(config);
        return evaluator.evaluate(list, config);
    }

    /**
     * Evaluates the thirteen one-variable statistics separately, from the mean through the
     * quartiles to the maximum. The results are paired with the tokens in list order.
     */
    public OneVarResult evaluateAllStats(MathEvaluator evaluator, EvaluationConfig config) {
        prepareStats(config);
        ExpressionList tokens = new ExpressionList(
                NumericTokenParser.meanX(),
                NumericTokenParser.sumX(),
                NumericTokenParser.sumX2(),
                NumericTokenParser.popVarianceX(),
                NumericTokenParser.popStdDevX(),
                NumericTokenParser.sampleVarianceX(),
                NumericTokenParser.sampleStdDevX(),
                NumericTokenParser.count(),
                NumericTokenParser.minX(),
                NumericTokenParser.firstQuartile(),
                NumericTokenParser.median(),
                NumericTokenParser.thirdQuartile(),
                NumericTokenParser.maxX()
        );
        List<Result> results = new ArrayList<>();
        for (Token token : tokens) {
            results.add(evaluateSingle(evaluator, token, config));
        }
        return new OneVarResult(tokens, results);
    }

    /**
     * Always evaluates coefficients a and b. Coefficient c is added only for QUADRATIC_REG. The
     * last token is the coefficient of determination for quadratic regression and the correlation
     * coefficient for every other type, giving 4 results for quadratic and 3 otherwise.
     */
    public RegressionResult evaluateRegression(MathEvaluator evaluator, EvaluationConfig config) {
        prepareStats(config);
        RegressionType statistics = config.getStatisticsType();
        ExpressionList tokens = new ExpressionList();
        tokens.add(NumericTokenParser.coefficientA());
        tokens.add(NumericTokenParser.coefficientB());
        if (statistics == RegressionType.QUADRATIC_REG) {
            tokens.add(NumericTokenParser.coefficientC());
        }
        tokens.add(statistics == RegressionType.QUADRATIC_REG
                ? NumericTokenParser.determination()
                : NumericTokenParser.correlation());

        List<Result> results = new ArrayList<>();
        for (Token token : tokens) {
            results.add(evaluateSingle(evaluator, token, config));
        }
        return new RegressionResult(tokens, results, statistics);
    }

    public qualatra.graph.GraphItem createScatterPlot(EvaluationConfig config) {
        return createScatterPlotWithFit(config, new DarkTheme());
    }

    /**
     * The config is cloned before being switched to NUMERIC, so the caller's output mode is left
     * unchanged.
     */
    public qualatra.graph.GraphItem createScatterPlotWithFit(EvaluationConfig config, ColorScheme theme) {
        List<PlotItem> plotList = new ArrayList<>();
        config = config.clone();
        config.setCalculateType(OutputMode.NUMERIC);
        prepareStats(config);
        MathEvaluator evaluator = MathEvaluator.getInstance();

        // Engine arguments are 1-based, so point i is stored at index i - 1. The bounds start at x
        // in [-3, 3] and y in [-5, 5], and the data can only widen them. The padding is a tenth of
        // the x range and is applied to both axes. For example, x values 0..20 give minx -3, maxx
        // 20, a padding of 2.3 and x bounds of -5.3..22.3.
        IExpr points = ExpressionUtils.evaluateSymbol(evaluator, StatScripts.getDataVariable());
        double[] pointsx = new double[points.argSize()];
        double[] pointsy = new double[points.argSize()];
        double minx = -3, maxx = 3, miny = -5, maxy = 5;
        for (int i = 1; i < points.size(); i++) {
            IExpr point = points.getAt(i);
            double xval = point.getAt(1).evalDouble();
            double yval = point.getAt(2).evalDouble();
            pointsx[i - 1] = xval;
            pointsy[i - 1] = yval;
            minx = Math.min(minx, xval);
            maxx = Math.max(maxx, xval);
            miny = Math.min(miny, yval);
            maxy = Math.max(maxy, yval);
        }
        double deltaxy = (maxx - minx) / 10.0;
        plotList.add(0, new Bounds(minx - deltaxy, maxx + deltaxy, miny - deltaxy, maxy + deltaxy));

        // The fitted equation is evaluated from the regression symbols just assigned. It is
        // checked with ExprTools.checkLimits before being turned into the plotted expression
        // string and a label rounded for display. Theme colour 1 draws the curve and colour 0
        // draws the points.
        IExpr equation = evaluator.parseAndEval(StatScripts.StatNames.REGRESSION_EXPRESSION);
        ExprTools.checkLimits(equation);
        String plotText = Codec.toExpressionString(equation);
        String label = "y(x)=" + OutputFormFactory.get(true, false, 5, 10).toString(equation);
        FunctionGraph graph = new FunctionGraph(plotText, theme.getColors()[1]);
        graph.setLabel(label);
        plotList.add(graph);

        GraphItem series = new ScatterSeries(pointsx, pointsy, theme.getColors()[0]);
        series.setLabel(points.argSize() + " points");
        plotList.add(series);

        return new qualatra.graph.GraphItem(plotList);
    }

    /**
     * Evaluates x, y and mixed sums, the variances and standard deviations, the count, and the
     * extremes of both axes, one token at a time, in two-variable form.
     */
    public Result evaluateFullStats(MathEvaluator evaluator, EvaluationConfig config) {
        prepareStats(config);
        ExpressionList tokens = new ExpressionList(
                NumericTokenParser.meanX(),
                NumericTokenParser.sumX(),
                NumericTokenParser.sumX2(),
                NumericTokenParser.popVarianceX(),
                NumericTokenParser.popStdDevX(),
                NumericTokenParser.sampleVarianceX(),
                NumericTokenParser.sampleStdDevX(),
                NumericTokenParser.count(),
                NumericTokenParser.meanY(),
                NumericTokenParser.sumY(),
                NumericTokenParser.sumY2(),
                NumericTokenParser.popVarianceY(),
                NumericTokenParser.popStdDevY(),
                NumericTokenParser.sampleVarianceY(),
                NumericTokenParser.sampleStdDevY(),
                NumericTokenParser.sumXY(),
                NumericTokenParser.sumX3(),
                NumericTokenParser.sumX2Y(),
                NumericTokenParser.sumX4(),
                NumericTokenParser.minX(),
                NumericTokenParser.maxX(),
                NumericTokenParser.minY(),
                NumericTokenParser.maxY()
        );
        List<Result> results = new ArrayList<>();
        for (Token token : tokens) {
            results.add(evaluateSingle(evaluator, token, config));
        }
        return new TwoVarResult(tokens, results);
    }

    /**
     * Turns each table row into {x, y, freq}. The third cell is used as freq only when the
     * frequency setting is on and the row has a third cell. Otherwise freq is the literal 1. Each
     * cell is converted to an evaluation string and then parsed by the engine.
     */
    public IAST buildXYExpressions(ExpressionMatrix matrixData, EvaluationConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IASTAppendable listBuilder = F.ListAlloc(matrixData.getRowCount());
        for (int row = 0; row < matrixData.getRowLength(); row++) {
            ExpressionList[] rowItems = matrixData.getRow(row);
            String xDef = Codec.toEvalString(rowItems[0], config);
            String yDef = Codec.toEvalString(rowItems[1], config);
            String freqDef = (config.isUseFrequencyColumn() && rowItems.length > 2)
                    ? Codec.toEvalString(rowItems[2], config) : "1";
            listBuilder.append(F.List(
                    evaluator.parse(xDef),
                    evaluator.parse(yDef),
                    evaluator.parse(freqDef)));
        }
        return listBuilder;
    }

    /**
     * Turns each row into {x, freq}. Each cell is validated before conversion. Column 1 is read as
     * freq only when the frequency setting is on. Otherwise freq is 1, so each x counts once.
     */
    public IAST buildXYFreqExpressions(ExpressionMatrix dataMatrix, EvaluationConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IASTAppendable listBuilder = F.ListAlloc(dataMatrix.getRowCount());
        for (int row = 0; row < dataMatrix.getRowLength(); row++) {
            ExpressionList[] rowItems = dataMatrix.getRow(row);
            ExpressionValidator.validate(rowItems[0]);
            String xDef = Codec.toEvalString(rowItems[0], config);
            String freqDef = "1";
            if (config.isUseFrequencyColumn()) {
                ExpressionValidator.validate(rowItems[1]);
                freqDef = Codec.toEvalString(rowItems[1], config);
            }
            listBuilder.append(F.List(
                    evaluator.parse(xDef),
                    evaluator.parse(freqDef)));
        }
        return listBuilder;
    }

    /**
     * The public entry for refreshing the shared statistics symbols, which every evaluation method
     * calls before evaluating anything.
     */
    public void prepareStats(EvaluationConfig config) {
        updateStats(config);
    }
}
