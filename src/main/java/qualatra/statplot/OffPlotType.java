/*
 * Represents a disabled slot. It offers no data lists or series options, reports -1 for plot group
 * and frequency index, and createPlot always yields null, so the slot draws nothing.
 */
package qualatra.statplot;

import qualatra.ti84.StatPlotSettings;
import qualatra.calc.EvaluationConfig;
import qualatra.plot.PlotItem;

public class OffPlotType extends StatPlotType {
    /**
     * Index 5 matches its position in StatPlotType.getAllTypes.
     */
    public static final OffPlotType OFF = new OffPlotType("Off", 5);
    public String label;
    public String encodedLabelG = "X19fbGJheVVT";
    private String encodedLabelH = "X19fdU1YdmVLRWdFa1c=";

    private OffPlotType(String readableName, int index) {
        super(readableName, index);
    }

    @Override
    public String getXLabel() {
        return "?";
    }

    @Override
    public String[] getItemLabels() {
        // With no item labels, the inherited fetchData rejects every list index with an
        // out-of-bounds CalcException.
        return new String[0];
    }

    @Override
    public int getPlotGroup() {
        return -1;
    }

    @Override
    public String getYLabel() {
        return "?";
    }

    @Override
    public String[] getSeriesNames() {
        return new String[0];
    }

    @Override
    public int getFrequencyIndex() {
        return -1;
    }

    @Override
    public PlotItem createPlot(final int index, final StatPlotSettings graphSettings, final EvaluationConfig config) {
        return null; // Off-plot type cannot be plotted.
    }
}
