/*
 * Builds the evaluation settings for the expression engine by copying user preferences into a
 * fresh default EvaluationConfig. It then adds values derived from the detected keyboard layout
 * and from the exported user functions. createSettings is the entry point: it wraps the context in
 * CalculatorSettings and passes both to applySettings, which returns the filled object. Each call
 * builds a new config, so later preference changes take effect only on the next call.
 */
package qualatra.exprconfig;

import android.content.Context;

import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calc.ConfigFlag;
import qualatra.functions3.JsonFunctionRepository;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.model.UserFunction;

import java.io.LineNumberReader;
import java.nio.LongBuffer;

public class ParserSettings {
    
    public static EvaluationConfig createSettings(Context context) {
        return applySettings(CalculatorSettings.newInstance(context), context);
    }

    private LineNumberReader lineReader;
    /**
     * Order matters: the TI-84 flag is set before debug mode and step display are derived from it.
     * For example, a scientific layout sets the TI-84 flag to true, which turns on both debug mode
     * and steps. A layout for which only isCalc880Layout holds leaves that flag false but still
     * enables debug mode, and it also copies the statistics type from the renderer preference.
     */
    private static EvaluationConfig applySettings(DisplayConfig preferences, Context context) {
        EvaluationConfig settings = EvaluationConfig.createDefault();
        settings.setAngleUnit(preferences.getAngleUnitValue());
        settings.setCalculateType(preferences.isDegreeMode() ? OutputMode.SYMBOLIC : OutputMode.NUMERIC);
        settings.setComplexOutput(preferences.getNumberMode());
        settings.setUseGxFunction(preferences.isTableUseGx());
        settings.setEngine(EvaluationConfig.EngineType.SYMJA);
        settings.setUseFrequencyColumn(preferences.isActive());
        settings.setAutoDetectDms(preferences.isGrouping());
        settings.setImplicitMultiplication(preferences.isStrictMode());
        settings.setPercentType(preferences.getPercentType());
        settings.setExactExponentiation(true);
        settings.setHighPrecisionMode(preferences.isExtended());
        settings.setPrecision(preferences.getPrecision());
        settings.addEnabledFlag(ConfigFlag.ENABLE_STORE_VAR_OPERATOR);
        KeyboardLayoutManager keyboardDetector = new KeyboardLayoutManager(context);
        KeyboardType keyboardType = keyboardDetector.detectKeyboardType();
        settings.setTi84Model(KeyboardLayoutManager.isScientificLayout(keyboardType));
        settings.setDebugMode(settings.isTi84Model() || KeyboardLayoutManager.isCalc880Layout(keyboardType));
        settings.setShowSteps(settings.isTi84Model());
        settings.setAllowFraction(false);
        settings.setLegacyMode(false);
        settings.setStrictParsing(preferences.isReady());
        settings.setAutoSimplify(false);
        if (KeyboardLayoutManager.isCalc880Layout(keyboardType)) {
            settings.setStatisticsType(preferences.getRenderer());
        }
        if (preferences.isEnabled2()) {
            settings.addEnabledFlag(ConfigFlag.PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END);
        }
        JsonFunctionRepository repo = JsonFunctionRepository.getInstance();
        // Only functions marked exported add their names, and they are added to the config's
        // extra-name collection in place through its getter.
        for (UserFunction fx : repo.getAll()) {
            if (fx.isExported()) {
                settings.getExtraNames().add(fx.getName());
            }
        }
        return settings;
    }

    private LongBuffer longBuffer;
    public CharSequence description;
}
