/*
 * Supplies a fixed, in-memory set of calculator, display, font, key, table and graph settings by
 * implementing DisplayConfig and Source on top of MapSettingsStore. Most getters return constants
 * and most setters discard their argument, so a value written through them is not read back. A few
 * settings do round-trip: digit counts per FormatMode live in modeMap, and the notation and the
 * number output format each have their own field. The exponent style and the graph point style are
 * kept in the inherited values map under string keys. Nothing is written anywhere outside the
 * object.
 */
package qualatra.preferences;

import android.graphics.Typeface;

import java.util.HashMap;

import qualatra.plotstyle.ConnectionState;
import qualatra.theme.ColorScheme;
import qualatra.theme.DarkTheme;
import qualatra.calc.AngleUnit;
import qualatra.calc.OutputFormat;
import qualatra.calc.PercentType;
import qualatra.math.Comparison;
import qualatra.math.GraphMode;
import qualatra.mathlayout.DisplayFlag;
import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.plot.Bounds;
import qualatra.regression.RegressionType;
import qualatra.store5.Source;
import qualatra.table2.LayoutMode;
import qualatra.table3.AutoAskMode;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;

/**
 * Extends MapSettingsStore so that its values map can hold settings that have no dedicated field
 * here.
 */
public class DefaultCalculatorSettings extends MapSettingsStore implements DisplayConfig, Source {
    @Override
    public boolean isGraphLabelShown() {
        return false;
    }

    @Override
    public void setPercentType(PercentType type) {

    }

