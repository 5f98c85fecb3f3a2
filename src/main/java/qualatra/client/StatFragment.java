/*
 * Runs the statistics screen: a matrix editor that switches between editing a data matrix (edit
 * mode) and showing a computed result. The chosen RegressionType in statMode decides the data
 * matrix's column count in detachItem. It is saved and restored under "stat_mode", and
 * currentAngleMode copies it into every EvaluationConfig it returns. The adapter calls
 * (onColumnAdded, onValueEdited, onDataReset, onSelectionChanged) each get a callback; on success
 * it leaves edit mode and shows the result, and on error it only refreshes and shows the error.
 */
package qualatra.client;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.attrs.ActivityHost;
import qualatra.modes.BuiltinMode;
import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.display2.DisplayMode;
import qualatra.evaluator.MathEvaluator;
import qualatra.functions2.MatrixEditor;
import qualatra.eval.ChartFunctions;
import qualatra.evaluation.CalcTask;
import qualatra.matrix.MatrixToken;
import qualatra.matrix2.MatrixContract;
import qualatra.graph.GraphItem;
import qualatra.parser.BooleanTokenParser;
import qualatra.regression.RegressionType;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.solver.Mode;
import qualatra.stat.StatEvaluator;
import qualatra.stat.StatListeners;
import qualatra.statistics.StatisticsMenu;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.trial.TrialManager;
import scientific.calculator.app.R;

public class StatFragment extends MatrixEditor implements ItemListener {
    /**
     * Stays SINGLE_VAR until attachItem or restoreState changes it; its enum name is both the
     * saved value and the label shown when the screen is empty.
     */
    private RegressionType statMode = RegressionType.SINGLE_VAR;

    @Override
    public boolean handleBackPress() {
        // The press is consumed only in edit mode with more data: the editor is reset, edit mode
        // ends and true tells the caller it was handled.
        if (!getView().isEditMode() || !hasMoreData()) {
            return super.handleBackPress();
        }
        resetEditor();
        getView().setEditMode(false);
        return true;
    }

