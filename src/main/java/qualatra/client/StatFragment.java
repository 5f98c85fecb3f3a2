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
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.trial.TrialManager;
import scientific.calculator.app.R;

/**
 * Regression type that drives statistics evaluation and the shape of the data matrix; starts as
 * SINGLE_VAR until attachItem or restoreState changes it.
 */
public class StatFragment extends MatrixEditor implements ItemListener {
    private RegressionType statMode = RegressionType.SINGLE_VAR;

    @Override
    public boolean onBackPressed() {
        // While data is being edited, Back leaves edit mode instead of doing the default back
        // action.
        if (!getViewListener().isEditMode() || !hasMoreData()) {
            return super.onBackPressed();
        }
        resetEditor();
        getViewListener().setEditMode(false);
        return true;
    }

    @Override
    public boolean onViewLongPress(View view) {
        new StatMenuPopup(this, getDataListener(), true).show(this, view);
        return false;
    }

    @Override
    public boolean onSearchPressed() {
        // While data is being edited, Search closes the editor instead of doing the default search
        // action.
        if (!getViewListener().isEditMode() || !hasMoreData()) {
            return super.onSearchPressed();
        }
        onClose();
        return true;
    }

    @Override
    public void clearExpression() {
        // Clearing is ignored in edit mode so the data matrix is not wiped by the clear key.
        if (!getViewListener().isEditMode()) {
            super.clearExpression();
        }
    }

    @Override
    public StatListeners.ViewListener getViewListener() {
        return (StatListeners.ViewListener) super.getViewListener();
    }

    @Override
    public boolean onExport() {
        // Export runs only while the trial is active; otherwise an upgrade is requested, and only
        // if the activity is an ActivityHost.
        if (TrialManager.isTrialActive(presenter.getActivity())) {
            getDataListener().onSelectionChanged(new CalcTask.ChartData() {
                @Override
                public void onError(Exception exc) {
                    ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                    StatFragment.this.getDataListener().showError(exc);
                }

                @Override
                public void onSuccess(Result result) {
                    ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                    GraphItem item = (GraphItem) result;
                    ((MatrixContract.ContractPresenter) StatFragment.this.presenter).saveFile(item.getData(), "Regression.xml");
                }
            }, getEvaluationConfig());
        } else {
            androidx.appcompat.app.AppCompatActivity activity = presenter.getActivity();
            if (activity instanceof ActivityHost) {
                ((ActivityHost) activity).requestUpgrade();
            }
        }
        // Returns true on both paths, so the export event counts as handled even when nothing is
        // saved.
        return true;
    }

    @Override
    public StatListeners.DataListener getDataListener() {
        return (StatListeners.DataListener) super.getDataListener();
    }

