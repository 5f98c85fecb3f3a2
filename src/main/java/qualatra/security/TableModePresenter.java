/*
 * Runs table mode as a sequence of entry steps: f(x), an optional g(x), then start, end and step
 * values, after which the whole table is evaluated and shown. stepIndex records the entry being
 * edited, and buildStepPrompt turns it into the prompt shown at the cursor. Each call to
 * applyActions checks or evaluates the current entry, stores it as a table row, clears the input
 * and calls advanceStep. Once the index passes 4, applyActions runs evaluateTable instead, which
 * resets the index to 0 on success. isChecked, isDeleting, isReversed and isDismissable only show
 * an unsupported-function message and return false.
 */
package qualatra.security;

import android.view.View;

import qualatra.ast.ExpressionValidator;
import qualatra.buttons.MultiButton;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.display2.DisplayMode;
import qualatra.evaluation.CalcTask;
import qualatra.calc.EvaluationConfig;
import qualatra.keyboard3.BasicListener;
import qualatra.keyboard3.PageContract;
import qualatra.modes.BuiltinMode;
import qualatra.render.TableContract;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.table.TableResult;
import qualatra.token.NumberToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;

import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;

import scientific.calculator.app.R;

public class TableModePresenter extends BasicListener<TableContract.TableView, TableContract.ValueListener> {
    private static final String TAG7 = "TableListener";
    protected StringBuilder builder;

    protected ObjectOutputStream objectOutput;
    private String encodedText = "X19fQ0N4Z2VYc1Z3ZQ==";
    private String extraText = "X19fQkRWVktOZVZiSFN1";
    protected String sharedText = "X19fZENBVUxuS09jcUU=";
    /**
     * Index of the entry being edited: 0 is f(x), 1 is g(x), 2 is start, 3 is end and 4 is step.
     * Values above 4 mean all entries are in, and the next applyActions evaluates the table.
     * isFocused sets -1 briefly to restart the sequence.
     */
    private int stepIndex = 0;

    private Long createLongValue() {
        return null;
    }

    private Throwable createThrowable() {
        return null;
    }

    public static class StepInfo {
        private Class type;
        private RuntimeException runtimeError;
        private ObjectStreamException streamError;
        public Throwable error;
        public static final int STEP_F_X = 0;
        public static final int STEP_G_X = 1;
        public static final int STEP_START = 2;

        public static final int STEP_END = 3;

        public static final int STEP_STEP = 4;

        private Math createMathValue() {
            return null;
        }

        public Throwable getError() {
            return null;
        }
    }

    /**
     * Static accessors through which the anonymous callbacks read and change this presenter's
     * state; each takes the presenter explicitly.
     */
    public static int getStepIndex(TableModePresenter tableModePresenter) {
        return tableModePresenter.stepIndex;
    }

    public static int setStepIndex(TableModePresenter tableModePresenter, int i) {
        tableModePresenter.stepIndex = i;
        return i;
    }

    public static ExpressionList getDataList(TableModePresenter tableModePresenter) {
        return tableModePresenter.expression;
    }