    @Override
    public boolean isViewPressed(View view) {
        // Opens the statistics popup anchored to the pressed view and returns false; isViewOpaque
        // does the same.
        new StatisticsMenu(getAdapter()).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public boolean onSearchPressed() {
        // In edit mode with more data, search goes through onClose (reset editor, delete row)
        // instead of the default handling.
        if (!getView().isEditMode() || !hasMoreData()) {
            return super.onSearchPressed();
        }
        onClose();
        return true;
    }

    @Override
    public void clearExpression() {
        // In edit mode a clear request does nothing, so only the non-edit expression is ever
        // cleared by this path.
        if (!getView().isEditMode()) {
            super.clearExpression();
        }
    }

    @Override
    public StatListeners.ViewListener getView() {
        // Narrows the parent's view by cast; a view of any other type would throw
        // ClassCastException.
        return (StatListeners.ViewListener) super.getView();
    }

    @Override
    public boolean isAttached() {
        // With an active trial the adapter computes the regression and the result is graphed;
        // otherwise a host activity is sent to the premium page. True is returned on both paths.
        if (TrialManager.isTrialActive(presenter.getActivity())) {
            getAdapter().onSelectionChanged(new CalcTask.ChartData() {
                @Override
                public void onError(Exception exc) {
                    StatFragment.this.screen.refreshDisplay();
                    StatFragment.this.getAdapter().showError(exc);
                }

                @Override
                public void onSuccess(Result result) {
                    StatFragment.this.screen.refreshDisplay();
                    // The success result is assumed to be a GraphItem; any other Result type
                    // throws ClassCastException here.
                    GraphItem item = (GraphItem) result;
                    ((MatrixContract.ContractPresenter) StatFragment.this.presenter).graph(item.getData(), "Regression.xml");
                }
            }, currentAngleMode());
        } else {
            androidx.appcompat.app.AppCompatActivity activity = presenter.getActivity();
            // If the activity is not an ActivityHost, nothing is opened.
            if (activity instanceof ActivityHost) {
                ((ActivityHost) activity).openPremiumPage();
            }
        }
        return true;
    }

    @Override
    public StatListeners.DataListener getAdapter() {
        return (StatListeners.DataListener) super.getAdapter();
    }

    @Override
    public void onOpen() {
        // The editor is reset before the column is added, so the callback starts from a clean
        // editor state.
        resetEditor();
        getAdapter().onColumnAdded(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.getAdapter().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                // Leaves edit mode, switches the display to result mode with the cursor off, then
                // stores the result as the last result.
                StatFragment.this.getView().setEditMode(false);
                StatFragment.this.registerObserver(DisplayMode.EVAL_RESULT);
                StatFragment.this.screen.setCursorEnable(false);
                StatFragment.this.screen.showResult(result);
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.setLastResult(result);
            }
        }, currentAngleMode());
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        // The enum name is stored so restoreState can rebuild it with valueOf.
        bundle.putString("stat_mode", this.statMode.name());
    }

    @Override
    public void onClose() {
        resetEditor();
        getView().onDeleteRow();
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // Outside edit mode with an empty listener, the mode name is shown as a placeholder and
        // the last result is cleared so no earlier result stays attached to it.
        if (!getView().isEditMode() && getListener().isEmpty()) {
            getView().showResult(new SimpleResult(new ExpressionList(new Token[]{new StringToken(this.statMode.name())})));
            setLastResult((Result) null);
        }
    }

    @Override
    public ChartFunctions.ConverterFunction getPreviewFunction() {
        // Edit mode keeps the parent's preview; otherwise the preview runs the statistics
        // evaluator on whatever config the caller passes.
        return getView().isEditMode() ? super.getPreviewFunction() : (expressionList, evaluationConfig) -> createStatTask(expressionList, evaluationConfig);
    }

    private static Result createStatTask(ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        return StatEvaluator.getInstance().compute(MathEvaluator.getInstance(), expressionList, evaluationConfig);
    }

    @Override
    public boolean isKeyEnabled(int i) {
        // The key with this id is disabled only in edit mode with more data; every other key and
        // state defers to the parent.
        return i == R.id.z_nxttvufrsgqx_gaeooomeobnmufg && getView().isEditMode() && hasMoreData() ? false : super.isKeyEnabled(i);
    }

    @Override
    public void onPause() {
        // Same sequence as onOpen, but the adapter reacts to an edited value.
        resetEditor();
        getAdapter().onValueEdited(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.getAdapter().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                StatFragment.this.getView().setEditMode(false);
                StatFragment.this.registerObserver(DisplayMode.EVAL_RESULT);
                StatFragment.this.screen.setCursorEnable(false);
                StatFragment.this.screen.showResult(result);
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.setLastResult(result);
            }
        }, currentAngleMode());
    }

    @Override
    public Mode currentKeyboardLayout() {
        // The keyboard layout is STAT for every regression type.
        return BuiltinMode.STAT;
    }

    @Override
    public RegressionType getCurrentItem() {
        return this.statMode;
    }

    @Override
    public boolean isPreviewAvailable() {
        // The live preview runs only outside edit mode; in edit mode the keys edit the data matrix.
        return !getView().isEditMode();
    }

    @Override
    public void onResume() {
        // Resets the editor, then asks the view to insert a row.
        resetEditor();
        getView().onInsertRow();
    }

    @Override
    public void attachItem(RegressionType regressionType) {
        // Only records the mode; the display and matrix are left untouched, unlike detachItem.
        this.statMode = regressionType;
    }

    @Override
    public void detachItem(RegressionType regressionType) {
        attachItem(regressionType);
        StatListeners.ViewListener viewListener = getView();
        viewListener.setEditMode(true);
        boolean isOneVariable = getCurrentItem().isOneVariable();
        boolean isUseFrequencyColumn = getAdapter().getSettings().isUseFrequencyColumn();
        MatrixToken matrixToken;
        // A frequency column adds one column to the data matrix
        if (isOneVariable) {
            matrixToken = BooleanTokenParser.getOneVariableData();
            int[] dimensions = matrixToken.getDimensions();
            // dimensions[0] is the row count and is kept; dimensions[1] is the column count.
            // One-variable data needs 1 column, or 2 with frequencies. A resize happens only when
            // the count differs, e.g. a 5x1 matrix becomes 5x2 once frequencies are on.
            int i = dimensions[1];
            if (isUseFrequencyColumn) {
                if (i != 2) {
                    matrixToken.getValue().resize(dimensions[0], 2);
                }
            } else if (i != 1) {
                matrixToken.getValue().resize(dimensions[0], 1);
            }
        } else {
            matrixToken = BooleanTokenParser.getTwoVariableData();
            int[] dimensions = matrixToken.getDimensions();
            // Two-variable data needs 2 columns, or 3 with frequencies; e.g. a 4x3 matrix becomes
            // 4x2 when frequencies are turned off.
            int i2 = dimensions[1];
            if (isUseFrequencyColumn) {
                if (i2 != 3) {
                    matrixToken.getValue().resize(dimensions[0], 3);
                }
            } else if (i2 != 2) {
                matrixToken.getValue().resize(dimensions[0], 2);
            }
        }
        // The token is resized through getValue() before the view gets it, so the view sees the
        // final column count.
        viewListener.setMatrix2(matrixToken);
        viewListener.setCursorEnable(false);
        registerObserver(DisplayMode.EVAL_RESULT);
    }

    @Override
    public boolean isViewOpaque(View view) {
        new StatisticsMenu(getAdapter()).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public void onStop() {
        // Same sequence as onOpen, but the adapter resets the data.
        resetEditor();
        getAdapter().onDataReset(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.getAdapter().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                StatFragment.this.getView().setEditMode(false);
                StatFragment.this.registerObserver(DisplayMode.EVAL_RESULT);
                StatFragment.this.screen.setCursorEnable(false);
                StatFragment.this.screen.showResult(result);
                StatFragment.this.screen.refreshDisplay();
                StatFragment.this.setLastResult(result);
            }
        }, currentAngleMode());
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        super.onPreferenceChanged(sharedPreferences, str);
        // A null key is skipped. Only in edit mode, when the changed key ends with the frequency
        // preference key, is detachItem rerun with the current mode to resize the matrix's
        // columns.
        if (str != null && getView().isEditMode() && str.endsWith(presenter.getString(R.string.key_pref_stat_frequency))) {
            detachItem(this.statMode);
        }
    }

    @Override
    public boolean isViewHidden(View view) {
        // Shows the unsupported-function message and returns false.
        showUnsupportedFunction();
        return false;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Without the key the current mode stays; a stored name matching no constant makes valueOf
        // throw IllegalArgumentException.
        if (bundle.containsKey("stat_mode")) {
            this.statMode = RegressionType.valueOf(bundle.getString("stat_mode"));
        }
    }

    @Override
    public EvaluationConfig currentAngleMode() {
        EvaluationConfig evaluationConfig = super.currentAngleMode();
        // The statistics type is set on the object the parent returns, so each adapter computation
        // here carries the current mode.
        evaluationConfig.setStatisticsType(this.statMode);
        return evaluationConfig;
    }
}