    @Override
    public boolean isKeyEnabled(GraphMode key, int value) {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isGraphGridShown() {
        return false;
    }

    @Override
    public void setDecimalSeparator(String separator) {

    }

    @Override
    public void setName(String name) {

    }

    @Override
    public void setGroupSeparator(String s) {

    }

    @Override
    public boolean isTableUseGx() {
        return true;
    }

    @Override
    public ExponentStyle getMode2() {
        // Looks the key up twice. If the key is absent or holds anything other than an
        // ExponentStyle, including null, instanceof is false and TEN_POWER is returned.
        // setMode(ExponentStyle) writes the same key.
        return values.get("scientificNotationType") instanceof ExponentStyle ? (ExponentStyle) (values.get("scientificNotationType")) : ExponentStyle.TEN_POWER;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getFixedDigits() {
        // Uses getOrDefault, so an unset FIXED count gives 10, and after setDigits(FIXED, 4) it
        // gives 4. Because setDigits takes an int, a stored count is never null.
        return modeMap.getOrDefault(FormatMode.FIXED, 10);
    }

    @Override
    public boolean isEnabledI() {
        return false;
    }

    @Override
    public void setMultiplySign(String s) {

    }

    @Override
    public boolean isScreenOn() {
        return false;
    }

    @Override
    public boolean isHistorySorted() {
        return false;
    }

    @Override
    public void setInstantResult(boolean enabled) {

    }

    @Override
    public void setGraphParamStep2(Double aDouble) {

    }

    @Override
    public void setAngleUnit(AngleUnit unit) {

    }

    @Override
    public boolean isEnabledN() {
        return false;
    }

    @Override
    public void setDigits(FormatMode mode, int digits) {
        // Writes to the map shared by getFixedDigits, getScientificDigits and getDigitsOf. A
        // second call for the same mode overwrites the first.
        modeMap.put(mode, digits);
    }

    @Override
    public FormatMode getNotation() {
        // Returns the FormatMode held in the field named angleUnit, which setNotation replaces and
        // which starts as NORMAL.
        return angleUnit;
    }

    @Override
    public void setFontName(String s) {

    }

    /**
     * Keyed by FormatMode and empty until setDigits is called, so each reader falls back to its
     * own default: 10 for FIXED and SCI, and 9 through getDigitsOf.
     */
    private HashMap<FormatMode, Integer> modeMap = new HashMap<>();

    @Override
    public PercentType getPercentType() {
        // Fixed, because setPercentType discards its argument.
        return PercentType.PERCENT_TYPE_DIVIDE_100;
    }

    @Override
    public void setHistorySorted(boolean sorted) {

    }

    @Override
    public void setRegressionType(RegressionType regressionType) {

    }

    @Override
    public void setNumberMode(OutputFormat format) {
        // Stored as given, so getNumberMode returns exactly this value, null included.
        numberMode = format;
    }

    /**
     * Starts as COMPLEX, which is what getNumberMode reports before any call to setNumberMode.
     */
    private OutputFormat numberMode = OutputFormat.COMPLEX;

    @Override
    public int getDigitsFor(NumberBase baseType) {
        // DECIMAL gives 3 and every other base, including null, gives 4. setDigitsFor ignores its
        // input, so these results never change.
        return baseType == NumberBase.DECIMAL ? 3 : 4;
    }

    @Override
    public void setKeyState(GraphMode key, int value, int value2) {

    }

    @Override
    public void setAutoSave(boolean enabled) {

    }

    @Override
    public boolean isStrictMode() {
        return false;
    }

    @Override
    public boolean isEnabledU() {
        return false;
    }

    @Override
    public void releaseKey(GraphMode key) {

    }

    @Override
    public int getEngineeringDigits() {
        return 10;
    }

    @Override
    public boolean isDegreeMode() {
        return false;
    }

    /**
     * Holds the FormatMode that getNotation returns and setNotation replaces; getAngleUnitValue
     * does not read it.
     */
    private FormatMode angleUnit = FormatMode.NORMAL;

    @Override
    public void setGraphEndParam2(Double aDouble) {

    }

    @Override
    public boolean isEnabledW() {
        return false;
    }

    public boolean isBold() {
        return false;
    }

    @Override
    public boolean isExtended() {
        return false;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public NumberBase getBase() {
        // Returns null, and setBase stores nothing, so callers get no base from this class and
        // must handle null.
        return null;
    }

    @Override
    public boolean isItalic() {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setGraphPointStyle(ConnectionState style) {
        // Stores the style in the inherited values map under a fixed string key, which
        // getGraphPointStyle reads back.
        values.put("class_UmeuoQvvAzFOEUxRqPSLZciPWEDzpZ", style);
    }

    @Override
    public char getDecimalSeparator() {
        return '.';
    }

    @Override
    public boolean isEnabledA() {
        return false;
    }

    @Override
    public String getFontFamily() {
        return "/";
    }

    @Override
    public void setOperator(int key, Comparison value) {

    }

    @Override
    public int getPrecision() {
        return 10000;
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public void setGraphPolarStep2(Double aDouble) {

    }

    @Override
    public double getGraphEndPolar2() {
        // Multiplies two float values, so the result is 2π rounded to float precision (about
        // 6.2831855) and then widened to double, not Math.PI * 2 computed at double precision.
        return (float) 2 * (float) Math.PI;
    }

    @Override
    public RegressionType getRenderer() {
        return null;
    }

    @Override
    public AngleUnit getAngleUnitValue() {
        // Always RADIAN, because setAngleUnit discards its argument.
        return AngleUnit.RADIAN;
    }

    @Override
    public double getGraphParamStep2() {
        return 0.1;
    }

    @Override
    public Character getMultiplySign() {
        return null;
    }

    @Override
    public boolean isCartesianCoordinates() {
        return false;
    }

    @Override
    public void setNotation(FormatMode angleUnit) {
        this.angleUnit = angleUnit;
    }

    @Override
    public boolean isGroupingUsed() {
        return true;
    }

    @Override
    public String getFontStyle() {
        return "*";
    }

    @Override
    public void setMode(ExponentStyle engineering) {
        // Shares the scientificNotationType key with getMode2, so the last style written here is
        // the one getMode2 returns.
        values.put("scientificNotationType", engineering);
    }

    @Override
    public Bounds getGraphWindow() {
        // Creates a new Bounds on every call, with x and y each spanning -20 to 20. setGraphWindow
        // discards its arguments, so this window never changes.
        return new Bounds(-20.0, 20.0, -20.0, 20.0);
    }

    @Override
    public NumberMath.BitMode getBitMode() {
        return NumberMath.BitMode.BIT_32;
    }

    @Override
    public DisplayFlag getDisplayMode() {
        return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
    }

    @Override
    public Double getGraphEndParam2() {
        return 20.0;
    }

    @Override
    public boolean isEnabledI0() {
        return false;
    }

    @Override
    public void setGraphEndPolar2(Double aDouble) {

    }

    @Override
    public void setFontSize(int sp) {

    }

    @Override
    public boolean isShowHistory() {
        return false;
    }

    @Override
    public int getMaxDigits() {
        return 512;
    }

    @Override
    public int getFontSize() {
        return 32;
    }

    @Override
    public Character getGroupSeparator() {
        return null;
    }

    @Override
    public LayoutMode getLayoutMode() {
        return LayoutMode.FX_GX;
    }

    @Override
    public boolean isGraphAxesShown() {
        return false;
    }

    @Override
    public void setLayoutMode(LayoutMode layoutMode) {

    }

    @Override
    public int getScientificDigits() {
        // Does the same lookup as getDigitsOf but falls back to 10 instead of 9. After
        // setDigits(SCI, 6), both methods return 6 for SCI.
        return modeMap.containsKey(FormatMode.SCI) ? modeMap.get(FormatMode.SCI) : 10;
    }

    @Override
    public boolean isScaled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public AutoAskMode getMode() {
        return AutoAskMode.AUTO;
    }

    @Override
    public void setBitMode(NumberMath.BitMode bitMode) {

    }

    @Override
    public int getDigitsOf(FormatMode format) {
        // Falls back to 9 for any format not in modeMap. So when FIXED is unset,
        // getDigitsOf(FIXED) gives 9 while getFixedDigits gives 10.
        return modeMap.containsKey(format) ? modeMap.get(format) : 9;
    }

    @Override
    public ColorScheme getGraphTheme() {
        // Builds a new DarkTheme on each call, so no two callers share a theme instance obtained
        // here.
        return new DarkTheme();
    }

    @Override
    public int getNormalDigits() {
        return 100;
    }

    @Override
    public void setGraphStartParam2(Double aDouble) {

    }

    @Override
    public boolean isGraphIndependentZoom() {
        return false;
    }

    @Override
    public void setKeyFlag(GraphMode t, int value2, boolean flag) {

    }

    @Override
    public void setDigitsFor(NumberBase baseType, int digits) {

    }

    @Override
    public Comparison getOperator(int key) {
        return Comparison.EQUAL;
    }

    @Override
    public boolean isStripZeros() {
        return false;
    }

    @Override
    public boolean isEnabledQ() {
        return false;
    }

    @Override
    public GraphMode getCurrentKey() {
        return GraphMode.FUNCTION;
    }

    @Override
    public boolean isGrouping() {
        return false;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public int getKeyCount(GraphMode key, int value) {
        // Returns its int argument unchanged, so getKeyCount(key, 5) gives 5 for any key.
        return value;
    }

    @Override
    public void setMode(AutoAskMode mode) {

    }

    @Override
    public void setBase(NumberBase baseType) {

    }

    @Override
    public boolean isRounding() {
        return false;
    }

    @Override
    public void setGraphWindow(double xmin, double xmax, double ymin, double ymax) {

    }

    @Override
    public boolean isInstantResult() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void setGraphStartPolar2(Double aDouble) {

    }

    @Override
    public double getGraphStartPolar2() {
        return 0;
    }

    @Override
    public int getMaxTableEntries() {
        return 200;
    }

    @Override
    public double getGraphPolarStep2() {
        return 0.1;
    }

    @Override
    public double getGraphStartParam2() {
        return -20;
    }

    @Override
    public void setGrouping(boolean enabled) {

    }

    @Override
    public ConnectionState getGraphPointStyle() {
        // containsKey covers an absent key, and getOrDefault's default repeats CONNECTED. After
        // setGraphPointStyle(null), though, the key is present and mapped to null, so this returns
        // null rather than CONNECTED.
        return values.containsKey("class_UmeuoQvvAzFOEUxRqPSLZciPWEDzpZ") ? (ConnectionState) (values.getOrDefault("class_UmeuoQvvAzFOEUxRqPSLZciPWEDzpZ", ConnectionState.CONNECTED)) : ConnectionState.CONNECTED;

    }

    @Override
    public OutputFormat getNumberMode() {
        return numberMode;
    }
}
