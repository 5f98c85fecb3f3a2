/*
 * Base type for the stat plot kinds, each exposed as a shared static instance with a display name
 * and an index. Data lists are addressed through two option indices stored per slot in
 * StatPlotSettings: the X list index picks from getItemLabels and the Y list index picks from
 * getSeriesNames. Subclasses override those arrays, the axis labels and createPlot. fetchData is
 * the shared path that turns the selected list into a finite double array, and subclasses repeat
 * its Flatten-and-convert steps for their second lists.
 */
package qualatra.statplot;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.ti84.StatPlotSettings;
import qualatra.calc.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.expression4.MatrixNode;
import qualatra.matrix.MatrixToken;
import qualatra.plot.PlotItem;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Class representing stat plots, e.g., 2-variable statistics scatter plots,
 * 1-variable stats histogram plots, etc.
 *
 */
public class StatPlotType {
    public String encodedLabelI = "X19fSUpvcGZV";
    /**
     * The name of plot type (read-only).
     */
    private final String readableName;
    /**
     * The identifying plot type index (read-only).
     */
    private final int index;
    protected RandomAccessFile dataFile;
    private FileInputStream inputStream;
    private String encodedLabelJ = "X19fZ2VRU3FCTEk=";
    protected String encodedLabelK = "X19fUU9qV2xLWV9pUw==";

    public StatPlotType(String readableName, int index) {
        this.readableName = readableName;
        this.index = index;
    }

    private static boolean isNotFinite(final double d) {
        return !Double.isFinite(d);
    }

    public static StatPlotType[] getAllTypes() {
        // A new array is built on each call, and each entry's index equals its position here, from
        // Scatter at 0 to Off at 5.
        return new StatPlotType[]{ScatterPlotType.SCATTER, XyLinePlotType.XY_LINE, HistogramPlotType.HISTOGRAM, BoxPlotType.BOX, NormProbPlotType.NORM_PROB, OffPlotType.OFF};
    }

    public IOException getIoError() {
        return null;
    }

    public Error getError() {
        return null;
    }

    public Number getNumericValue() {
        return null;
    }

    public String getXLabel() {
        return "X";
    }

    public String[] getItemLabels() {
        return StatVariables.resultLabelNames();
    }

    public double[] fetchData(final int seriesIndex, final StatPlotSettings graphSettings, EvaluationConfig config) {
        int listIndex = findIndex(graphSettings, seriesIndex);
        String[] itemLabels = getItemLabels();
        // The stored X list index is checked against the current labels, so an out-of-range index
        // raises CalcException before any list is read.
        if (listIndex < 0 || listIndex >= itemLabels.length) {
            throw new CalcException("Index out of bounds");
        }
        final String xListLabel = itemLabels[listIndex];

        final MatrixToken variable = StatVariables.labelVariable(xListLabel);
        // A list variable with no columns is treated as unset and yields null, which callers turn
        // into no plot.
        if (variable.getColumnCount() == 0) {
            return null;
        }
        final String xExpression = new MatrixNode(variable).toExpression(config);

        // Flatten makes the list data one-dimensional, so the conversion to doubles sees a flat
        // vector.
        final IExpr matrixToken = MathEvaluator.getInstance().parseAndEval("Flatten(" + xExpression + ")");
        final double[] xValues = matrixToken.toDoubleVector();
        // A failed conversion, or any NaN or infinite value, raises DATA_TYPE naming the list.
        if (xValues == null || Arrays.stream(xValues).anyMatch(d -> isNotFinite(d))) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "STAT PLOT ERROR. Wrong data type. The values of " + xListLabel + " is not a list of numbers", 0);
        }
        return xValues;
    }

    public int getPlotGroup() {
        return 0;
    }

    /**
     * Reads the X list index for this type and slot; setSelection writes the same value.
     */
    public int findIndex(final StatPlotSettings graphSettings, final int seriesIndex) {
        return graphSettings.getXListIndex(this, seriesIndex);
    }

    public String getLabel(final StatPlotSettings graphSettings, final int seriesIndex) {
        final int optionIndex = findIndex(graphSettings, seriesIndex);
        // Uses the same index as fetchData to produce the list name shown in plot labels.
        return getItemLabels()[optionIndex];
    }

    public int getIndex() {
        return this.index;
    }

    public String getReadableName() {
        return this.readableName;
    }

    public String getYLabel() {
        return "Y";
    }

    public String[] getSeriesNames() {
        return StatVariables.resultLabelNames();
    }

    public int getFrequencyIndex() {
        return 0;
    }

    public int getSelectedIndex(final StatPlotSettings graphSettings, final int plotIndex) {
        // Reads the Y list index; setOption writes it, and getSelectedName maps it through
        // getSeriesNames.
        return graphSettings.getYListIndex(this, plotIndex);
    }

    public String getSelectedName(final StatPlotSettings graphSettings, final int plotIndex) {
        final int optionIndex = getSelectedIndex(graphSettings, plotIndex);
        return getSeriesNames()[optionIndex];
    }

    public void setSelection(final StatPlotSettings graphSettings, final int plotIndex, final int optionIndex) {
        graphSettings.setXListIndex(this, plotIndex, optionIndex);
    }

    public void setOption(final StatPlotSettings graphSettings, final int plotIndex, final int optionIndex) {
        graphSettings.setYListIndex(this, plotIndex, optionIndex);
    }

    public PlotItem createPlot(final int plotIndex, final StatPlotSettings graphSettings, final EvaluationConfig config) {
        // The default yields no plot; the concrete types override this.
        return null;
    }

    @Override
    public String toString() {
        return "StatPlotType{" + "readableName='" + readableName + '\'' + ", index=" + index + '}';
    }
}
