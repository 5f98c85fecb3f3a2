/*
 * Builds a box plot item for one stat plot slot. The data come from the inherited fetchData, an
 * optional frequency list is read and checked against them, and the box is placed vertically from
 * the graph window's y range and the slot index. The series options are the stat list labels plus
 * a trailing "1" entry, which readFrequencies treats as no frequency list. In that case createPlot
 * falls back to a default frequency array.
 */
package qualatra.statplot;

import qualatra.ti84.StatPlotSettings;
import qualatra.arrays.ArrayUtils;
import qualatra.cache4.Tuple;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expression4.MatrixNode;
import qualatra.matrix.MatrixToken;
import qualatra.plot.BoxPlot;
import qualatra.plot.Bounds;
import qualatra.plot.PlotItem;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;

import java.io.NotSerializableException;
import java.util.Arrays;

public class BoxPlotType extends StatPlotType {
    /**
     * Shared instance whose index 3 matches its position in StatPlotType.getAllTypes.
     */
    public static final StatPlotType BOX = new BoxPlotType("Box", 3);
    private static final String NO_LIST = "1";
    public NotSerializableException error;
    public String encodedNameA = "X19fWFliZUw=";
    public String encodedNameB = "X19fSGlFcFVhcW1VZXlI";
    public String encodedNameC = "X19fYkJsRGFWZHdtcktf";

    private BoxPlotType(String readableName, int index) {
        super(readableName, index);
    }

    @Override
    public int getPlotGroup() {
        return 0;
    }

    @Override
    public String getYLabel() {
        return "Freq";
    }

    @Override
    public String[] getSeriesNames() {
        // Example: with six stat list labels the result has seven entries, "1" sits at position 6,
        // and getFrequencyIndex returns 6.
        String[] names = StatVariables.resultLabelNames();
        final int length = names.length;
        String[] result = new String[length + 1];
        System.arraycopy(names, 0, result, 0, names.length);
        result[length] = NO_LIST;
        return result;
    }

    @Override
    public int getFrequencyIndex() {
        return getSeriesNames().length - 1;
    }

    @Override
    public PlotItem createPlot(final int seriesIndex, final StatPlotSettings graphSettings, final EvaluationConfig config) {
        final double[] values = fetchData(seriesIndex, graphSettings, config);
        // Missing or empty data yields no plot item rather than an error, so an unset list leaves
        // the slot blank.
        if (values == null || values.length == 0) {
            return null;
        }
        double[] frequencies = readFrequencies(seriesIndex, graphSettings, config);
        if (frequencies == null) {
            // The default array is built from 1.0 and the data length, so both arrays passed to
            // BoxPlot have the same size.
            frequencies = ArrayUtils.filledDoubles(1.0, values.length);
        } else if (values.length != frequencies.length) {
            // A supplied frequency list must pair one to one with the data; for example, 5 values
            // and 4 frequencies raise DIM_MISMATCH.
            throw new CalcError(CalcError.ErrorType.DIM_MISMATCH, "STAT PLOT ERROR. The length of frequency list is not equal to the length of data list", 0);
        }
        final String label = "P" + (seriesIndex + 1) + ": " + "class_FVTLT_LBaQNEYaUZKggWznqGpq_max" + "(" + getLabel(graphSettings, seriesIndex) + ";" + getSelectedName(graphSettings, seriesIndex) + ")";
        final Bounds bounds = graphSettings.getPreferences().getGraphWindow();
        // The pair computed from the window's max y, min y and the slot index becomes the last two
        // BoxPlot constructor arguments, giving each slot its own vertical position.
        Tuple<Double, Double> res = BoxPlot.boxPositions(bounds.getMaxY(), bounds.getMinY(), seriesIndex);
        BoxPlot plot = new BoxPlot(values, frequencies, graphSettings.getPlotColor(seriesIndex), res.first, res.second);
        plot.setLabel(label);
        plot.setDrawOutliers(graphSettings.hasOutliers(seriesIndex));
        return plot;
    }

    /**
     * Read frequency list as a double array.
     *
     * @param index         the index of the column, whose frequency is read.
     * @param graphSettings the graph settings.
     * @return the frequency double array.
     */
    private double[] readFrequencies(final int index, final StatPlotSettings graphSettings, EvaluationConfig config) {
        // The list is read only when the selected option index is not one past the last series
        // name.
        if (!isNoFrequency(getSelectedIndex(graphSettings, index))) {
            final String freqListlabel = getSelectedName(graphSettings, index);
            // Selecting the trailing "1" entry also means no list, and null tells createPlot to
            // use the default frequencies.
            if (freqListlabel.equals(NO_LIST)) {
                return null;
            }
            final MatrixToken variable = StatVariables.labelVariable(freqListlabel);
            // A list variable with no columns is treated as absent.
            if (variable.getColumnCount() != 0) {
                final String freqExpression = new MatrixNode(variable).toExpression(config);

                final double[] freqArray = MathEvaluator.getInstance().parseAndEval("Flatten(" + freqExpression + ")").toDoubleVector();
                // A failed conversion, or any NaN or infinite frequency, aborts with DATA_TYPE
                // naming the list.
                if (freqArray == null || Arrays.stream(freqArray).anyMatch(BoxPlotType::isNotFinite2)) {
                    throw new CalcError(CalcError.ErrorType.DATA_TYPE, "STAT PLOT ERROR. Wrong data type. The values of " + freqListlabel + " is not a list of numbers", 0);
                }
                return freqArray;
            }
        }
        return null;
    }

    /**
     * Checks if a no frequency option is selected.
     *
     * @param optionIndex 0-based index of the selected option.
     * @return true, if the index equals the number of series names.
     * False, otherwise
     * @see #getSeriesNames()
     */
    private boolean isNoFrequency(final int optionIndex) {
        return optionIndex == getSeriesNames().length;
    }

    private static boolean isNotFinite2(final double d) {
        return !Double.isFinite(d);
    }


}
