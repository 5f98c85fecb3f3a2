/*
 * Drives the matrix calculator screen by overriding the key and state hooks of ComputeFragment
 * around the view's edit mode. Outside edit mode every override defers to the superclass. In edit
 * mode most operations show the unsupported-function message and report false. Navigation hooks
 * move the selected cell while hasMoreData() holds. When the memoryPending flag is set, four hooks
 * copy the edited matrix into the A, B, C or D token. applyActions evaluates the expression
 * asynchronously and, on success, stores and shows the result and resets the matrix view.
 */
package qualatra.functions2;

import android.view.View;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.tasks.WrappedResultCallback;
import qualatra.compute.ComputeFragment;
import qualatra.display2.DisplayMode;
import qualatra.evaluation.CalcTask;
import qualatra.solver.Mode;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.matrix2.MatrixContract;
import qualatra.matrix2.MatrixScreen;
import qualatra.modes.BuiltinMode;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.token2.StringToken;

public class MatrixEditor extends ComputeFragment<MatrixContract.ContractView, MatrixContract.ContractPresenter> implements MatrixScreen {
    @Override
    public boolean isChecked() {
        // Returns false on every path; outside edit mode the superclass runs only for its side
        // effects and its result is discarded.
        if (getView().isEditMode()) {
            showUnsupportedFunction();
        } else {
            super.isChecked();
        }
        return false;
    }

    @Override
    public boolean isFocused() {
        // usesMatrixMode() always returns true, so edit mode is left whenever more data exists or
        // the expression is empty, before the superclass focus logic runs.
        if (usesMatrixMode() && (hasMoreData() || this.expression.isEmpty())) {
            getView().setEditMode(false);
        }
        super.isFocused();
        registerObserver(DisplayMode.NORMAL);
        refreshDisplay();
        return false;
    }

    @Override
    public void clearExpression() {
        if (getView().isEditMode()) {
            return;
        }
        // When the last result was a matrix, clearing leaves a single matrix-answer token and puts
        // the cursor at index 1, just after it, so new input follows the previous answer.
        if (this.lastResult instanceof MatrixResult) {
            this.expression.clear();
            this.expression.add(MatrixFactory.newMatrixAnswer());
            getView().setCursorIndex(1);
            return;
        }
        super.clearExpression();
    }