    public static ScreenBase.EditorCallbacks getScreen(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    /**
     * Returns the same list as getDataList, not a copy, so clear() through it empties the
     * presenter's own expression.
     */
    public static ExpressionList getDataListCopy(TableModePresenter tableModePresenter) {
        return tableModePresenter.expression;
    }

    public static ScreenBase.EditorCallbacks getScreenCopy(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    /**
     * Advances to the next entry step; the applyActions success callback uses it after a row is
     * stored.
     */
    public static void triggerRefresh(TableModePresenter tableModePresenter) {
        tableModePresenter.advanceStep();
    }

    public static ScreenBase.EditorCallbacks getScreenAlt(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    public static ScreenBase.EditorCallbacks getScreenAlt2(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    public static ScreenBase.EditorCallbacks getScreenAlt3(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    public static ScreenBase.EditorCallbacks getScreenAlt4(TableModePresenter tableModePresenter) {
        return tableModePresenter.screen;
    }

    /**
     * Evaluates the whole table: shows progress, cancels any pending presenter task, then hands
     * the callback to presenter.onValueChanged. On success, the table is shown, stepIndex returns
     * to 0 for the next round, and EVAL_RESULT is registered. On error, stepIndex stays above 4,
     * so the next applyActions retries the evaluation.
     */
    private void evaluateTable() {
        CalcTask.ChartData operationCallback = new CalcTask.ChartData() {
            @Override
            public void onSuccess(Result result) {
                ((TableContract.TableView) TableModePresenter.getScreenAlt2(TableModePresenter.this)).hideProgress();
                ((TableContract.TableView) TableModePresenter.getScreenAlt3(TableModePresenter.this)).showTable((TableResult) result);
                TableModePresenter.setStepIndex(TableModePresenter.this, 0);
                TableModePresenter.this.registerObserver(DisplayMode.EVAL_RESULT);
            }

            @Override
            public void onError(Exception exc) {
                TableModePresenter.this.getAdapter().showError(exc);
                ((TableContract.TableView) TableModePresenter.getScreenAlt4(TableModePresenter.this)).hideProgress();
            }
        };
        this.screen.showProgress();
        this.presenter.cancelPendingTask();
        this.presenter.onValueChanged(operationCallback);
    }

    /**
     * While hasMoreData() is true, every key counts as a table key except these two ids, which
     * count only with shift or alpha active. When it is false, no key does.
     */
    private boolean isTableKey(int i) {
        if (hasMoreData()) {
            return (i == R.id.ecirsvnxrwxetbsvobbheexjlabzfs || i == R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_) ? isShiftMode() || isAlphaActive() : true;
        }
        return false;
    }

    /**
     * Maps stepIndex to a one-token prompt. Any index outside 0 to 4 yields null, which callers
     * check before showing it.
     */
    private ExpressionList buildStepPrompt() {
        int i = this.stepIndex;
        if (i == 0) {
            Token[] tokenArr = new Token[1];
            tokenArr[0] = new StringToken("f(x)");
            return new ExpressionList(tokenArr);
        } else if (i == 1) {
            Token[] tokenArr2 = new Token[1];
            tokenArr2[0] = new StringToken("g(x) (Press = to go to next screen)");
            return new ExpressionList(tokenArr2);
        } else if (i != 2) {
            if (i == 3) {
                Token[] tokenArr3 = new Token[1];
                tokenArr3[0] = new StringToken("End?");
                return new ExpressionList(tokenArr3);
            } else if (i != 4) {
                return null;
            } else {
                Token[] tokenArr4 = new Token[1];
                tokenArr4[0] = new StringToken("Step?");
                return new ExpressionList(tokenArr4);
            }
        } else {
            Token[] tokenArr5 = new Token[1];
            tokenArr5[0] = new StringToken("Start?");
            return new ExpressionList(tokenArr5);
        }
    }

    /**
     * Moves to the next entry and redraws it. It shows the new step's prompt and cursor, passes
     * that step's stored table cell to setListener, and puts the cursor at the end of the
     * expression.
     */
    private void advanceStep() {
        this.stepIndex++;
        // Skip the g(x) step when the mode does not use it.
        if (!currentAngleMode().isUseGxFunction()) {
            // For example, after f(x) the increment gives 1, which becomes 2, so the Start? prompt
            // follows; other indices are left alone.
            int i = this.stepIndex;
            if (i == 1) {
                this.stepIndex = i + 1;
            }
        }
        ExpressionList buildStepPrompt = buildStepPrompt();
        if (buildStepPrompt != null) {
            this.screen.setCursorValue(buildStepPrompt);
        }
        this.screen.showCursor();
        setListener(this.screen.getTableModel().getCell(this.stepIndex));
        this.screen.setExpression(this.expression);
        this.screen.setCursorIndex(this.expression.size());
        this.screen.setCursorIndex(this.expression.size());
        this.screen.refreshDisplay();
        // Index 5 means the step entry was just stored, so applyActions runs its evaluateTable
        // branch.
        if (this.stepIndex > 4) {
            applyActions();
        }
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        ExpressionList buildStepPrompt = buildStepPrompt();
        if (buildStepPrompt != null) {
            this.screen.setCursorValue(buildStepPrompt);
        }
    }

    @Override
    public boolean isChecked() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isFocused() {
        if (this.expression.size() != 0) {
            return super.isFocused();
        }
        this.stepIndex = -1;
        advanceStep();
        this.screen.showCursor();
        registerObserver(DisplayMode.NORMAL);
        return true;
    }

    @Override
    public boolean onViewAction(View view, ViewAction<Boolean, PageContract> viewAction) {
        if (!hasMoreData()) {
            if (!viewAction.perform(this, view).booleanValue()) {
                resetButtonState();
            }
            return false;
        } else if (view.getId() != R.id.ecirsvnxrwxetbsvobbheexjlabzfs || !isFocused()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isViewChecked(View view) {
        this.presenter.getDocumentManager().setGrouping(!this.presenter.getDocumentManager().isDegreeMode());
        // The indicators are updated even when nothing is evaluated.
        updateIndicators();
        // The table is evaluated only while hasMoreData() is true, and the return value reports
        // whether that happened.
        if (!hasMoreData()) {
            return false;
        }
        evaluateTable();
        return true;
    }

    public void releaseResources() {
    }

    public Boolean createBooleanValue() {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    @Override
    public boolean applyActions(CalcTask.ChartData... operationCallbackArr) {
        // All five entries are in, so the table itself is evaluated instead of an entry.
        if (this.stepIndex > 4) {
            evaluateTable();
            return true;
        }
        CalcTask.ChartData callback = new CalcTask.ChartData() {
            @Override
            public void onError(Exception exc) {
                TableModePresenter.this.getAdapter().showError(exc);
                ((TableContract.TableView) TableModePresenter.getScreenAlt(TableModePresenter.this)).hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                ((TableContract.TableView) TableModePresenter.getScreen(TableModePresenter.this)).setTableRow(TableModePresenter.getStepIndex(TableModePresenter.this), TableModePresenter.getDataList(TableModePresenter.this).deepCopy(), result.getComponents().deepCopy());
                TableModePresenter.getDataListCopy(TableModePresenter.this).clear();
                ((TableContract.TableView) TableModePresenter.getScreenCopy(TableModePresenter.this)).hideProgress();
                TableModePresenter.this.refreshDisplay();
                TableModePresenter.triggerRefresh(TableModePresenter.this);
            }
        };
        int i = this.stepIndex;
        // f(x) and g(x) are not evaluated. An empty entry is replaced by passing a single 0 token
        // to setListener, the expression is parsed with x kept as a variable, and on success the
        // expression itself becomes the result. For example, an f(x) of x+1 is stored in row 0 as
        // both entry and value.
        if (i == 0 || i == 1) {
            if (this.expression.isEmpty()) {
                Token[] tokenArr = new Token[1];
                tokenArr[0] = new NumberToken(0);
                setListener(new ExpressionList(tokenArr));
            }
            EvaluationConfig clearUndefinedVariables = this.presenter.getSettings().addKeptVariableNames("x");
            Exception validateAndEvaluate = ExpressionValidator.tryParse(this.expression, clearUndefinedVariables);
            if (validateAndEvaluate == null) {
                ExpressionList expressionList = this.expression;
                callback.onSuccess(new SimpleResult(expressionList));
            } else {
                callback.onError(validateAndEvaluate);
            }
        } else {
            // Start, end and step are evaluated asynchronously, and the callback stores the
            // numeric result in the row.
            this.screen.showProgress();
            this.presenter.evaluateAsync(this.expression, callback);
        }
        return true;
    }

    @Override
    public boolean isDeleting() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isReversed() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isDismissable() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean onClick(View view) {
        if (!isTableKey(view.getId())) {
            if (view instanceof MultiButton) {
                if (!((MultiButton) view).handlePress(this)) {
                    resetButtonState();
                }
            } else {
                super.onClick(view);
            }
            return false;
        }
        updateIndicators();
        return true;
    }

    @Override
    public BuiltinMode currentKeyboardLayout() {
        return BuiltinMode.TABLE;
    }
}
