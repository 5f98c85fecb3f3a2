/*
 * Presents a unit-conversion screen on top of CalculatorPresenter. It keeps a source and a target
 * ConversionUnit, and computeAsync passes each expression to ConversionFactory together with those
 * units and the shared evaluator. setUnits is the way to change both units with a visible effect,
 * since it also refreshes or resets an attached ConverterFragment; the single-unit setters change
 * the fields silently. getSettings forces numeric output. refreshConversion instead opens
 * ConvertAllUnitsActivity with the expression, the source unit and that unit's converter.
 */
package qualatra.unitconv2;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.conversion.ConversionFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.error.CalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.result.Result;
import qualatra.units5.ConverterConfig;
import qualatra.units5.ConversionUnit;
import scientific.calculator.c880.conversion.ConvertAllUnitsActivity;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;

public class UnitConverterView extends CalculatorPresenter implements ScreenBase.ScreenCallbacks {
    private ConversionUnit targetUnit;
    private ConversionUnit sourceUnit;
    private String unitKeyLabel = "X19fVnJ1ZHRvWHlPcg==";
    protected InputStreamReader inputReader;
    public DataInputStream inputStream;
    private NumberFormatException parseError;


    private ObjectInputStream openObjectStream() {
        return null;
    }

    public UnitConverterView(AppCompatActivity activity, ScreenBase.EditorCallbacks editor, ScreenBase.KeypadCallbacks keypad) {
        super(activity, editor, keypad);
    }

    /**
     * Reads sourceUnit and targetUnit when it is invoked, not when the task was scheduled, because
     * the lambda in computeAsync captures this rather than the units.
     */
    private Result createConverter(ExpressionList expression, EvaluationConfig config) {
        return ConversionFactory.create(
            MathEvaluator.getInstance(),
            expression,
            config,
            sourceUnit,
            targetUnit
        );
    }

    public void refreshConversion(ExpressionList expression) {
        // Needs both a source unit and a non-empty expression; otherwise no activity starts. The
        // target unit is not consulted.
        if (sourceUnit != null && expression.isNotEmpty()) {
            ConvertAllUnitsActivity.startConversion(getActivity(), expression, sourceUnit.getConverter(), sourceUnit);
        }
    }

    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    public void setUnits(ConverterConfig converter, ConversionUnit source, ConversionUnit target) {
        sourceUnit = source;
        targetUnit = target;
        ScreenBase.KeypadCallbacks keypadCallbacks = getScreen();
        // Only a ConverterFragment child is updated, and it is then cast to ActionHandler, so that
        // fragment type must implement ActionHandler or the cast throws ClassCastException.
        if (keypadCallbacks.getChildFragment() instanceof ConverterFragment) {
            ActionHandler fragment = (ActionHandler) keypadCallbacks.getChildFragment();
            // A ready fragment recomputes with the new units; with no value typed consumeBack does nothing.
            if (!((ConverterFragment) keypadCallbacks.getChildFragment()).getExpression().isEmpty()) {
                fragment.refreshContent();
            } else {
                fragment.consumeBack();
            }
        }
    }

    public void setSourceUnit(ConversionUnit source) {
        sourceUnit = source;
    }

    public void setTargetUnit(ConversionUnit target) {
        targetUnit = target;
    }

    @Override
    public void computeAsync(ExpressionList expression, ChartData callback, EvaluationConfig config) {
        // Both units are required. When one is missing, the callback gets a CalcException, and the
        // source is checked first: with both null it reports "Source unit not set". With a null
        // callback and a missing unit, the call does nothing.
        if (sourceUnit != null && targetUnit != null) {
            runAsync(expression, (expr, cfg) -> createConverter(expr, cfg), config, callback);
        } else if (callback != null) {
            CalcException error = sourceUnit == null
                ? new CalcException("Source unit not set")
                : new CalcException("Target unit not set");
            callback.onError(error);
        }
    }

    @Override
    public EvaluationConfig getSettings() {
        EvaluationConfig config = super.getSettings();
        config.setCalculateType(OutputMode.NUMERIC);
        return config;
    }
}
