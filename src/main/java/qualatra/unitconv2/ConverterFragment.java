/*
 * Runs the unit converter screen on top of ComputeFragment, converting the typed expression from
 * the presenter's source unit to its target unit. The preview function passes each expression and
 * its settings to ConversionFactory. When a ConversionResult is shown, a history entry records the
 * labelled expression, the result and the category, source and target codes. refreshContent resets
 * the editor while a computation is running and otherwise recomputes the preview.
 */
package qualatra.unitconv2;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.compute.ComputeFragment;
import qualatra.conversion.ConversionFactory;
import qualatra.conversion.ConversionResult;
import qualatra.converterhistory.UnitConverterHistoryEntry;
import qualatra.eval.ChartFunctions;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.ConstantFactory;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.result.Result;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.units5.ConversionUnit;
import scientific.calculator.app.R;

public class ConverterFragment extends ComputeFragment<UnitConverterDisplayFragment, UnitConverterView> implements ActionHandler {
    protected String encodedText = "X19fX2Z2RVdyUkdqUGg=";
    protected String encodedValue = "X19fSFBVRk1sSGpFQQ==";

    private Result createResult(ExpressionList expressionList, EvaluationConfig evaluatorSettings) {
        // Units are read from the presenter on every call, so a changed source or target takes
        // effect on the next preview.
        ConversionUnit targetUnit = getTargetUnit();
        ConversionUnit sourceUnit = getSourceUnit();

        final MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        return ConversionFactory.build(mathEvaluator, expressionList, evaluatorSettings, sourceUnit, targetUnit);
    }

    private ClassCircularityError circularityStub() { return null; }

    @Override
    public boolean consumeBack() {
        // Opens the value in every unit of the category (the ALL key); returns false, so the press
        // is not treated as consumed.
        ExpressionList expressionList = getExpression();
        presenter.refreshConversion(expressionList);
        return false;
    }

    @Override // qualatra.unitconv2.ActionHandler
    public void refreshContent() {
        if (isRunning()) {
            resetEditor();
        } else {
            updatePreview();
        }
    }

    @Override // qualatra.compute.ComputeFragment
    public void updatePreview() {
        super.updatePreview();
    }

    @Override // qualatra.compute.ComputeFragment
    public ChartFunctions.ConverterFunction getPreviewFunction() {
        return this::createResult;
    }

    @Override // qualatra.compute.ComputeFragment
    public void onResultShown(Result result) {
        // Results of any other type add nothing to history.
        if (result instanceof ConversionResult) {
            ConversionResult conversionResult = (ConversionResult) result;
            ConversionUnit source = (ConversionUnit) conversionResult.getSource();
            ConversionUnit target = (ConversionUnit) conversionResult.getTarget();
            HistoryStore<HistoryEntry> results = getResults();
            if (results != null) {
                // Each deep copy keeps the entry independent of later edits. This copy gets the
                // unit label appended, and a second, unlabelled copy is stored as the source
                // value.
                ExpressionList historyExpression = getExpression().deepCopy();
                AppCompatActivity activity = presenter.getActivity();
                // Appends one named-constant token built from the source symbol, the history_to
                // string and the target symbol.
                historyExpression.add(ConstantFactory.namedConstant(source.getSymbol(activity) + presenter.getString(R.string.history_to) + target.getSymbol(activity)));
                UnitConverterHistoryEntry unitConverterHistoryEntry = new UnitConverterHistoryEntry(historyExpression, result.getResult());
                unitConverterHistoryEntry.setCategoryCode(source.getConverter().getCode());
                unitConverterHistoryEntry.setSourceUnitCode(source.getCode());
                unitConverterHistoryEntry.setTargetUnitCode(target.getCode());
                unitConverterHistoryEntry.setSourceValue(getExpression().deepCopy());
                try {
                    // A failing add is reported through the adapter instead of propagating out of
                    // this display callback.
                    results.add(unitConverterHistoryEntry);
                } catch (Exception e) {
                    getAdapter().showError(e);
                }
            }
        }
    }

    public ConversionUnit getTargetUnit() {
        return presenter.getTargetUnit();
    }

    public ConversionUnit getSourceUnit() {
        return presenter.getSourceUnit();
    }

    @Override
    public Mode currentKeyboardLayout() {
        return ModeRegistry.UNIT_CONVERTER;
    }
}
