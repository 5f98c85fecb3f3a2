/*
 * Builds a normal probability scatter for one slot. The data list is sorted, and each rank is
 * paired with a value computed from its plotting position through NormalDistribution.inverse. The
 * selected option decides which axis holds the data, and the points are drawn unconnected.
 */
package qualatra.statplot;

import qualatra.ti84.StatPlotSettings;
import qualatra.distribution.NormalDistribution;
import qualatra.series.ScatterSeries;
import qualatra.statistics.Statistics;
import qualatra.calc.EvaluationConfig;
import qualatra.plot.PlotItem;
import qualatra.errors.CalcError;

import java.io.FileNotFoundException;
import java.util.Arrays;

public class NormProbPlotType extends StatPlotType {
    /**
     * Shared instance whose index 4 matches its position in StatPlotType.getAllTypes.
     */
    public static final NormProbPlotType NORM_PROB = new NormProbPlotType();
    public static final int AXIS_X_INDEX = 0;
    /**
     * The index of data axis (y axis).
     */
    public static final int AXIS_Y_INDEX = 1;

    /**
     * Instantiates a new {@code NormProbPlotType}.
     */
    private NormProbPlotType() {
        super("NormProb", 4);
    }

    @Override
    public String getXLabel() {
        return "Data";
    }

    @Override
    public String getYLabel() {
        return "Data Axis";
    }

    @Override
    public String[] getSeriesNames() {
        // These two options are read by getSelectedIndex: option 0 puts the data on the x axis and
        // option 1 puts it on the y axis.
        return new String[]{"X", "Y"};
    }

    @Override
    public int getFrequencyIndex() {
        return AXIS_X_INDEX;
    }

    @Override
    public PlotItem createPlot(final int index, final StatPlotSettings graphSettings, final EvaluationConfig config) {
        final double[] values = fetchData(index, graphSettings, config);
        if (values == null) {
            return null;
        }
        final double variance = Statistics.variance(values);
        // Zero variance is rejected as well as negative; for example, the data 3, 3, 3 have
        // variance 0 and raise an error.
        if (variance <= 0d) {
            throw new CalcError(CalcError.ErrorType.UNKNOWN, "Negative variance", 0);
        }
        String label = "P" + (index + 1) + ": " + getReadableName() + "(" + getLabel(graphSettings, index) + ")";
        final int length = values.length;
        // The sort works in place on the array from fetchData, so rank i pairs with the i-th
        // smallest value.
        Arrays.sort(values);
        final double sqrt2 = Math.sqrt(2.0);
        final double[] zValues = new double[length];

        for (int i = 0; i < length; i++) {
            // The plotting position is (i + 0.5) / n, mapped to 2p - 1. For n = 4, p is 0.125,
            // 0.375, 0.625, 0.875 and x is -0.75, -0.25, 0.25, 0.75, so x stays strictly between
            // -1 and 1.
            double probability = (i + 1 - 0.5) / length;
            double x = 2.0 * probability - 1.0;
            double z = NormalDistribution.inverse(x);
            zValues[i] = sqrt2 * z;
        }
        ScatterSeries plot;
        // Option 0 gives data on x and computed values on y; any other option swaps them.
        if (getSelectedIndex(graphSettings, index) == AXIS_X_INDEX) {
            plot = new ScatterSeries(values, zValues, graphSettings.getPlotColor(index));
        } else {
            plot = new ScatterSeries(zValues, values, graphSettings.getPlotColor(index));
        }
        plot.setConnected(false);
        plot.setLabel(label);
        return plot;
    }

    public Long getDefaultLong() {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }
}
