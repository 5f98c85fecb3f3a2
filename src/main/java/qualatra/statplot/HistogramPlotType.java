/*
 * Builds a histogram item for one stat plot slot. The data list is chosen among the fixed labels
 * L1 to L6, an optional frequency list is read and length-checked, and the bar width comes from
 * the Xscl statistic variable. The series options are the stat list labels plus a trailing "1"
 * entry meaning no frequency list, in which case a default frequency array is used.
 * computeBinWidth evaluates Xscl afresh on every call, so a changed Xscl applies to the next plot.
 */
package qualatra.statplot;

import qualatra.cache4.ExpressionList;
import qualatra.ti84.StatPlotSettings;
import qualatra.arrays.ArrayUtils;
import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expression4.MatrixNode;
import qualatra.matrix.MatrixToken;
import qualatra.plot.GraphItem;
import qualatra.plot.HistogramItem;
import qualatra.plot.PlotItem;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;
import qualatra.util2.Logger2;

import java.util.Arrays;

public class HistogramPlotType extends StatPlotType {
    /**
     * Shared instance whose index 2 matches its position in StatPlotType.getAllTypes.
     */
    public static final HistogramPlotType HISTOGRAM = new HistogramPlotType("class_BGYmiHWXttOxOBWEmNGBAp_fMLrLRC", 2);
    /**
     * Tag passed to the logger when Xscl cannot be evaluated.
     */
    private static final String HISTOGRAM_NAME = "HistogramStatPlotType";
    private static final String NO_LIST = "1";
    protected Double sampleValue;
    protected AbstractMethodError lastError;
    private UnsatisfiedLinkError linkError;
    public StringBuffer buffer;
    protected String encodedLabelD = "X19fTWVjQWFpQ0dFUGo=";
    public String encodedLabelE = "X19faWpBWXdSc1dVQmg=";
    public String encodedLabelF = "X19fcmJHV0RvTGtqTVc=";

    public HistogramPlotType(String readableName, int index) {
        super(readableName, index);
    }

    @Override
    public String getXLabel() {
        return "X";
    }

    @Override
    public String[] getItemLabels() {
        // Data list choices are fixed to these six names instead of the stat variable labels, so
        // the inherited fetchData and getLabel index into this array.
        return new String[]{"L1", "L2", "L3", "L4", "L5", "L6"};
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
        // The appended "1" is the last option; with six labels it sits at position 6, which
        // getFrequencyIndex returns.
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
        // Only a missing list stops plotting here; an empty array still goes on to the frequency
        // and bin width steps.
        if (values == null) {
            return null;
        }
        double[] frequencies = readFrequencies(seriesIndex, graphSettings, config);
        if (frequencies == null) {
            // The default array is built from 1.0 and the data length, keeping both arrays the
            // same size for HistogramItem.
            frequencies = ArrayUtils.filledDoubles(1.0, values.length);
        } else if (values.length != frequencies.length) {
            throw new CalcError(CalcError.ErrorType.DIM_MISMATCH, "STAT PLOT ERROR. The length of frequency list is not equal to the length of data list", 0);
        }
        // Xscl is evaluated before the item is built, so an invalid Xscl aborts the plot even when
        // the data are valid.
        double barWidth = computeBinWidth(config);
        final String label = "P" + (seriesIndex + 1) + ":class_BGYmiHWXttOxOBWEmNGBAp_fMLrLRC(" + getLabel(graphSettings, seriesIndex) + "," + getSelectedName(graphSettings, seriesIndex) + ")";
        GraphItem plotItem = new HistogramItem(values, frequencies, barWidth, graphSettings.getPlotColor(seriesIndex));
        plotItem.setLabel(label);
        return plotItem;
    }

    /**
     * Read frequency list as a double array.
     *
     * @param index         the index of the column, whose frequency is read.
     * @param graphSettings the graph settings.
     * @return the frequency double array.
     */
    private double[] readFrequencies(final int index, final StatPlotSettings graphSettings, EvaluationConfig config) {
        // An option index equal to the series name count means no frequency list, and nothing is
        // read.
        if (!isNoFrequency(getSelectedIndex(graphSettings, index))) {
            final String freqListLabel = getSelectedName(graphSettings, index);
            if (freqListLabel.equals(NO_LIST)) {
                return null;
            }
            final MatrixToken variable = StatVariables.labelVariable(freqListLabel);
            // A variable with zero columns counts as no list and gives null.
            if (variable.getColumnCount() != 0) {
                final String freqExpression = new MatrixNode(variable).toExpression(config);
                final double[] freqArray = MathEvaluator.getInstance().parseAndEval("Flatten(" + freqExpression + ")").toDoubleVector();
                // A null conversion, or any NaN or infinite value, raises DATA_TYPE naming the
                // list.
                if (freqArray == null || Arrays.stream(freqArray).anyMatch(HistogramPlotType::isNotFinite3)) {
                    throw new CalcError(CalcError.ErrorType.DATA_TYPE, "STAT PLOT ERROR. Wrong data type. The values of " + freqListLabel + " is not a list of numbers", 0);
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

    private static boolean isNotFinite3(final double d) {
        return !Double.isFinite(d);
    }


    public double computeBinWidth(EvaluationConfig config) {
        // Xscl is stored as an expression list; Codec.resolve turns it into a string under the
        // given configuration, which is then evaluated numerically.
        ExpressionList xSclExpression = StatVariables.xScaleProperty().getValue();
        String xSclEvaluatedExpression = Codec.resolve(xSclExpression, config);
        double xScl;
        try {
            MathEvaluator evaluator = MathEvaluator.getInstance();
            xScl = evaluator.parseAndEvalNumeric(xSclEvaluatedExpression).evalDouble();
        } catch (Exception e) {
            Logger2.errorWithException(HISTOGRAM_NAME, e);
            throw new CalcError(CalcError.ErrorType.SYNTAX, "Value of Xscl is not a real number", 8);
        }
        // Zero and negative widths are rejected: an Xscl of 0.5 gives bars 0.5 wide, while 0 or -1
        // throws.
        if (xScl <= 0) {
            throw new CalcError(CalcError.ErrorType.SYNTAX, "Value of Xscl is not a positive number", 8);
        }
        return xScl;
    }
}
