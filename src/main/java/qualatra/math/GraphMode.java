/*
 * Each mode holds its function variable names and a column count. Rows are consecutive groups of
 * getColumnCount() items, so item k sits in row k / columns. getVariable and getItems build the
 * engine variables lazily under the constant's lock and then hand out the same instances.
 * createItems walks the rows, skips those switched off or left empty, and turns the rest into
 * graph objects; sequences go whole to SequenceGenerator.
 */
package qualatra.math;

import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.plot.FunctionGraph;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PolarCurve;
import qualatra.preferences.CalculatorSettings;
import qualatra.stats2.StatVariables;
import qualatra.theme.ColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The graph modes of the TI-84 screen and the function variables each one edits. Items are laid
 * out in rows of getColumnCount(): parametric rows hold X and Y, sequence rows a definition and
 * its start value. The variables are made once and shared, so values stored in them stay.
 */
public enum GraphMode {
    /**
     * 10 items in 1 column: 10 rows, with Y1 at row 0 and Y0 at row 9.
     */
    FUNCTION(1, "X", "Y1", "Y2", "Y3", "Y4", "Y5", "Y6", "Y7", "Y8", "Y9", "Y0"),
    /**
     * 12 items in 2 columns: 6 rows, with the X functions at even and the Y functions at odd
     * indices.
     */
    PARAMETRIC(2, "T", "X1T", "Y1T", "X2T", "Y2T", "X3T", "Y3T", "X4T", "Y4T", "X5T", "Y5T", "X6T", "Y6T"),
    POLAR(1, ExprFactory.THETA_NAME, "r1", "r2", "r3", "r4", "r5", "r6"),
    /**
     * 6 items in 2 columns: 3 rows, each a definition followed by its nMin start value.
     */
    SEQUENCE(2, "n", StatVariables.seqU, StatVariables.seqU + "nMin", StatVariables.seqV, StatVariables.seqV + "nMin",
            StatVariables.seqW, StatVariables.seqW + "nMin");

    private final int columnCount;
    private final String variableName;
    private final List<String> names;
    /**
     * Both stay null until the first getItems or getVariable call; the constructor only keeps the
     * names.
     */
    private List<BaseExpr> items;
    private BaseExpr variable;

    GraphMode(int columnCount, String variableName, String... names) {
        this.columnCount = columnCount;
        this.variableName = variableName;
        this.names = Arrays.asList(names);
    }

    public int getColumnCount() {
        return columnCount;
    }

    /** The independent variable of the mode: x, t, theta or n. */
    public synchronized BaseExpr getVariable() {
        // The method is synchronized on the constant, so two threads racing here still share one
        // variable.
        if (variable == null)
            variable = ExprFactory.variable(variableName);
        return variable;
    }

    public synchronized List<BaseExpr> getItems() {
        // Built once under the same lock and wrapped unmodifiable, so callers cannot add or drop
        // rows.
        if (items == null) {
            List<BaseExpr> list = new ArrayList<>();
            for (String name : names)
                list.add(ExprFactory.variable(name));
            items = Collections.unmodifiableList(list);
        }
        return items;
    }

    public List<BaseExpr> getExpressions() {
        return getItems();
    }

    public List<BaseExpr> functions() {
        return getItems();
    }

    /**
     * Whether the item is a function of the variable: sequence start values are not.
     */
    public boolean isEnabledAt(int index) {
        // For SEQUENCE with 2 columns, indices 0, 2 and 4 (definitions) are enabled and 1, 3 and 5
        // (nMin values) are not. Every index is enabled in the other modes.
        return this != SEQUENCE || index % columnCount == 0;
    }

    private static boolean isEmpty(BaseExpr expr) {
        ExpressionList value = expr.getValue();
        // A variable with no value and one with an empty value both count as not filled in.
        return value == null || value.isEmpty();
    }

    /**
     * One plot item for each row that is switched on and filled in, drawn in the row's color.
     */
    public List<PlotItem> createItems(ColorScheme theme, EvaluationConfig config, CalculatorSettings settings) {
        List<BaseExpr> list = getItems();
        List<PlotItem> plots = new ArrayList<>();
        // Returns before the row loop, so the per-row checks below are not done here for
        // sequences. The generator's list is copied into a new ArrayList.
        if (this == SEQUENCE)
            return new ArrayList<>(SequenceGenerator.generateSequence(this, getVariable(), list, config, settings));
        // Integer division drops a trailing incomplete row, though every mode's names fill whole
        // rows.
        for (int row = 0; row < list.size() / columnCount; row++) {
            if (!settings.isKeyEnabled(this, row))
                continue;
            // The row's color value is read from settings.getKeyCount.
            int color = settings.getKeyCount(this, row);
            // The row's first item decides whether the row is drawn at all; for parametric rows
            // the Y item is checked too.
            BaseExpr first = list.get(row * columnCount);
            if (isEmpty(first))
                continue;
            if (this == FUNCTION) {
                FunctionGraph graph = new FunctionGraph(Codec.toPlotString(first.getValue()), color);
                graph.setLabel(first.getVarName() + "=" + Codec.toDisplayString(first.getValue()));
                plots.add(graph);
            } else if (this == PARAMETRIC) {
                BaseExpr second = list.get(row * columnCount + 1);
                if (isEmpty(second))
                    continue;
                ParametricFunction curve = new ParametricFunction(color);
                curve.setXFunction(Codec.toPlotString(first.getValue()));
                curve.setYFunction(Codec.toPlotString(second.getValue()));
                // The t range and step come from settings and are the same for every parametric
                // row; polar rows get only a theta range.
                curve.setTMin(settings.getGraphStartParam2());
                curve.setTMax(settings.getGraphEndParam2());
                curve.setTStep(settings.getGraphParamStep2());
                plots.add(curve);
            } else {
                PolarCurve curve = new PolarCurve(color);
                curve.setRadiusFunction(Codec.toPlotString(first.getValue()));
                curve.setThetaMin(settings.getGraphStartPolar2());
                curve.setThetaMax(settings.getGraphEndPolar2());
                plots.add(curve);
            }
        }
        return plots;
    }
}