    @Override
    public void onOpen() {
        resetEditor();
        getDataListener().onColumnAdded(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.getDataListener().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                // A successful evaluation leaves edit mode and shows the result with the cursor
                // off; onPause and onStop do the same.
                StatFragment.this.getViewListener().setEditMode(false);
                StatFragment.this.setDisplayMode(DisplayMode.EVAL_RESULT);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setCursorEnable(false);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setResult(result);
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.setLastResult(result);
            }
        }, getEvaluationConfig());
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        bundle.putString("stat_mode", this.statMode.name());
    }

    @Override
    public void onClose() {
        resetEditor();
        getViewListener().closeEditor();
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // With nothing entered outside edit mode, the display shows the regression type name, and
        // the stale last result is cleared.
        if (!getViewListener().isEditMode() && getListener().isEmpty()) {
            getViewListener().setResult(new SimpleResult(new ExpressionList(new Token[]{new StringToken(this.statMode.name())})));
            setLastResult((Result) null);
        }
    }

    @Override
    public ChartFunctions.ConverterFunction getPreviewFunction() {
        // Edit mode keeps the matrix editor's converter; otherwise expressions go through the
        // statistics evaluator.
        return getViewListener().isEditMode() ? super.getPreviewFunction() : (expressionList, evaluationConfig) -> createStatTask(expressionList, evaluationConfig);
    }

    private static Result createStatTask(ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        return StatEvaluator.getInstance().compute(MathEvaluator.getInstance(), expressionList, evaluationConfig);
    }

    @Override
    public boolean handleKeyCode(int i) {
        // This key is reported as unhandled (false) while editing with data, so the base class
        // does not act on it then.
        return i == R.id.z_nxttvufrsgqx_gaeooomeobnmufg && getViewListener().isEditMode() && hasMoreData() ? false : super.handleKeyCode(i);
    }

    @Override
    public void onPause() {
        resetEditor();
        getDataListener().onValueEdited(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.getDataListener().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                StatFragment.this.getViewListener().setEditMode(false);
                StatFragment.this.setDisplayMode(DisplayMode.EVAL_RESULT);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setCursorEnable(false);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setResult(result);
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.setLastResult(result);
            }
        }, getEvaluationConfig());
    }

    @Override
    public Mode getMode() {
        return BuiltinMode.STAT;
    }

    @Override
    public RegressionType getCurrentItem() {
        return this.statMode;
    }

    @Override
    public boolean shouldEvaluateOnEnter() {
        // Enter evaluates only outside edit mode; in edit mode it edits the data matrix.
        return !getViewListener().isEditMode();
    }

    @Override
    public void onResume() {
        resetEditor();
        getViewListener().resumeEditor();
    }

    @Override
    public void attachItem(RegressionType regressionType) {
        this.statMode = regressionType;
    }

    @Override
    public void detachItem(RegressionType regressionType) {
        // Stores the new type, then switches to edit mode and fits the stored data matrix to the
        // needed column count.
        attachItem(regressionType);
        StatListeners.ViewListener viewListener = getViewListener();
        viewListener.setEditMode(true);
        boolean isOneVariable = getCurrentItem().isOneVariable();
        boolean isUseFrequencyColumn = getDataListener().getSettings().isUseFrequencyColumn();
        MatrixToken matrixToken;
        // A frequency column adds one column to the data matrix
        if (isOneVariable) {
            matrixToken = BooleanTokenParser.getOneVariableData();
            int[] dimensions = matrixToken.getDimensions();
            // Column count for one-variable data: 1, or 2 with a frequency column. A 10x1 matrix
            // becomes 10x2 when frequency is turned on.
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
            // Column count for two-variable data: 2, or 3 with a frequency column. Rows are kept,
            // so a 5x2 matrix becomes 5x3.
            int i2 = dimensions[1];
            if (isUseFrequencyColumn) {
                if (i2 != 3) {
                    matrixToken.getValue().resize(dimensions[0], 3);
                }
            } else if (i2 != 2) {
                matrixToken.getValue().resize(dimensions[0], 2);
            }
        }
        viewListener.setMatrix2(matrixToken);
        viewListener.setCursorEnable(false);
        setDisplayMode(DisplayMode.EVAL_RESULT);
    }

    @Override
    public boolean onViewPressed(View view) {
        // Tap opens the menu with false, while a long press passes true; both return false.
        new StatMenuPopup(this, getDataListener(), false).show(this, view);
        return false;
    }

    @Override
    public void onStop() {
        resetEditor();
        getDataListener().onDataReset(new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.getDataListener().showError(exc);
            }

            @Override
            public void onSuccess(Result result) {
                StatFragment.this.getViewListener().setEditMode(false);
                StatFragment.this.setDisplayMode(DisplayMode.EVAL_RESULT);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setCursorEnable(false);
                ((MatrixContract.ContractView) StatFragment.this.screenView).setResult(result);
                ((MatrixContract.ContractView) StatFragment.this.screenView).refresh();
                StatFragment.this.setLastResult(result);
            }
        }, getEvaluationConfig());
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        super.onPreferenceChanged(sharedPreferences, str);
        // Preference keys are matched by suffix. Changing the frequency setting while editing
        // rebuilds the matrix with the new column count.
        if (str != null && getViewListener().isEditMode() && str.endsWith(presenter.getString(R.string.key_pref_stat_frequency))) {
            detachItem(this.statMode);
        }
    }

    @Override
    public boolean onViewHidden(View view) {
        showUnsupportedError();
        return false;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle.containsKey("stat_mode")) {
            // valueOf throws IllegalArgumentException if the saved name is not a RegressionType
            // constant; it pairs with name() in saveState.
            this.statMode = RegressionType.valueOf(bundle.getString("stat_mode"));
        }
    }

    @Override
    public EvaluationConfig getEvaluationConfig() {
        EvaluationConfig evaluationConfig = super.getEvaluationConfig();
        // Each config is stamped with the current type, so a mode change applies to the next
        // evaluation without further setup.
        evaluationConfig.setStatisticsType(this.statMode);
        return evaluationConfig;
    }
}
