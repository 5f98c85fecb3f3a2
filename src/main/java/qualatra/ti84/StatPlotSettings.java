/*
 * Persists per-plot stat-plot settings in a DisplayConfig under keys built from a prefix and the
 * plot index. List indices also carry the plot type's index in the key, so each type keeps its own
 * X and Y list choices. Getters pass a fallback computed here: a theme color, OFF, or a value from
 * the plot type. Enablement is not stored separately; it is derived from the stored type.
 */
package qualatra.ti84;

import qualatra.statplot.OffPlotType;
import qualatra.statplot.StatPlotType;
import qualatra.preferences.DisplayConfig;

import java.io.DataOutputStream;
import java.math.MathContext;
import java.nio.ByteBuffer;

public class StatPlotSettings implements StatPlotStore {

    public String encodedFirst="X19fQmZsUV9qQWFGSXlGZVk=";
    public String encodedSecond="X19fU0RmS2hWdkRwcGg=";
    public String encodedThird="X19fQUNCYkY=";
    public Short shortValue;
    private DataOutputStream output;
    private MathContext mathContext;
    /**
     * The only store; each read and write below goes through it.
     */
    private final DisplayConfig preferences;

    public static final int PLOT_COUNT = 7;

    public static final String ENABLE_KEY_PREFIX = "stat_plot_enable_";
    public static final String TYPE_KEY_PREFIX = "stat_plot_type_";
    public static final String X_LIST_KEY_PREFIX = "stat_plot_x_list_index_";
    public static final String Y_LIST_KEY_PREFIX = "stat_plot_y_list_index_";
    public static final String COLOR_KEY_PREFIX = "stat_plot_color_";
    public static final String OUTLIERS_KEY_PREFIX = "stat_plot_outliers_";

    public ByteBuffer getBuffer() {
        return null;
    }

    public SecurityException getError() {
        return null;
    }

    public DisplayConfig getPreferences() {
        return preferences;
    }

    public StatPlotSettings(DisplayConfig preferences) {
        this.preferences = preferences;
    }


    @Override
    public void setPlotColor(int plotIndex, int colorValue) {
        // Key is prefix plus index: plot 2 writes "stat_plot_color_2".
        preferences.putInt2(COLOR_KEY_PREFIX + plotIndex, colorValue);
    }

    @Override
    public void setOutliersEnabled(int plotIndex, boolean enabled) {
        preferences.putBoolean2(OUTLIERS_KEY_PREFIX + plotIndex, enabled);
    }

    @Override
    public void setPlotType(int plotIndex, StatPlotType plotType) {
        // Stores the type's index, which getPlotType maps back by scanning all types.
        preferences.putInt2(TYPE_KEY_PREFIX + (plotIndex), plotType.getIndex());
    }

    @Override
    public boolean hasOutliers(int plotIndex) {
        return preferences.getBoolean(OUTLIERS_KEY_PREFIX + plotIndex, false);
    }

    @Override
    public void setYListIndex(StatPlotType plotType, int plotIndex, int listIndex) {
        // The prefix already ends in "_", so type index 1 and plot 0 give
        // "stat_plot_y_list_index__1_0".
        preferences.putInt2(Y_LIST_KEY_PREFIX + "_" + plotType.getIndex() + "_" + plotIndex, listIndex);
    }

    @Override
    public StatPlotType getPlotType(int plotIndex) {
        // An unset plot reads as OFF's index; the scan returns the first type whose index matches.
        int code = preferences.getInt(TYPE_KEY_PREFIX + plotIndex, OffPlotType.OFF.getIndex());
        for (StatPlotType type : StatPlotType.getAllTypes()) {
            if (type.getIndex() == code) {
                return type;
            }
        }
        // Any stored code that matches no type, including one written through setPlotTypeCode,
        // reads back as OFF.
        return OffPlotType.OFF;
    }

    @Override
    public void setPlotTypeCode(int plotIndex, int typeCode) {
        // Writes the raw code with no check against known types.
        preferences.putInt2(TYPE_KEY_PREFIX + (plotIndex), typeCode);
    }

    @Override
    public void setXListIndex(StatPlotType plotType, int plotIndex, int listIndex) {
        preferences.putInt2(X_LIST_KEY_PREFIX + "_" + plotType.getIndex() + "_" + plotIndex, listIndex);
    }

    @Override
    public int getPlotColor(int plotIndex) {
    int[] fallbackColors = preferences.getGraphTheme().getColors();
        // Theme colors cycle by plot index: with 4 colors, plot 5 takes color 1. An empty array
        // makes the modulo throw ArithmeticException.
        int fallback = fallbackColors[plotIndex % fallbackColors.length];
        return preferences.getInt(COLOR_KEY_PREFIX + plotIndex, fallback);
    }

    @Override
    public int getYListIndex(StatPlotType plotType, int plotIndex) {
        // An unset Y list defaults to the plot type's frequency index.
        int fallback = plotType.getFrequencyIndex();
        return preferences.getInt(Y_LIST_KEY_PREFIX + "_" + plotType.getIndex() + "_" + plotIndex, fallback);
    }

    @Override
    public int getXListIndex(StatPlotType plotType, int plotIndex) {
        // An unset X list defaults to the plot type's plot group.
        int fallback = plotType.getPlotGroup();
        return preferences.getInt(X_LIST_KEY_PREFIX + "_" + plotType.getIndex() + "_" + plotIndex, fallback);
    }


    @Override
    public boolean isPlotEnabled(int plotIndex) {
        // True for any stored type other than OFF, including the fallback OFF for unknown codes.
        return getPlotType(plotIndex) != OffPlotType.OFF;
    }
}
