/*
 * Per-plot stat-plot settings addressed by plot index: enablement, color, outliers, plot type and
 * X and Y list indices, the last two keyed by plot type as well.
 */
package qualatra.ti84;

import qualatra.statplot.StatPlotType;

public interface StatPlotStore {

    boolean isPlotEnabled(int plotIndex);

    int getPlotColor(int plotIndex);

    void setPlotColor(int plotIndex, int colorValue);

    boolean hasOutliers(int plotIndex);

    void setOutliersEnabled(int plotIndex, boolean enabled);

    int getXListIndex(StatPlotType type, int plotIndex);

    void setXListIndex(StatPlotType type, int plotIndex, int index);

    int getYListIndex(StatPlotType type, int plotIndex);

    void setYListIndex(StatPlotType type, int plotIndex, int index);

    StatPlotType getPlotType(int plotIndex);

    void setPlotType(int plotIndex, StatPlotType plotType);

    /**
     * Sets the type from a raw int code instead of a StatPlotType.
     */
    void setPlotTypeCode(int plotIndex, int typeCode);

}
