/*
 * Reads and writes the calculator's user settings in the app's default SharedPreferences. It turns
 * stored strings, ints, booleans and floats into the enums, clamped numbers and characters that
 * display, graph, table and number-base code ask for through the implemented interfaces. Most keys
 * are resolved from string resources, while graph window, per-mode key state, operator and table
 * keys are built from literals and enum names. Reads go through the lenient getters getBoolean,
 * getInt, getLong, getString, getDoubleValue and getFloatValue, which fall back to parsing a
 * stored String or to the caller's default when the stored type differs, so setters that store
 * numbers as strings still read back. The shared instance exists only after init runs; newInstance
 * builds separate objects over the same preferences file.
 */
package qualatra.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.preference.PreferenceManager;

import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;
import qualatra.billing.LicenseChecker;
import qualatra.block.BlockType;
import qualatra.calc.AngleUnit;
import qualatra.calc.OutputFormat;
import qualatra.calc.PercentType;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.crypto.XorCipher;
import qualatra.fonts2.FontLoader;
import qualatra.plotstyle.ConnectionState;
import qualatra.theme.ColorScheme;
import qualatra.theme.DarkTheme;
import qualatra.theme.LightTheme;
import qualatra.ti84.FractionKeyPosition;
import qualatra.formatting.DigitLimits;
import qualatra.math.Comparison;
import qualatra.math.GraphMode;
import qualatra.mathlayout.DisplayFlag;
import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.plot.Bounds;
import qualatra.regression.RegressionType;
import qualatra.table2.LayoutMode;
import qualatra.table3.AutoAskMode;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;

public class CalculatorSettings implements DisplayConfig, DigitLimits, ScreenStateHandler {
    /**
     * Display font-size bounds in dp; getFontSize converts both to pixels before clamping the
     * stored pixel value.
     */
    public static final int MIN_FONT_SIZE_DP = 12;
    public static final int MAX_FONT_SIZE_DP = 40;
    /**
     * Keyboard font scale bounds; getKeyboardFontScale applies the upper one when reading.
     */
    public static final float MIN_KEYBOARD_FONT_SCALE = 0.3f;
    public static final float MAX_KEYBOARD_FONT_SCALE = 3.0f;
    /**
     * Upper bound that setDigits clamps to, and the digit count the SCI, ENG and FIXED precision
     * getters return when nothing parsable is stored.
     */
    public static final int DEFAULT_PRECISION = 10;
    public static final int MIN_PRECISION = 1;
    private static final float DEFAULT_KEYBOARD_FONT_SCALE = 1.0f;

    private static final String TAG = "CalculatorSetting";
    /**
     * Prefix for the four literal graph window keys written by setGraphWindow and read by
     * getGraphWindow.
     */
    private static final String GRAPH_KEY_PREFIX = "graph_";
    /**
     * Used both as the preference key for the stored font name and as the key argument passed to
     * XorCipher when writing and reading that name.
     */
    private static final String ENCRYPTED_DATA_KEY = "fasdasdasdasdasdajsdhada";
    private static final String KEY_FIRST_LAUNCH_TIME = "key_first_launch_time";

    /**
     * Shared instance, null until init runs.
     */
    private static CalculatorSettings INSTANCE;

    private final SharedPreferences preferences;
    private final Context context;
    /**
     * One Editor created in the constructor and reused by saveFirstLaunchTime, setNotation,
     * setFontName, setGrouping and setFontSize; because getEditor exposes it, anything another
     * caller stages on it is committed by whichever apply() runs next. The other setters call
     * preferences.edit() for a fresh Editor each time.
     */
    private final SharedPreferences.Editor editor;