    @Override
    public boolean isOpen() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isOpen();
    }

    @Override
    public boolean isRunning() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isRunning();
    }

    @Override
    public boolean isReady() {
        // In edit mode with a memory store pending, the edited matrix is copied into token A
        // instead of running the superclass action; isGrouped, isScrollable and isDraggable do the
        // same for B, D and C.
        if (this.memoryPending.get() && getView().isEditMode()) {
            applyValue(MatrixFactory.newMatrixA());
            return false;
        }
        return super.isReady();
    }

    @Override
    public boolean isSearching() {
        // Returning true marks the key as handled once the selection has moved down one cell.
        if (getView().isEditMode() && hasMoreData()) {
            getView().selectCellBelow();
            return true;
        }
        return super.isSearching();
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // Shows an empty "Matrix" placeholder when there is nothing to display.
        if (!getView().isEditMode() && getListener().isEmpty()) {
            if (canAutoAdd()) {
                getView().showResult(new SimpleResult(new ExpressionList(new StringToken("Matrix"))));
                // Clearing the last result keeps the "Matrix" placeholder from being taken as a
                // real result, for example by clearExpression's MatrixResult check.
                setLastResult(null);
            }
        }
    }

    @Override
    public boolean isKeyEnabled(int i) {
        // While editing with more data, this one key id is disabled and the superclass is not
        // asked.
        if (i == scientific.calculator.app.R.id.ecirsvnxrwxetbsvobbheexjlabzfs && getView().isEditMode() && hasMoreData()) {
            return false;
        }
        return super.isKeyEnabled(i);
    }

    @Override
    public boolean isPreviewAvailable() {
        // Previews are offered only outside edit mode.
        return !getView().isEditMode();
    }

    @Override
    public boolean isNested() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isNested();
    }

    @Override
    public boolean applyActions(final CalcTask.ChartData... chartDataArr) {
        if (!getView().isEditMode()) {
            return super.applyActions(chartDataArr);
        }
        // The editor is reset before evaluation starts, and the callback below runs when the
        // computation finishes.
        resetEditor();
        CalcTask.ChartData callback = new CalcTask.ChartData() {
            @Override
            public void onSuccess(Result result) {
                // Order on success: mark the display as an evaluation result, store the result in
                // variables, record it as the last result, then update the view and disable the
                // cursor.
                registerObserver(DisplayMode.EVAL_RESULT);
                storeResultToVariables(result);
                setLastResult(result);
                getView().hideProgress();
                getView().acceptResult(result);
                getView().setCursorEnable(false);
                getView().resetMatrix();
            }

            @Override
            public void onError(Exception exc) {
                // On error the progress indicator is hidden, but lastResult and the display mode
                // are left unchanged.
                getAdapter().showError(exc);
                getView().hideProgress();
            }
        };
        if (!this.expression.isEmpty() || !shouldSkipEval()) {
            MatrixEditor self = this;
            // The supplier returns a deep copy of the expression, so whatever the wrapper receives
            // is separate from the live list that editing keeps changing.
            presenter.computeAsync(this.expression, WrappedResultCallback.wrapReversed(() -> self.copyExpressionForIterate(), callback), currentAngleMode());
        } else {
            callback.onSuccess(new SimpleResult(new ExpressionList()));
        }
        // Reports the action as handled as soon as evaluation is started; success or failure
        // arrives later through the callback.
        return true;
    }

    private boolean canAutoAdd() {
        return true;
    }

    private ExpressionList copyExpressionForIterate() {
        return this.expression.deepCopy();
    }

    @Override
    public boolean isGrouped() {
        if (this.memoryPending.get() && getView().isEditMode()) {
            applyValue(MatrixFactory.newMatrixB());
            return false;
        }
        return super.isGrouped();
    }

    @Override
    public boolean showNextHistory() {
        if (!getView().isEditMode() || !hasMoreData()) {
            return super.showNextHistory();
        }
        getView().selectCellAbove();
        return true;
    }

    @Override
    public boolean isConnectedAny() {
        if (!getView().isEditMode() || !hasMoreData()) {
            return super.isConnectedAny();
        }
        getView().selectNextCell();
        return true;
    }

    @Override
    public boolean isHovering() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isHovering();
    }

    private boolean shouldSkipEval() {
        return false;
    }

    @Override
    public boolean isVisibleToUser() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isVisibleToUser();
    }

    @Override
    public boolean isButtonEnabled(int i) {
        // In edit mode every button id is reported as disabled.
        if (getView().isEditMode()) {
            return false;
        }
        return super.isButtonEnabled(i);
    }

    @Override
    public boolean isDraggable() {
        if (this.memoryPending.get() && getView().isEditMode()) {
            applyValue(MatrixFactory.newMatrixD());
            return false;
        }
        return super.isDraggable();
    }

    @Override
    public boolean isScrollable() {
        if (this.memoryPending.get() && getView().isEditMode()) {
            applyValue(MatrixFactory.newMatrixC());
            return false;
        }
        return super.isScrollable();
    }

    private boolean usesMatrixMode() {
        return true;
    }

    @Override
    public boolean isDeleting() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isDeleting();
    }

    /**
     * Does nothing unless the view is in edit mode and holds a matrix. The value is deep-copied so
     * that later edits in the view do not change the stored token, and the token is then shown
     * through setMatrix2.
     */
    public void applyValue(MatrixToken matrixToken) {
        MatrixContract.ContractView view = getView();
        if (view.isEditMode()) {
            MatrixToken matrix = view.getMatrix();
            if (matrix != null) {
                matrixToken.setValue(matrix.getValue().deepCopy());
                getView().setMatrix2(matrixToken);
            }
        }
    }

    @Override
    public Mode currentKeyboardLayout() {
        return BuiltinMode.MATRIX;
    }

    @Override
    public boolean isViewHidden(View view) {
        // Opens the function popup with the flag false; isViewPressed uses true. Both return
        // false.
        new FunctionMenuProvider(presenter, false).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public boolean isSearchable() {
        if (!getView().isEditMode() || !hasMoreData()) {
            return super.isSearchable();
        }
        getView().selectPreviousCell();
        return true;
    }

    @Override
    public boolean isReversed() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
        } else {
            super.isReversed();
        }
        return false;
    }

    @Override
    public EvaluationConfig currentAngleMode() {
        // Adjusts the configuration object returned by the superclass, turning fractions on and
        // legacy mode off, before returning it.
        EvaluationConfig mode = super.currentAngleMode();
        mode.setAllowFraction(true);
        mode.setLegacyMode(false);
        return mode;
    }

    @Override
    public boolean isViewPressed(View view) {
        new FunctionMenuProvider(presenter, true).showPopupAtDefault(this, view);
        return false;
    }

    @Override
    public boolean isDismissable() {
        if (getView().isEditMode()) {
            showUnsupportedFunction();
            return false;
        }
        return super.isDismissable();
    }
}
