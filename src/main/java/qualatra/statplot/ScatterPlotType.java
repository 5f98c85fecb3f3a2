/*
 * Builds a scatter series for one slot from two lists. The x values come from the inherited
 * fetchData using the slot's X list index, and the y values come from the list named by the
 * selected series option. Both lists must be non-empty and of equal length. isConnected decides
 * whether the points are joined, and XyLinePlotType reuses this whole path by overriding only that
 * method.
 */
package qualatra.statplot;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.ti84.StatPlotSettings;
import qualatra.series.ScatterSeries;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expression4.MatrixNode;
import qualatra.matrix.MatrixToken;
import qualatra.plot.PlotItem;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;

import java.nio.DoubleBuffer;

public class ScatterPlotType extends StatPlotType {
    /**
     * Shared instance whose index 0 matches its position in StatPlotType.getAllTypes.
     */
    public static final ScatterPlotType SCATTER = new ScatterPlotType("Scatter", 0);
    private DoubleBuffer valueBuffer;

    public ScatterPlotType(String readableName, int index) {
        super(readableName, index);
    }

    @Override
    public int getPlotGroup() {
        return 0;
    }

    /**
     * Reads the y values.
     *
     * @param index         the index of the plot.
     * @param graphSettings the graph settings linked to the plot.
     * @return the y values.
     */
    private double[] readYValues(final int index, final StatPlotSettings graphSettings, EvaluationConfig config) {
        // The y list is whichever series option is selected for the slot, read through the Y list
        // index in the settings.
        final String yListLabel = getSelectedName(graphSettings, index);
        final MatrixToken variable = StatVariables.labelVariable(yListLabel);
        // A list variable with no columns gives null, which createPlot turns into no plot.
        if (variable.getColumnCount() == 0) {
            return null;
        }
        final String yExpression = new MatrixNode(variable).toExpression(config);
        // Flatten reduces the list to one dimension before the conversion to doubles.
        final IExpr matrixToken = MathEvaluator.getInstance().parseAndEval("Flatten(" + yExpression + ")");
        final double[] yValues = matrixToken.toDoubleVector();
        if (yValues == null) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "STAT PLOT ERROR. Wrong data type. The values of " + yListLabel + " is not a list of numbers", 0);
        }
        return yValues;
    }

    @Override
    public int getFrequencyIndex() {
        return 1;
    }

    @Override
    public PlotItem createPlot(final int index, final StatPlotSettings graphSettings, final EvaluationConfig config) {
        final double[] xValues = fetchData(index, graphSettings, config);
        // Missing or empty x or y data yields no plot item instead of an error.
        if (xValues == null || xValues.length == 0) {
            return null;
        }
        double[] yValues = readYValues(index, graphSettings, config);
        if (yValues == null || yValues.length == 0) {
            return null;
        }
        if (xValues.length != yValues.length) {
            // Mismatched lengths, for example 10 x values and 9 y values, raise DIM_MISMATCH
            // naming both lists.
            throw new CalcError(CalcError.ErrorType.DIM_MISMATCH, "STAT PLOT ERROR. The length of " + getLabel(graphSettings, index) + " is not equal to the length of " + getSelectedName(graphSettings, index), 0);
        }
        // For slot 0 the label starts with "P1:", followed by the type name and the two list names
        // separated by a semicolon, all in parentheses.
        final String label = "P" + (index + 1) + ":" + getReadableName() + "(" + getLabel(graphSettings, index) + ";" + getSelectedName(graphSettings, index) + ")";

        ScatterSeries plotItem = new ScatterSeries(xValues, yValues, graphSettings.getPlotColor(index));
        plotItem.setLabel(label);
        // Called on the instance, so a subclass override changes whether the points are joined.
        plotItem.setConnected(isConnected());
        return plotItem;
    }

    public boolean isConnected() {
        return false;
    }
}