    public CalculatorSettings(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    private String getStringRes(int resId) {
        return context.getString(resId);
    }

    /**
     * Maps a stored separator choice to the grouping character, where null means no grouping mark.
     */
    private Character parseThousandSeparator(String str) {
        Character ch = null;
        if (str.equals(getStringRes(R.string.value_thousand_sep_none))) {
        } else if (str.equals(getStringRes(R.string.value_thousand_sep_point)) || str.equals(getStringRes(R.string.value_thousand_sep_comma))) {
            // Point and comma give the same result, chosen by the decimal separator: with that
            // setting at 0 (isGroupingUsed true) the group mark is ',', otherwise '.', so here it
            // never equals the mark getDecimalSeparator returns.
            ch = isGroupingUsed() ? ',' : '.';
        } else if (str.equals(getStringRes(R.string.value_thousand_sep_space))) {
            ch = ' ';
        } else if (str.equals(getStringRes(R.string.value_thousand_sep_apostrophe))) {
            ch = '\'';
        }
        // Null comes back for the none value and for any string matching none of the listed
        // values.
        return ch;
    }

    public static void init(Context applicationContext) {
        // Binds the shared instance to the application context rather than the caller's; must run
        // before getInstance returns anything other than null.
        INSTANCE = new CalculatorSettings(applicationContext.getApplicationContext());
    }

    public static CalculatorSettings newInstance(Context context) {
        return new CalculatorSettings(context);
    }

    @Override
    public boolean isGraphLabelShown() {
        return getBoolean(getStringRes(R.string.pref_key_graph_show_label), true);
    }

    @Override
    public void setPercentType(PercentType percentType) {
        // Any type other than PERCENT_TYPE_DIVIDE_100, null included, is stored as the
        // multiply-term value.
        putStringValue(getStringRes(R.string.pref_key_percent_calculate_type), getStringRes(
                percentType == PercentType.PERCENT_TYPE_DIVIDE_100
                        ? R.string.percent_calculate_type_div_100_value
                        : R.string.percent_calculate_type_multiply_term_value
        ));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    @Override
    public boolean isKeyEnabled(GraphMode graphMode, int index) {
        // Key is the mode name, "visible" and the index, e.g. FUNCTION and 3 give
        // "FUNCTIONvisible3"; setKeyFlag writes the same key, and an unset key reads as true.
        return getBoolean(graphMode.name() + "visible" + index, true);
    }

    @Override
    public void setName(String name) {
        putStringValue(getStringRes(R.string.pref_key_last_edited_document), name);
    }

    @Override
    public boolean isGraphGridShown() {
        return getBoolean(getStringRes(R.string.pref_key_graph_show_grid), true);
    }

    @Override
    public boolean isEnabled() {
        return getBoolean(getStringRes(R.string.pref_key_show_symbol_bar), true);
    }

    @Override
    public void setDecimalSeparator(String separator) {
        // Stored as a String while isGroupingUsed reads this key with getInt; getInt's string
        // fallback parses it, so only numeric strings change the result.
        putString2(getStringRes(R.string.pref_key_decimal_separator), separator);
    }

    @Override
    public void setGroupSeparator(String separator) {
        putString2(getStringRes(R.string.key_pref_thousand_separator), separator);
    }

    @Override
    public boolean isTableUseGx() {
        return getBoolean(getStringRes(R.string.pref_key_table_use_gx), true);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public ExponentStyle getMode2() {
        String defE = getStringRes(R.string.pref_value_scientific_notation_type_ten_pow);
        String output = getString(getStringRes(R.string.pref_key_scientific_notation_type), defE);

        ExponentStyle capital = ExponentStyle.E_CHARACTER;
        ExponentStyle exponentStyle;
        // Case-insensitive match against E_CHARACTER's symbol; every other string yields
        // TEN_POWER. setMode stores resource values, so E_CHARACTER reads back only when its
        // resource value equals that symbol ignoring case.
        if (capital.getSymbol().equalsIgnoreCase(output)) {
            exponentStyle = capital;
        } else {
            exponentStyle = ExponentStyle.TEN_POWER;
        }
        return exponentStyle;
    }

    @Override
    public void putInt2(String key, int val) {
        preferences.edit().putInt(key, val).apply();
    }

    @Override
    public long getLong(String s, long l) {
        long rLong = l;
        try {
            // SharedPreferences.getLong throws ClassCastException when the key holds another type;
            // the value is then parsed as a String, and if that also fails the default l is kept.
            rLong = preferences.getLong(s, l);
        } catch (Exception e) {
            try {
                rLong = Long.parseLong(preferences.getString(s, String.valueOf(l)));
            } catch (Exception e1) {
            }
        }
        return rLong;
    }

    @Override
    public String getName() {
        return getString(getStringRes(R.string.pref_key_last_edited_document), "");

    }

    public static CalculatorSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean getBoolean(String s, boolean val) {
        boolean data = val;
        try {
            // A type mismatch is logged and the value is retried as a String.
            data = preferences.getBoolean(s, val);
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
            try {
                // A stored "true" or "false" is honored; any other string, or a failure in this
                // read, returns the caller's default val.
                String dataStr = getString(s, "");
                if ("true".equals(dataStr))
                    return true;
                else if ("false".equals(dataStr))
                    return false;
            } catch (Exception ee) {
                Logger2.debugException(TAG, ee);
            }
        }
        return data;
    }

    @Override
    public int getFixedDigits() {
        int digit = 10;
        try {
            // getInt already catches its own failures, so an unset or unparsable key yields
            // DEFAULT_PRECISION.
            digit = getInt(getStringRes(R.string.key_precision_fix_mode),
                    DEFAULT_PRECISION
            );
        } catch (Exception e) {

        }
        return digit;
    }

    @Override
    public void setGraphParamStep2(Double value) {
        // Stored as text, e.g. 0.25 becomes "0.25", read back through getDoubleValue's string
        // parse; a null argument is stored as "null", which fails to parse and reads as the 0.1
        // default.
        putStringValue(getStringRes(R.string.pref_key_graph_param_step2), String.valueOf(value));
    }

    public String getStringByRes(int rs, String defaultValue) {
        String data;
        try {
            // Unlike getString, the key arrives as a resource id and is resolved here; any read
            // failure gives defaultValue.
            data = preferences.getString(context.getString(rs), defaultValue);
        } catch (Exception e) {
            data = defaultValue;
        }

        return data;
    }

    public long getFirstLaunchTime() {
        long ft;
        try {
            // An absent key yields the current time, so until saveFirstLaunchTime runs each call
            // returns a new value.
            ft = preferences.getLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        } catch (Exception e) {
            ft = System.currentTimeMillis();
        }
        return ft;
    }

    public void saveFirstLaunchTime() {
        // Re-stores the existing value when present, so only the first call fixes the time and
        // later calls leave it unchanged.
        editor.putLong(KEY_FIRST_LAUNCH_TIME, getFirstLaunchTime()).apply();
    }

    @Override
    public FormatMode getNotation() {
        // Stored as the enum ordinal: the value must index FormatMode.values(), and reordering
        // FormatMode changes which mode a saved number selects.
        int idx = getInt(getStringRes(R.string.key_pref_decimal_format_type),
                FormatMode.NORMAL.ordinal()
        );
        return FormatMode.values()[idx];
    }

    @Override
    public void setNotation(FormatMode formatMode) {
        editor.putInt(getStringRes(R.string.key_pref_decimal_format_type), formatMode.ordinal()).apply();
    }

    @Override
    public void setFontName(String fasdasdasd) {
        // The name is passed through XorCipher.unscrambleWithKey with ENCRYPTED_DATA_KEY before
        // storing; getFontName applies XorCipher.decodeWithKey to read it.
        editor.putString(ENCRYPTED_DATA_KEY, XorCipher.unscrambleWithKey(fasdasdasd, ENCRYPTED_DATA_KEY)).apply();
    }

    @Override
    public void putLong2(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public PercentType getPercentType() {
        PercentType percentType;
        String def = getStringRes(R.string.percent_calculate_type_multiply_term_value);
        // Only the exact multiply-term string gives MULTIPLY_TERM, and an unset key returns that
        // string; every other value, unrecognized ones included, reads as DIVIDE_100.
        if (
                getString(getStringRes(R.string.pref_key_percent_calculate_type), def).equals(def)) {
            percentType = PercentType.PERCENT_TYPE_MULTIPLY_TERM;
        } else {
            percentType = PercentType.PERCENT_TYPE_DIVIDE_100;
        }

        return percentType;
    }

    @Override
    public boolean isGraphAxesShown() {
        return getBoolean(getStringRes(R.string.pref_key_graph_show_axes), true);
    }

    @Override
    public int maxDigits() {
        // Reads the calculation timeout key as an int, defaulting to 60.
        return getInt(getStringRes(R.string.pref_key_calculation_timeout_seconds), 60);
    }

    @Override
    public void setInstantResult(boolean check) {
        putBoolean2(getStringRes(R.string.pref_key_instant_result), check);
    }

    public boolean isStatusBarShown() {
        // unlicensed users always see the status bar
        if (!LicenseChecker.isLicensed(context))
            return true;
        else
            return getBoolean(getStringRes(R.string.pref_key_show_status_bar), false);
    }

    @Override
    public boolean isInstantResultIntegral() {
        // True only when instant results are also on; with them off the stored integral flag is
        // ignored.
        return isInstantResult() && getBoolean(getStringRes(R.string.pref_key_instant_result_integral), false);
    }

    @Override
    public void setHistorySorted(boolean check) {
        putBoolean2(getStringRes(R.string.key_pref_history_sort), check);
    }

    @Override
    public boolean isScreenOn() {
        return getBoolean(getStringRes(R.string.key_screen_on), true);
    }

    @Override
    public boolean isHistorySorted() {
        return getBoolean(getStringRes(R.string.key_pref_history_sort), true);
    }

    @Override
    public void setRegressionType(RegressionType regressionType) {
        putStringValue(getStringRes(R.string.pref_key_stat_type), regressionType.getName());
    }

    public void putFloat2(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void setGraphPolarStep2(Double value) {
        putStringValue(getStringRes(R.string.pref_key_graph_polar_step2), String.valueOf(value));
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String s, int i) {
        int data;
        try {
            data = preferences.getInt(s, i);
        } catch (Exception e) {
            try {
                data = Integer.parseInt(preferences.getString(s, String.valueOf(i)));
            } catch (Exception ee) {
                data = i;
            }
        }

        return data;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
        String value;
        // Each case writes one of three resource strings to the same key; getAngleUnitValue reads
        // them back.
        switch (angleUnit) {
            case DEGREE:
                value = getStringRes(R.string.value_angle_mode_degree);
                putString2(getStringRes(R.string.pref_key_angle_unit), value);
                break;
            case RADIAN:
                value = getStringRes(R.string.value_angle_mode_radian);
                putString2(getStringRes(R.string.pref_key_angle_unit), value);
                break;
            case GRADIAN:
                value = getStringRes(R.string.value_angle_mode_gradian);
                putString2(getStringRes(R.string.pref_key_angle_unit), value);
                break;
        }

    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void setDigits(FormatMode formatMode, int fixedDigits) {
        // Clamps to 1..DEFAULT_PRECISION: 15 becomes 10, and 0 or a negative count becomes 1.
        int maxDigits = Math.max(1, Math.min(fixedDigits, DEFAULT_PRECISION));

        int keyId;
        switch (formatMode) {
            case SCI:
                keyId = R.string.key_precision_science_mode;
                break;
            case ENG:
            case ENG_SI:
                keyId = R.string.key_precision_eng_mode;
                break;
            case FIXED:
                keyId = R.string.key_precision_fix_mode;
                break;
            default:
                // NORMAL and any other mode have no precision key, so nothing is written.
                return;
        }
        // Written as a String; the digit getters read it with getInt, whose string fallback parses
        // it, e.g. "7" gives 7.
        putStringValue(getStringRes(keyId), String.valueOf(maxDigits));
    }

    public boolean isNavigationBarHidden() {
        return !isNavigationBarShown();
    }

    private boolean isNavigationBarShown() {
        return getBoolean(getStringRes(R.string.pref_key_show_navigation_bar), true);
    }

    @Override
    public double getGraphParamStep2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_param_step2), 0.1);
    }

    @Override
    public String getFontStyle() {
        String def;
        // Default multiplication symbol depends on the package variant.
        if (PackageVariants.isExtendedVariant(context)) {
            def = "*";
        } else {
            def = "×";
        }
        String value = getStringByRes(R.string.pref_key_multiplication_operator_symbol, def);
        // An empty stored symbol is treated as unset.
        if (value.isEmpty()) {
            value = def;
        }
        return value;
    }

    @Override
    public void setMode(ExponentStyle eCharacter) {
        String value;
        // Writes the resource string for the chosen style; getMode2 matches the stored value
        // against E_CHARACTER's symbol instead.
        switch (eCharacter) {
            case TEN_POWER:
                value = getStringRes(R.string.pref_value_scientific_notation_type_ten_pow);
                putString2(getStringRes(R.string.pref_key_scientific_notation_type), value);
                break;
            case E_CHARACTER:
                value = getStringRes(R.string.pref_value_scientific_notation_type_e_char);
                putString2(getStringRes(R.string.pref_key_scientific_notation_type), value);
                break;
        }

    }

    @Override
    public String getString(String s, String def) {
        String data;
        try {
            // getString throws ClassCastException for a non-String value; the default is then
            // returned.
            data = preferences.getString(s, def);
        } catch (Exception e) {
            data = def;
        }
        return data;
    }

    public double getDoubleValue(String key, double def) {
        double data = def;
        // Absent keys skip both reads and return def directly.
        if (preferences.contains(key)) {
            try {
                // A stored Float is widened and carries only float precision; values the setters
                // here write are Strings, fail this read and fall to the parse below, e.g. "-5.0"
                // gives -5.0.
                data = preferences.getFloat(key, (float) def);
            } catch (Exception e) {
                try {
                    data = Double.parseDouble(preferences.getString(key, String.valueOf(def)));
                } catch (Exception ee) {
                    data = def;
                }
            }
        }
        return data;
    }

    public float getFloatValue(String key, float def) {
        float data = def;
        if (preferences.contains(key)) {
            try {
                // If the stored value is a String that does not parse, data keeps def from its
                // initialization.
                data = preferences.getFloat(key, def);
            } catch (Exception e) {
                try {
                    data = Float.parseFloat(preferences.getString(key, String.valueOf(def)));
                } catch (Exception ee) {
                }
            }
        }
        return data;
    }

    @Override
    public boolean isGrouping() {
        // Reads the boolean stored under the auto-detect DMS key, defaulting to true.
        return getBoolean(getStringRes(R.string.pref_key_auto_detect_dms), true);
    }

    @Override
    public boolean isDegreeMode() {
        // True when the calculation type holds the symbolic value, which is also the default;
        // setGrouping writes this key.
        String valSy = getStringRes(R.string.pref_value_output_symbolic_value);
        String sv = getString(getStringRes(R.string.pref_key_calculation_type), valSy);
        return sv.equals(valSy);
    }

    @Override
    public boolean isExact() {
        return getBoolean(getStringRes(R.string.pref_key_use_indian_digit_grouping_style), false);
    }

    @Override
    public ColorScheme getGraphTheme() {
        try {
            // follow the system night mode when the automatic theme is enabled
            if (PackageVariants.isVariantF(context) && ThemeHelper.isAutoThemeEnabled(context)) {
                int nightModeFlags =
                        context.getResources().getConfiguration().uiMode &
                                Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO)
                    return new LightTheme();
                else if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
                    return new DarkTheme();
            }
        } catch (Exception e) {
            // Errors while reading the configuration are logged and the stored setting is used
            // instead.
            Logger2.errorWithException(TAG, e);
        }

        // otherwise use the theme chosen in the graph settings
        String def = getStringRes(R.string.pref_value_theme_light);
        String scheme = getString(getStringRes(R.string.pref_key_graph_graph_theme), def);
        ColorScheme theme;
        // Matched case-insensitively; any other value follows the app's current theme, picking
        // dark or light by its isDark.
        if (scheme.equalsIgnoreCase(getStringRes(R.string.pref_value_theme_light)))
            theme = new LightTheme();
        else if (scheme.equalsIgnoreCase(getStringRes(R.string.pref_value_theme_dark)))
            theme = new DarkTheme();
        else {
            theme = ThemeHelper.getCurrentTheme(context).isDark() ? new DarkTheme() : new LightTheme();
        }
        return theme;
    }

    @Override
    public void setOperator(int index, Comparison comparison) {
        // The key always uses FUNCTION's name regardless of graph mode, e.g. index 2 gives
        // "FUNCTION_operator_2".
        putString2(GraphMode.FUNCTION.name() + "_operator_" + index, comparison.getSymbol());
    }

    @Override
    public int getEngineeringDigits() {
        int digit = 10;
        try {
            digit =
                    getInt(getStringRes(R.string.key_precision_eng_mode), DEFAULT_PRECISION);
        } catch (Exception e) {

        }
        return digit;
    }

    @Override
    public boolean isEnabledI() {
        return getBoolean(getStringRes(R.string.key_play_sound)
                , false);
    }

    @Override
    public boolean isEnabledA() {
        return getBoolean(getStringRes(R.string.key_keyboard_scroll),false);
    }

    @Override
    public int getPrecision() {
        int max = 100000;
        int min = 100;
        // Clamps the loop iteration limit to 100..100000: unset gives 10000, 50 gives 100, 200000
        // gives 100000.
        return Math.max(min, Math.min(getInt(getStringRes(R.string.pref_key_loop_iteration_limit), 10000), max));
    }

    @Override
    public int getMaxDigits() {
        int max = 5000;
        int min = 50;
        // Clamps the recursion limit to 50..5000; the unset default 10000 lies above the range, so
        // an unset key reads as 5000.
        return Math.max(min, Math.min(getInt(getStringRes(R.string.pref_key_function_recursion_limit), 10000), max));
    }

    @Override
    public String getFontFamily() {
        String div = getStringRes(R.string.keyboard_operator_divide);
        String text = getString(getStringRes(R.string.pref_key_division_sign), div);
        // An empty stored sign falls back to the divide symbol from resources.
        if (text.isEmpty()) {
            text = div;
        }
        return text;
    }

    @Override
    public Typeface getTypeface() {
        String fn = getFontName();
        // The name comes from getFontName, including its license check, and FontLoader turns it
        // into a Typeface.
        return FontLoader.loadTypeface(context, fn);
    }

    @Override
    public boolean isItalic() {
        return getBoolean(getStringRes(R.string.key_decimal_clear_screen), false);
    }

    @Override
    public void setInstantResultIntegral(boolean check) {
        putBoolean2(getStringRes(R.string.pref_key_instant_result_integral), check);
    }

    @Override
    public int getDigitsFor(NumberBase numberBase) {
        String prefKey;
        switch (numberBase) {
            case BINARY:
                prefKey = getStringRes(R.string.pref_key_binary_digit_grouping);
                break;
            case OCTAL:
                prefKey = getStringRes(R.string.pref_key_octal_digit_grouping);
                break;
            case HEXADECIMAL:
                prefKey = getStringRes(R.string.pref_key_hex_digit_grouping);
                break;
            // Decimal and any other base are not read from preferences and give 3.
            default:
                return 3;
        }
        // Binary, octal and hex default to 4; setDigitsFor stores these as Strings, which getInt
        // parses.
        return getInt(prefKey, 4);
    }


    @Override
    public double getGraphStartParam2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_start_param2), -10);
    }

    @Override
    public double getGraphStartPolar2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_start_polar2), 0);
    }

    @Override
    public boolean isShowHistory() {
        return getBoolean(getStringRes(R.string.pref_key_cas), true);
    }

    /**
     * The multi-line display setting: earlier inputs and results stay on the display as history.
     */
    public boolean isHistoryEnabled() {
        return getBoolean(getStringRes(R.string.pref_key_multi_lines_display), true);
    }

    @Override
    public void setGraphStartParam2(Double graphStartParamValue) {
        putStringValue(getStringRes(R.string.pref_key_graph_start_param2), String.valueOf(graphStartParamValue));
    }

    @Override
    public void setVisible(boolean check) {
        // Shares the statistics frequency key with isActive, which defaults to true.
        putBoolean2(getStringRes(R.string.key_pref_stat_frequency), check);
    }

    @Override
    public boolean isActive() {
        return getBoolean(getStringRes(R.string.key_pref_stat_frequency), true);
    }

    @Override
    public void setMultiplySign(String multiplySign) {
        // Writes the thousandth separator key that getMultiplySign reads.
        putString2(getStringRes(R.string.key_pref_thousandth_separator), multiplySign);
    }

    @Override
    public Double getGraphEndParam2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_end_param2), 10);
    }

    @Override
    public void setGraphStartPolar2(Double graphStartPolarValue) {
        putStringValue(getStringRes(R.string.pref_key_graph_start_polar2), String.valueOf(graphStartPolarValue));
    }

    @Override
    public void setGraphEndParam2(Double graphEndParamValue) {
        putStringValue(getStringRes(R.string.pref_key_graph_end_param2), String.valueOf(graphEndParamValue));
    }

    @Override
    public boolean isStrictMode() {
        return getBoolean(getStringRes(R.string.pref_key_implicit_multiplication), false);
    }

    @Override
    public boolean isEnabledI0() {
        return getBoolean(getStringRes(R.string.pref_key_auto_add_multiply_before_fraction), true);
    }

    @Override
    public boolean isEnabledW() {
        return getBoolean(getStringRes(R.string.key_pref_auto_remove_unnecessary_op), true);
    }

    @Override
    public boolean isScaled() {
        return getBoolean(getStringRes(R.string.key_blink_cursor), true);
    }

    @Override
    public boolean isEnabledN() {
        return getBoolean(getStringRes(R.string.key_pref_auto_add_close_bracket), false);
    }

    @Override
    public boolean isReady() {
        return getBoolean(getStringRes(R.string.pref_key_programming_relaxed_syntax)
                , true);
    }

    @Override
    public boolean isEnabledQ() {
        return getBoolean(getStringRes(R.string.pref_key_vibrate)
                , true);
    }

    @Override
    public boolean isEnabledU() {
        return getBoolean(getStringRes(R.string.key_page_scroll)
                , false);
    }

    @Override
    public int getLevel() {
        // Vibration strength as an int, defaulting to 20.
        return getInt(getStringRes(R.string.key_vibrate_strength),
                20);
    }

    @Override
    public boolean isEnabled2() {
        return getBoolean(getStringRes(R.string.pref_key_ignore_infix_operators_at_the_end), true);
    }

    @Override
    public Character getMultiplySign() {
        // Defaults to the space value, which parseThousandSeparator turns into ' '.
        String str = getString(getStringRes(R.string.key_pref_thousandth_separator), getStringRes(R.string.value_thousand_sep_space));
        return parseThousandSeparator(str);
    }

    @Override
    public Character getGroupSeparator() {
        String str = getString(getStringRes(R.string.key_pref_thousand_separator), getStringRes(R.string.value_thousand_sep_space));
        return parseThousandSeparator(str);
    }

    @Override
    public NumberBase getBase() {
        String base = getString(getStringRes(R.string.pref_key_base), "10");
        // Unset and unknown strings both give DECIMAL.
        switch (base) {
            case "2":
                return NumberBase.BINARY;
            case "8":
                return NumberBase.OCTAL;
            case "10":
                return NumberBase.DECIMAL;
            case "16":
                return NumberBase.HEXADECIMAL;
            default:
                return NumberBase.DECIMAL;
        }
    }

    @Override
    public void setBase(NumberBase base) {
        String baseValue;
        // Stored as the radix written in decimal digits, the same strings getBase matches.
        switch (base) {
            case DECIMAL:
                baseValue = "10";
                putString2(getStringRes(R.string.pref_key_base), baseValue);
                break;
            case BINARY:
                baseValue = "2";
                putString2(getStringRes(R.string.pref_key_base), baseValue);
                break;
            case OCTAL:
                baseValue = "8";
                putString2(getStringRes(R.string.pref_key_base), baseValue);
                break;
            case HEXADECIMAL:
                baseValue = "16";
                putString2(getStringRes(R.string.pref_key_base), baseValue);
                break;
        }
    }

    @Override
    public void setGrouping(boolean check) {
        String calculationType;
        // true stores the symbolic value and false the numeric one; isDegreeMode returns true only
        // for the symbolic value.
        if (check) {
            calculationType = getStringRes(R.string.pref_value_output_symbolic_value);
            editor.putString(getStringRes(R.string.pref_key_calculation_type), calculationType).apply();
        } else {
            calculationType = getStringRes(R.string.pref_value_output_numeric_value);
            editor.putString(getStringRes(R.string.pref_key_calculation_type), calculationType).apply();
        }
    }



    @Override
    public void setGraphEndPolar2(Double graphEndPolarValue) {
        putStringValue(getStringRes(R.string.pref_key_graph_end_polar2), String.valueOf(graphEndPolarValue));
    }

    @Override
    public boolean isStripZeros() {
        return getBoolean(getStringRes(R.string.key_pref_traditional_form), false);
    }

    @Override
    public void setGraphPointStyle(ConnectionState graphPointStyle) {
        String key = getStringRes(R.string.pref_key_graph_point_style);
        int res;
        // Only CONNECTED and DISCRETE are written; any other value, null included, returns and
        // leaves the setting unchanged.
        if (graphPointStyle == ConnectionState.CONNECTED) {
            res = R.string.pref_value_graph_point_style_connected;
        } else if (graphPointStyle == ConnectionState.DISCRETE) {
            res = R.string.pref_value_graph_point_style_dot;
        } else {
            return;
        }
        putString2(key, getStringRes(res));
    }

    @Override
    public ConnectionState getGraphPointStyle() {
        String def = getStringRes(R.string.pref_value_graph_point_style_connected);
        String style = getString(getStringRes(R.string.pref_key_graph_point_style), def);
        // Unset reads as CONNECTED, the dot value as DISCRETE, and anything else as CONNECTED.
        if (def.equals(style)) {
            return ConnectionState.CONNECTED;
        }
        if (getStringRes(R.string.pref_value_graph_point_style_dot).equals(style)) {
            return ConnectionState.DISCRETE;
        }
        return ConnectionState.CONNECTED;
    }

    @Override
    public DisplayFlag getDisplayMode() {
        String mode = getString(getStringRes(R.string.pref_key_inlined_variable_value)
                , "2");
        DisplayFlag displayFlag;
        // "0", "1" and "2" select the three flags; unset uses "2", and unknown strings get the
        // same flag as "2".
        if ("0".equals(mode)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_DISABLED;
        } else if ("1".equals(mode)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME;
        } else if ("2".equals(mode)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
        } else {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
        }

        return displayFlag;
    }

    @Override
    public void setKeyFlag(GraphMode graphMode, int key, boolean check) {
        // Same key layout as isKeyEnabled, e.g. "POLARvisible1".
        putBoolean2(graphMode.name() + "visible" + key, check);
    }

    @Override
    public void setDigitsFor(NumberBase numberBase, int digitLength) {
        switch (numberBase) {
            case OCTAL:
                // Stored as a String; DECIMAL reaches default and writes nothing, matching
                // getDigitsFor, which never reads a decimal key.
                putString2(getStringRes(R.string.pref_key_octal_digit_grouping), String.valueOf(digitLength));
                break;
            case BINARY:
                putString2(getStringRes(R.string.pref_key_binary_digit_grouping), String.valueOf(digitLength));
                break;
            case HEXADECIMAL:
                putString2(getStringRes(R.string.pref_key_hex_digit_grouping), String.valueOf(digitLength));
                break;
            default:
                return;
        }
    }

    @Override
    public boolean isGraphIndependentZoom() {
        return getBoolean(getStringRes(R.string.pref_key_graph_independent_zoom), true);
    }

    @Override
    public boolean isExtended() {
        return getBoolean(getStringRes(R.string.pref_key_calculate_exp_exactly), false);
    }

    @Override
    public void setGraphWindow(double left, double right, double bottom, double top) {
        // Stored as text under graph_minX, graph_maxX, graph_minY and graph_maxY and read back
        // through getDoubleValue's string parse.
        putStringValue(GRAPH_KEY_PREFIX + "minX", String.valueOf(left));
        putStringValue(GRAPH_KEY_PREFIX + "maxX", String.valueOf(right));
        putStringValue(GRAPH_KEY_PREFIX + "minY", String.valueOf(bottom));
        putStringValue(GRAPH_KEY_PREFIX + "maxY", String.valueOf(top));
    }

    @Override
    public boolean isInstantResult() {
        return getBoolean(getStringRes(R.string.pref_key_instant_result), true);
    }

    @Override
    public Bounds getGraphWindow() {
        // Each bound defaults on its own, so a partly written window mixes stored and default
        // values: with only graph_maxX set to 20 the result is -10..20 by -10..10.
        double minX = getDoubleValue(GRAPH_KEY_PREFIX+"minX", -10);
        double maxX = getDoubleValue(GRAPH_KEY_PREFIX+"maxX", 10);
        double minY = getDoubleValue(GRAPH_KEY_PREFIX+"minY", -10);
        double maxY = getDoubleValue(GRAPH_KEY_PREFIX+"maxY", 10);
        return new Bounds(minX, maxX, minY, maxY);
    }

    @Override
    public double getGraphPolarStep2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_polar_step2), 0.1);
    }

    public float getKeyboardFontScale() {
        float scale = DEFAULT_KEYBOARD_FONT_SCALE;

        // Unset gives 1.0; larger stored values are capped, e.g. 4.5 reads as 3.0, while smaller
        // ones such as 0.2 pass through unchanged.
        float fontScale = getFloatValue(getStringRes(R.string.pref_key_keyboard_font_size_scaling), scale);
        return Math.min(MAX_KEYBOARD_FONT_SCALE, fontScale);
    }

    @Override
    public void setNumberMode(OutputFormat numberMode) {
        // Anything other than POLAR_COORDINATES is stored as the complex value.
        putStringValue(getStringRes(R.string.key_def_output_complex), getStringRes(
                numberMode == OutputFormat.POLAR_COORDINATES
                        ? R.string.value_complex_output_polar
                        : R.string.value_complex_output_complex
        ));
    }

    @Override
    public OutputFormat getNumberMode() {
        String defaultMode = getStringRes(R.string.value_complex_output_complex);
        String outputMode = getString(getStringRes(R.string.key_def_output_complex), defaultMode);
        // Only the exact polar value gives POLAR_COORDINATES; unset or unknown strings give
        // COMPLEX.
        return (getStringRes(R.string.value_complex_output_polar).equals(outputMode)) ?
                OutputFormat.POLAR_COORDINATES : OutputFormat.COMPLEX;
    }

    @Override
    public boolean isGroupingUsed() {
        // True when the decimal separator setting is 0 or unset; a non-numeric stored string also
        // reads as 0 through getInt's fallback. getDecimalSeparator and parseThousandSeparator
        // both branch on this.
        return getInt(getStringRes(R.string.pref_key_decimal_separator), 0) == 0;
    }

    @Override
    public boolean isRounding() {
        // Constant, independent of preferences.
        return false;
    }

    @Override
    public void setAutoSave(boolean check) {
        // Writes the implicit multiplication key that isStrictMode reads.
        putBoolean2(getStringRes(R.string.pref_key_implicit_multiplication), check);
    }

    @Override
    public int getMaxTableEntries() {
        // Table row limit as an int, defaulting to 200.
        return getInt(getStringRes(R.string.pref_key_table_max_entries), 200);
    }

    @Override
    public void releaseKey(GraphMode key) {
        String keyValue;
        int res;
        switch (key) {
            case FUNCTION:
                res = R.string.pref_value_graph_mode_func;
                break;
            case POLAR:
                res = R.string.pref_value_graph_mode_polar;
                break;
            case PARAMETRIC:
                res = R.string.pref_value_graph_mode_param;
                break;
            case SEQUENCE:
                res = R.string.pref_value_graph_mode_seq;
                break;
            default:
                // Other modes return and leave the stored graph mode unchanged.
                return;
        }
        keyValue = getStringRes(res);
        putStringValue(getStringRes(R.string.pref_key_ti84_graph_mode), keyValue);
    }

    @Override
    public GraphMode getCurrentKey() {
        String def = getStringRes(R.string.pref_value_graph_mode_func);
        String mode = getString(getStringRes(R.string.pref_key_ti84_graph_mode), def);
        // Matching is case-insensitive with function checked first; unset and unknown values give
        // FUNCTION.
        if (mode.equalsIgnoreCase(def)) {
            return GraphMode.FUNCTION;
        }
        if (mode.equalsIgnoreCase(getStringRes(R.string.pref_value_graph_mode_param))) {
            return GraphMode.PARAMETRIC;
        }
        if (mode.equalsIgnoreCase(getStringRes(R.string.pref_value_graph_mode_polar))) {
            return GraphMode.POLAR;
        }
        if (mode.equalsIgnoreCase(getStringRes(R.string.pref_value_graph_mode_seq))) {
            return GraphMode.SEQUENCE;
        }
        return GraphMode.FUNCTION;
    }

    @Override
    public char getDecimalSeparator() {
        // With the decimal separator setting at 0 the mark is '.', otherwise ','.
        return isGroupingUsed() ? '.' : ',';
    }

    @Override
    public Comparison getOperator(int validator) {
        String preferenceKey = GraphMode.FUNCTION.name() + "_operator_" + validator;
        String defaultValue = Comparison.EQUAL.getSymbol();
        String comparisonName = getString(preferenceKey, defaultValue);

        // Linear search by symbol; an unknown symbol returns EQUAL, the same as an unset key.
        for (Comparison transformer : Comparison.values()) {
            if (transformer.getSymbol().equals(comparisonName)) return transformer;
        }
        return Comparison.EQUAL;
    }

    /**
     * Compares against BlockType.BLOCK.getCode(), not the resource default. Anything else gives
     * CHAR.
     */
    public BlockType getButtonLabelStyle() {
        String defStyle =
                getStringRes(R.string.pref_value_calculator_button_label_style_block);
        String style = getString(getStringRes(
                R.string.pref_key_calculator_button_label_style),
                defStyle);
        return style.equals(BlockType.BLOCK.getCode()) ? BlockType.BLOCK : BlockType.CHAR;
    }

    @Override
    public void setFontSize(int size) {
        // Stored unclamped as an int of pixels; getFontSize clamps when reading.
        editor.putInt(getStringRes(R.string.pref_key_display_font_size), size).apply();
    }

    @Override
    public void setKeyState(GraphMode key, int keyId, int keyCount) {
        // Key is the mode name plus the id with no separator, e.g. "POLAR2"; getKeyCount reads the
        // same key.
        putInt2(key.name() + keyId, keyCount);
    }

    @Override
    public boolean isCartesianCoordinates() {
        String defaultValue = getStringRes(R.string.graph_cartesian_coordinate_value);
        String currentValue = getString(getStringRes(R.string.pref_key_graph_coordinate), defaultValue);
        // True for the cartesian value, which is also the unset default; any other string gives
        // false.
        return currentValue.equals(defaultValue);
    }

    @Override
    public double getGraphEndPolar2() {
        return getDoubleValue(getStringRes(R.string.pref_key_graph_end_polar2), 6.283185307179586);
    }

    @Override
    public int getKeyCount(GraphMode key, int keyId) {
        // The unset default comes from the graph theme's color list, cycled by id: with 5 colors,
        // id 7 uses colors[2]. getGraphTheme builds a new theme object on each call.
        int[] keyCounts = getGraphTheme().getColors();
        return getInt(key.name() + keyId, keyCounts[keyId % keyCounts.length]);
    }

    @Override
    public RegressionType getRenderer() {
        String customName = getString(getStringRes(R.string.pref_key_stat_type), RegressionType.SINGLE_VAR.getName());
        for (RegressionType type : RegressionType.values()) {
            // Exact name match; unknown names give SINGLE_VAR, as does an unset key.
            if (type.getName().equals(customName)) return type;
        }
        return RegressionType.SINGLE_VAR;
    }

    @Override
    public LayoutMode getLayoutMode() {
        // Literal key shared with setLayoutMode; values compare case-insensitively and unknown
        // ones fall back to FX_GX.
        String layoutModeName = getString("CwTableType", LayoutMode.FX_GX.getValue());
        for (LayoutMode layoutMode : LayoutMode.values()) {
            if (layoutMode.getValue().equalsIgnoreCase(layoutModeName))
                return layoutMode;
        }
        return LayoutMode.FX_GX;
    }

    @Override
    public int getScientificDigits() {
        int digit = 10;
        try {
            digit = getInt(getStringRes(R.string.key_precision_science_mode),
                    DEFAULT_PRECISION);
        } catch (Exception e) {

        }
        return digit;
    }

    @Override
    public AngleUnit getAngleUnitValue() {
        String def = getStringRes(R.string.value_angle_mode_degree);
        String mode = getString(getStringRes(R.string.pref_key_angle_unit), def);
        // Degree and radian strings map directly; unset reads as degree, and any other string
        // reads as GRADIAN.
        if (getStringRes(R.string.value_angle_mode_degree).equals(mode)) {
            return AngleUnit.DEGREE;
        } else if (getStringRes(R.string.value_angle_mode_radian).equals(mode)) {
            return AngleUnit.RADIAN;
        } else {
            return AngleUnit.GRADIAN;
        }
    }

    @Override
    public int getFontSize() {
        // Default from getDefaultFontSize, truncated to int pixels.
        int def = (int) getDefaultFontSize();
        int size = getInt(getStringRes(R.string.pref_key_display_font_size), def);
        // Bounds are converted from dp with ViewUtils.dpToPx so they follow screen density; e.g.
        // if those bounds come to 24 and 80 pixels, a stored 100 reads as 80 and 10 reads as 24.
        return Math.min(ViewUtils.dpToPx(context, MAX_FONT_SIZE_DP), Math.max(ViewUtils.dpToPx(context, MIN_FONT_SIZE_DP), size));
    }

    private float getDefaultFontSize() {
        // The graphing variant uses 16dp converted to pixels; others use the dimension resource.
        if (PackageVariants.isGraphingVariant(context)) {
            return ViewUtils.dpToPx(context, 16.0F);
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.default_display_text_size);
        }
    }

    public String getFontName() {
        String f;

        f = context.getString(R.string.default_font);
        // An empty resource string falls back to monospace.
        if (f.isEmpty()) f = "monospace";

        String eFont = preferences.getString(ENCRYPTED_DATA_KEY, null);
        // A missing or empty stored name keeps the resource default.
        if (eFont != null && eFont.isEmpty() == false) {
            String rf = XorCipher.decodeWithKey(eFont, ENCRYPTED_DATA_KEY);
            boolean isLicensedVersion = LicenseChecker.isLicensed(context);
            boolean isFontCached = FontLoader.isFontCached(context, rf);

            // unlicensed users keep the default font when the stored one is cached
            if (isLicensedVersion || !isFontCached)
                f = rf;
        }

        return f;
    }

    @Override
    public int getDigitsOf(FormatMode formatMode) {
        int digit = 10;
        try {
            switch (formatMode) {
                case SCI:
                    digit = getInt(getStringRes(R.string.key_precision_science_mode),
                            DEFAULT_PRECISION);
                    break;
                case ENG:
                case ENG_SI:
                    digit = getInt(getStringRes(R.string.key_precision_eng_mode), DEFAULT_PRECISION);
                    break;
                case FIXED:
                    digit = getInt(getStringRes(R.string.key_precision_fix_mode), DEFAULT_PRECISION);
                    break;
                case NORMAL:
                    // NORMAL has no stored precision and gives 30; getNormalDigits relies on this
                    // case.
                    digit = 30;
                    break;
                default:
                    digit = 10;
            }
        } catch (Exception e) {

        }
        return digit;
    }

    @Override
    public int getNormalDigits() {
        return getDigitsOf(FormatMode.NORMAL);
    }

    public String getSoundPath() {
        String path = "sounds/multimedia_button_click_030.mp3";
        String p = getString(context.getString(R.string.key_sound_path), path);
        // A stored custom path is returned only for licensed users; the built-in path, compared
        // ignoring case, is returned for everyone.
        if (p.equalsIgnoreCase(path) || LicenseChecker.isLicensed(context)) {
            return p;
        }
        return path;
    }

    @Override
    public FractionKeyPosition getInitialShift() {
        try {
            String initialShift = getStringRes(FractionKeyPosition.SHIFT_X.getResId());
            String initialAlpha = getStringRes(FractionKeyPosition.ALPHA_X.getResId());
            String defaultValue = initialShift;
            // Unset resolves to the SHIFT_X string; the ALPHA_X string gives ALPHA_X and any other
            // value gives ALPHA_3.
            String value = getStringByRes(R.string.pref_key_ti84_fraction_template_position, defaultValue);
            if (initialShift.equals(value)) {
                return FractionKeyPosition.SHIFT_X;
            } else if (initialAlpha.equals(value)) {
                return FractionKeyPosition.ALPHA_X;
            } else {
                return FractionKeyPosition.ALPHA_3;
            }
        } catch (Exception e) {
            // A failure anywhere above, such as resolving a resource id, returns SHIFT_X.
            return FractionKeyPosition.SHIFT_X;
        }
    }

    public boolean isGroupingOn() {
        return true;
    }

    @Override
    public int minDigits() {
        // Digits after the point in base-N mode, defaulting to 16.
        return getInt(getStringRes(R.string.pref_key_basen_number_of_digits_after_floating_point), 16);
    }

    @Override
    public NumberMath.BitMode  getBitMode() {
        String def = "32";
        String bitSize = getString(getStringRes(R.string.pref_key_bit_size), def);
        // Unset reads as "32"; "64" and any unknown string give BIT_64.
        switch (bitSize) {
            case "8":
                return NumberMath.BitMode.BIT_8;
            case "16":
                return NumberMath.BitMode.BIT_16;
            case "32":
                return NumberMath.BitMode.BIT_32;
            default:
                return NumberMath.BitMode.BIT_64;
        }
    }

    @Override
    public void setBitMode(NumberMath.BitMode  bitMode) {
        switch (bitMode) {
            case BIT_8:
                putString2(getStringRes(R.string.pref_key_bit_size), "8");
                break;
            case BIT_16:
                putString2(getStringRes(R.string.pref_key_bit_size), "16");
                break;
            case BIT_32:
                putString2(getStringRes(R.string.pref_key_bit_size), "32");
                break;
            case BIT_64:
                putString2(getStringRes(R.string.pref_key_bit_size), "64");
                break;
        }
    }

    @Override
    public AutoAskMode  getMode() {
        int def = AutoAskMode.AUTO.getCode();
        int type = getInt("TableConfigurationMode", def);
        // Compares against literal 0 rather than AUTO's code; any nonzero value gives ASK.
        return type == 0 ? AutoAskMode.AUTO : AutoAskMode.ASK;
    }

    public int getMaxMatrixElementCount() {
        return 100;
    }

    @Override
    public void setMode(AutoAskMode mode) {
        // Stores the mode's code as an int under the literal key that getMode reads.
        putInt2("TableConfigurationMode", mode.getCode());
    }

    @Override
    public void setLayoutMode(LayoutMode horizontalLayout) {
        // Stores the layout's value under the literal key that getLayoutMode matches
        // case-insensitively.
        putStringValue("CwTableType", horizontalLayout.getValue());
    }
}
