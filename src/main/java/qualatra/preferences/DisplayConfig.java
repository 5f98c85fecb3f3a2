/*
 * Gathers the settings interfaces the display code uses into one type: calculator values,
 * formatting and flags, key/value storage, fonts, toggles, key input, graph settings and screen
 * state. Many inherited methods are redeclared with @Override, which keeps the same contracts. It
 * adds table, history, instant-result, and parametric and polar graph range accessors. Three
 * default methods give fixed answers, so implementers such as DefaultCalculatorSettings need not
 * supply them.
 */
package qualatra.preferences;

import android.graphics.Typeface;

import qualatra.formatting.FlagSettings;
import qualatra.formatting.FormatSettings;
import qualatra.graph.GraphSettings;
import qualatra.math.Comparison;
import qualatra.math.GraphMode;
import qualatra.plot.Bounds;
import qualatra.block.BlockType;
import qualatra.store5.Source;
import qualatra.table3.AutoAskMode;
import qualatra.theme.ColorScheme;

/**
 * DefaultCalculatorSettings lists Source again alongside this interface; naming an interface twice
 * is legal and has no further effect.
 */
public interface DisplayConfig extends CalculatorSettings2, FlagSettings, SettingsStore, FontSettings, ToggleSettings, FormatSettings, KeyInputHandler, Source, GraphSettings, ScreenStateHandler {
    @Override
    String getFontFamily();

    @Override
    Typeface getTypeface();

    @Override
    double getGraphParamStep2();

    @Override
    AutoAskMode getMode();

    @Override
    String getFontStyle();

    @Override
    ColorScheme getGraphTheme();

    @Override
    boolean isCartesianCoordinates();

    @Override
    boolean isGraphIndependentZoom();

    /**
     * The parametric and polar range setters take a boxed Double, so a caller may pass null. The
     * matching getters return a primitive double, except getGraphEndParam2, which returns Double.
     */
    void setGraphStartParam2(Double aDouble);

    @Override
    Bounds getGraphWindow();

    @Override
    Double getGraphEndParam2();

    @Override
    void setGraphWindow(double xmin, double xmax, double ymin, double ymax);

    @Override
    double getGraphStartPolar2();

    boolean isInstantResult();

    @Override
    double getGraphPolarStep2();

    void setGraphEndParam2(Double aDouble);

    /**
     * Always false, and setInstantResultIntegral discards its argument, so the integral flag stays
     * off unless an implementer overrides both methods.
     */
    default boolean isInstantResultIntegral() { return false; }

    default void setInstantResultIntegral(boolean b) { }

    @Override
    double getGraphEndPolar2();

    @Override
    boolean isGraphGridShown();

    @Override
    boolean isActive();

    void setGraphStartPolar2(Double aDouble);

    @Override
    boolean isKeyEnabled(GraphMode key, int value);

    @Override
    Comparison getOperator(int key);

    @Override
    GraphMode getCurrentKey();

    @Override
    int getKeyCount(GraphMode key, int value);

    /**
     * Returns BLOCK unless an implementer overrides it.
     */
    default BlockType getBlockType() { return BlockType.BLOCK; }

    @Override
    double getGraphStartParam2();

    boolean isTableUseGx();

    int getMaxTableEntries();

    boolean isHistorySorted();

    void setGraphPolarStep2(Double aDouble);

    void setInstantResult(boolean b);

    boolean isScreenOn();

    @Override
    boolean isGraphLabelShown();

    @Override
    int getFontSize();

    @Override
    boolean isGraphAxesShown();

    void setHistorySorted(boolean b);

    void setGraphParamStep2(Double aDouble);

    @Override
    void setFontSize(int i);

    void setGraphEndPolar2(Double aDouble);

    @Override
    boolean isScaled();
}
