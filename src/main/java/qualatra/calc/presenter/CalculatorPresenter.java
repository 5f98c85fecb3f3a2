/*
 * Abstract presenter on BasicListener that links a PanelHost view, the expression list being
 * edited and an outer presenter object. Most handlers first test the current CalculatorMode, the
 * screen's feature set or hasMoreData(), and so choose between editor behaviour, such as cursor
 * moves and resuming editing, and calculation. There are two ways to evaluate. refreshDisplay ends
 * in releaseResources, which runs a limited preview on the home screen when canEvaluate allows it.
 * onEnter runs a full asynchronous computation, and its success path writes the result to
 * variables, history, the upload queue and the last-entry store. The inherited fields expression,
 * screen, displayState and buttonMode, plus pendingTask, are the state these methods share.
 */
package qualatra.calc.presenter;

import android.view.View;

import qualatra.ast.ElementUtils;
import qualatra.ast.ExpressionValidator;
import qualatra.tasks.CallbackTask;
import qualatra.tasks.WrappedResultCallback;
import qualatra.bracket.BracketFactory;
import qualatra.calculator.CalculatorMode;
import qualatra.calculator.PanelHost;
import qualatra.calculator.ViewCallbacks;
import qualatra.matrix2.DimensionPickerFragment;
import qualatra.display2.DisplayMode;
import qualatra.display2.DisplayState;
import qualatra.editor2.EditorView;
import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.FunctionFactory;
import qualatra.vector.VectorStore;
import qualatra.vector.FunctionSupplier;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.history3.JsonHistoryManager;
import qualatra.buttons.ButtonMode;
import qualatra.keyboard3.BasicListener;
import qualatra.annotations.FeatureTag;
import qualatra.manual.ManualReference;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.integral.ExtendedIntegralMenu;
import qualatra.calc.operator.InfixOperator;
import qualatra.parsing.EvalException;
import qualatra.errors.EvalNonFatalException;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result.VectorResult;
import qualatra.screen.CalculatorFeature;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;
import qualatra.stats2.StatVariables;
import qualatra.evaluation.CalcTask;
import qualatra.token2.TokenFactory;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;
import qualatra.calc.operator.PostfixOperator;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.types.TokenType;
import qualatra.util2.ViewUtils;
import qualatra.variables.VariablesEditor;

public abstract class CalculatorPresenter
        extends BasicListener<PanelHost, ViewCallbacks>
        implements CalculatorEventHandler {

    /**
     * Kept so cancelPendingEvaluation can cancel it; that method sets the field back to null
     * afterwards.
     */
    public CallbackTask<?> pendingTask;

    /**
     * Used as the anyMatch predicate in canEvaluate, so an expression holding either integrate
     * token type can be kept out of previews.
     */
    public static boolean isIntegralFunction(Token expr) {
        return expr.getType() == TokenType.FUN_DEFINED_INTEGRATE
                || expr.getType() == TokenType.FUN_UNDEFINED_INTEGRATE;
    }

    public final boolean isInEditorMode() {
        return isMatrixEditorActive() || isTableManual() || isListLikeEditor();
    }

    /**
     * Decides whether releaseResources may run a preview. The integral rule comes first: if
     * instant results for integrals are off and any token is an integrate function, the answer is
     * false whatever the other settings. Otherwise all of these must hold: instant results on,
     * HOME screen, NORMAL display mode, and an expression that is neither empty nor empty by
     * ElementUtils' test. Example: a plain sum on HOME with instant results on gives true, and the
     * same sum shown on another screen gives false.
     */
    public final boolean canEvaluate() {
        if (!presenter.getDocumentManager().isInstantResultIntegral() && expression.anyMatch(CalculatorPresenter::isIntegralFunction)) return false;
        return presenter.getDocumentManager().isInstantResult()
                && getView().getScreen() == CalculatorMode.HOME
                && displayState == DisplayMode.NORMAL
                && !expression.isEmpty()
                && !ElementUtils.isEmptyExpression(expression);
    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    public boolean isFocused() {
        // Any running evaluation is cancelled and the result highlight cleared before either
        // branch runs.
        cancelPendingEvaluation();

        // On the list-result screen the base focus handling is skipped and false is returned.
        if (getView().getScreen() == CalculatorMode.LIST_RESULT) {
            getView().hasPendingTask();
            return false;
        } else {
            return super.isFocused();
        }
    }

    public final ExpressionList getExpressionsCopy() {
        return expression.deepCopy();
    }

    @FeatureTag(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    public final void storeLastEntry(ExpressionList entries) {
        if (getView().getScreen() == CalculatorMode.HOME) {
            ExpressionList copy = entries.deepCopy();
            StatVariables.lastEntryProperty().setValue(copy);
        }
    }

    @Override
    public boolean isScrolling() {
        // In a list-like editor the presenter saves its state and the base scrolling is skipped.
        if (isListLikeEditor()) {
            presenter.saveState();
            return false;
        } else {
            return super.isScrolling();
        }
    }

    public void updateModifierState(DisplayState displayState) {
        // Both flags are written on each call, and at most one can be true because buttonMode
        // holds a single value.
        displayState
                .setInverse(buttonMode == ButtonMode.ALPHA)
                .setShift(buttonMode == ButtonMode.SHIFT);
    }

    @Override
    @ManualReference
    public void resetIfEmpty() {
        // Clears the expression with no test for emptiness.
        screen.clearExpression();
    }

    @Override
    public boolean onKeyEvent(EquationMode keyEvent) {
        // Passes the event on to presenter.showDialog; onKeyEventUp does the same.
        presenter.showDialog(keyEvent);
        return false;
    }

    public void showGraph(BaseExpr expr, boolean z, boolean z2) {
        presenter.setVariableValue(expr, z, z2);
    }

    @Override
    public boolean isAttached() {
        // Opens the graph for the current expression with the fixed name "Graph2.xml".
        presenter.openGraph(expression, "Graph2.xml");
        return true;
    }

    // Inserts an integral template with three empty operand blocks at the insert position
    @Override
    public boolean isClosed() {
        // Builds 14 tokens: a mixed-fraction function token, the integral opener, then three
        // blocks each made of term-open, placeholder square and term-close, with term separators
        // between the blocks, and finally the integral closer.
        ExpressionList afe = new ExpressionList();
        afe.add(FunctionFactory.mixedFractionFunction());
        Token IntegralStart = BracketFactory.createIntegralOpenOf(true);
        afe.add(IntegralStart);
        afe.add(BracketFactory.createDefaultTermOpen());
        afe.add(BlockTokens.whiteSquareToken());
        Token AfterExpr = BracketFactory.createTermClose();
        afe.add(AfterExpr);
        afe.add(TokenFactory.termSeparatorToken());
        Token AfterDiff = BracketFactory.createDefaultTermOpen();
        afe.add(AfterDiff);
        afe.add(BlockTokens.whiteSquareToken());
        Token AfterVar = BracketFactory.createTermClose();
        afe.add(AfterVar);
        afe.add(TokenFactory.termSeparatorToken());
        Token AfterStart = BracketFactory.createDefaultTermOpen();
        afe.add(AfterStart);
        afe.add(BlockTokens.whiteSquareToken());
        afe.add(BracketFactory.createTermClose());
        afe.add(BracketFactory.createIntegralCloseOf(true));
        // The loop compares by identity, so every token in the template except the opener itself,
        // 13 in all, is added to the opener's dependencies.
        for (Token LinkA : afe) {
            if (IntegralStart != LinkA) {
                IntegralStart.addDependencies(LinkA);
            }
        }
        int GAP = cursorPosition();
        expression.insertAll(GAP, afe);
        // GAP + 4 is the index of the first block's term-close, just after its placeholder.
        // Example: inserting at 10 puts the placeholder at 13 and the cursor index at 14.
        screen.setCursorIndex(GAP + 4);
        refreshDisplay();
        return false;
    }

    /**
     * Runs the preview evaluation. It works only while the view exists and shows HOME, and it
     * always refreshes the view before testing canEvaluate.
     */
    public void releaseResources() {
        PanelHost view = getView();

        if (view != null && view.getScreen() == CalculatorMode.HOME) {
            view.refreshDisplay();
            if (canEvaluate()) {
                CalcTask.ChartData callback = new CalcTask.ChartData() {
                    @Override
                    public void onSuccess(Result result) {
                        // The screen is checked again when the result arrives, so a result that
                        // comes back after the user has left HOME is not drawn.
                        if (view.getScreen() == CalculatorMode.HOME) {
                            screen.showResult(result);
                            screen.highlightResult(new ExpressionList());
                            setLastResult(result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (view.getScreen() == CalculatorMode.HOME) {
                            screen.highlightResult(new ExpressionList());
                            // Only a fatal EvalException, one that is not an
                            // EvalNonFatalException, puts its tokens into the editor and hides the
                            // cursor. A non-fatal error or any other exception only clears the
                            // highlight.
                            if (e instanceof EvalException && !(e instanceof EvalNonFatalException)) {
                                EditorView editor =
                                        screen.getEditor();
                                if (editor != null) {
                                    editor.setGlyphs(((EvalException) e).getTokens());
                                    editor.hideCursor();
                                }
                            }
                        }

                    }
                };
                // The preview settings are made on a clone of currentAngleMode(): keep all
                // variables, an added feature flag, and a read-only view of the global store as
                // the number context.
                EvaluationConfig config = this.currentAngleMode().clone();
                config.setKeepAllVariables(true);
                config.addFeatureFlags(8);
                config.setNumberContext(StoreRepository.readOnly(StoreRepository.GLOBAL_STORE));
                // The presenter's pending task is cancelled before the new run starts, and 150 is
                // passed as the iteration argument.
                presenter.cancelPendingTask();
                presenter.runWithIterations(expression, callback, config, 150);
            }
        }
    }

    @Override
    public void storeResultToVariables(Result result) {
        // The components are always pushed through ExprFactory. Vector results also set the
        // VectorStore answer, and matrix results are also copied through MatrixFactory.
        ExprFactory.pushValue(result.getComponents(), result, presenter.getDocumentManager());
        if (result instanceof VectorResult) {
            VectorStore.setAnswer(((VectorResult) result).getVector());
        } else if (result instanceof MatrixResult) {
            MatrixFactory.copyValue(((MatrixResult) result).getMatrix());
        }

    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean isSearching() {
        // When an editor is showing and the view can go back, nothing is done. In every case the
        // method returns true, so the key counts as handled.
        if ((isInEditorMode() || isAnySpecialEditor()) && getView().canGoBack()) {
        } else {
            super.isSearching();
            updateIndicators();
        }

        return true;
    }

    @Override
    public boolean onKeyEventUp(EquationMode keyEvent) {
        presenter.showDialog(keyEvent);
        return false;
    }

    @Override
    public boolean isViewChecked(View view) {
        // The base result is kept. On the table-manual screen the presenter's angle mode is then
        // reset to the document manager's mode.
        boolean doWorkish = super.isViewChecked(view);
        if (isTableManual()) {
            presenter.setAngleMode(presenter.getDocumentManager().getMode());
        }

        return doWorkish;
    }

    @Override
    public void setListener(ExpressionList expressions) {
        setExpressions(expressions);
    }

    @Override
    public void refreshDisplay() {
        // The order is normalize, clear validation marks, push to the view, update indicators, and
        // only then the possible preview through releaseResources.
        normalizeExpression();
        ExpressionValidator.clearMarks(expression);
        getView().setExpression(expression);
        updateIndicators();
        releaseResources();
    }

    @Override
    public synchronized boolean removeItems(Token... toks) {
        // A single token goes to removeItem, and false is returned without calling the base
        // method.
        if (toks.length == 1) {
            removeItem(toks[0]);
            return false;
        }

        // An empty array falls through to the base call. Example: [+, 3] with + an InfixOperator
        // calls removeItem(+) and then super.removeItems([3]).
        if (toks.length > 0) {
            Token first = toks[0];
            if (!(first instanceof InfixOperator) && !(first instanceof PostfixOperator)) {
                return super.removeItems(toks);
            }
            // a leading token of these kinds goes through removeItem on its own
            Token[] newToks = new Token[toks.length - 1];
            System.arraycopy(toks, 1, newToks, 0, toks.length - 1);
            removeItem(toks[0]);
            return super.removeItems(newToks);
        }
        return super.removeItems(toks);
    }

    @Override
    public void onMenuAction(MatrixToken item) {
        getView().showPanel(item);
    }

    @Override
    public boolean onTouchUp(View view) {
        presenter.clear();
        return false;
    }

    @Override
    public boolean isViewInteractive(View view) {
        // The view is briefly disabled and then an ExtendedIntegralMenu popup is anchored to it.
        ViewUtils.disableBriefly(view);
        (new ExtendedIntegralMenu(presenter, false)).showPopup(this, view);
        return false;
    }

    /**
     * The highlight is always cleared. The task is cancelled only if one is set, so a second call
     * leaves the task alone.
     */
    public void cancelPendingEvaluation() {
        screen.highlightResult(new ExpressionList());
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }

    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    public boolean onEnter() {
        if (isListResult()) {
            getView().hasPendingTask();
            return false;
        }

        if (isCalculationDisabled()) {
            getView().clearPanel();
        } else if (isMatrixEditorActive()) {
            resumeEditing();
        } else if (isListLikeEditor()) {
            resumeEditing();
        } else if (expression.isEmpty() && isTableOrSolverEditor()) {
            getView().clearPanel();
            return true;
        } else {
            // If moveToNextEmptyBlock reports true, Enter only moves to the next empty placeholder
            // and no evaluation starts.
            if (moveToNextEmptyBlock()) {
                return false;
            }

            cancelPendingEvaluation();
            CalcTask.ChartData callback = new CalcTask.ChartData() {
                @Override
                public void onSuccess(Result result) {
                    PanelHost view = getView();
                    view.highlightResult(new ExpressionList());
                    view.showResult(result);
                    registerObserver(DisplayMode.EVAL_RESULT);
                    view.hideProgress();
                    view.setCursorEnable(false);
                    storeResultToVariables(result);
                    setLastResult(result);
                    onResultShown(result);
                    ExpressionUploader.getInstance().enqueue(result.getComponents());
                    storeLastEntry(expression);
                    view.clearPanel();
                }

                @Override
                public void onError(Exception e) {
                    getView().highlightResult(new ExpressionList());
                    getView().hideProgress();
                    getAdapter().showError(e);
                }
            };

            // On HOME with an empty expression, the stored last entry's tokens are passed through
            // this class's removeItems before computing.
            if (getView().getScreen() == CalculatorMode.HOME && expression.isEmpty()) {
                removeItems(StatVariables.lastEntryProperty().getValue().toArray(new Token[0]));
            }

            // The wrapped callback gets a supplier of fresh deep copies of the expression, and the
            // current angle-mode config is passed unchanged.
            presenter.computeAsync(expression, WrappedResultCallback.wrap(callback, () -> this.getExpressionsCopy()), this.currentAngleMode());
            return true;
        }

        return false;
    }

    public void resumeEditing() {
        getView().setCursorEnable(true);
        registerObserver(DisplayMode.NORMAL);
    }

    public final boolean isNumericEditing() {
        return isNumericEquation() || isFunctionWizard();
    }

    public final boolean isTableOrSolverEditor() {
        return isMatrixEditor() || isListOrStatsEditor() || isSolverSelectionActive();
    }

    @Override
    public boolean onKeyFunction(SystemMode keyFunction) {
        presenter.showMessage(keyFunction);
        return false;
    }

    /**
     * On the variables editor an invalid panel disables calculation. Otherwise, and also when that
     * panel is missing or valid, the screen's DISABLE_CALCULATION feature decides.
     */
    public final boolean isCalculationDisabled() {
        CalculatorMode screen = getView().getScreen();
        CalculatorMode variablesScreen = CalculatorMode.VARIABLES_EDITOR;
        if (screen == variablesScreen) {
            VariablesEditor panel =
                    (VariablesEditor) getView().findPanel(variablesScreen);
            if (panel != null && !panel.isValid()) {
                return true;
            }
        }

        return screen.getFeatures().contains(CalculatorFeature.DISABLE_CALCULATION);
    }

    @Override
    public boolean onBack() {
        presenter.handleBack();
        return false;
    }

    public final boolean isFunctionWizard() {
        return getView().getScreen() == CalculatorMode.FUNCTION_WIZARD;
    }

    @Override
    public boolean isFrozen() {
        // Opens a dimension picker that starts at {3, 3}. A picked size is passed to updateRange
        // in the order widgetHeight, widgetWidth. Returns true.
        DimensionPickerFragment.DimensionListener listener = new DimensionPickerFragment.DimensionListener() {
            @Override
            public void onDimensionPicked(int widgetHeight, int widgetWidth) {
                updateRange(widgetHeight, widgetWidth);
            }
        };
        int[] range;

        range = new int[] {3, 3};
        DimensionPickerFragment dimensionPickerFragment = DimensionPickerFragment.newInstance(listener, range);
        presenter.showFragment(dimensionPickerFragment);
        return true;
    }

    public final boolean isListOrStatsEditor() {
        CalculatorMode screen = getView().getScreen();
        // isListLikeEditor tests the same four screens with hasMoreData() inverted, so on those
        // screens exactly one of the two is true, and on any other screen both are false.
        return !hasMoreData() && (
                screen == CalculatorMode.LIST_EDITOR
                || screen == CalculatorMode.STATISTICS_EDITOR
                || screen == CalculatorMode.TABLE_MANUAL
                || screen == CalculatorMode.DISTRIBUTION_LIST);
    }

    public boolean isListLikeEditor() {
        CalculatorMode screen = getView().getScreen();
        return hasMoreData() && (
                screen == CalculatorMode.LIST_EDITOR
                        || screen == CalculatorMode.STATISTICS_EDITOR
                        || screen == CalculatorMode.TABLE_MANUAL
                        || screen == CalculatorMode.DISTRIBUTION_LIST);
    }

    @Override
    public boolean isShown() {
        // Passes a newly created list-close bracket token to removeItem.
        removeItem(BracketFactory.createListClose());
        return false;
    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean showNextHistory() {
        // Follows the isSearching pattern, with the view's isBusy as the blocking test.
        if ((isInEditorMode() || isAnySpecialEditor()) && getView().isBusy()) {
        } else {
            super.showNextHistory();
            updateIndicators();
        }

        return true;
    }

    public final boolean isListResult() {
        return getView().getScreen() == CalculatorMode.LIST_RESULT;
    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean moveLeft() {
        // In editor or numeric-editing screens where the view is ready, the key is consumed
        // without moving. Otherwise the base move runs.
        if ((isInEditorMode() || isNumericEditing()) && getView().isReady()) {
            return true;
        } else {
            return super.moveLeft();
        }
    }

    @Override
    public void onResultShown(Result result) {
        // A new JsonHistoryManager is made on each call, and the entry pairs the current
        // expression with result.getResult().
        JsonHistoryManager jsonHistoryManager =
                new JsonHistoryManager(presenter.getActivity());
        jsonHistoryManager.add(
                new HistoryEntry(
                        expression, result.getResult()));
    }

    public boolean isVariablesEditor() {
        return getView().getScreen() == CalculatorMode.VARIABLES_EDITOR;
    }

    public final boolean isMatrixEditor() {
        getView().getScreen();
        // This is true for a matrix-style screen while the editor is not active.
        // isMatrixEditorActive is the active case, and isMatrixStyle ignores that state.
        return (!this.isEditorActive() && this.getView().getScreen().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE));
    }

    public boolean isMatrixStyle() {
        return (this.getView().getScreen().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE));
    }

    public boolean isMatrixEditorActive() {
        return (this.isEditorActive() && this.getView().getScreen().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE));
    }

    @Override
    public void onSelectionChanged(FunctionSupplier functionSupplier) {
        getView().setTable(functionSupplier);
    }

    public void setExpressions(ExpressionList expr) {
        // The given list becomes the live expression. The button state is reset and then the whole
        // display is refreshed.
        this.expression = expr;
        resetButtonState();
        refreshAll();
    }

    @Override
    public void updateIndicators() {
        // A new DisplayState is built on each call, so only the modifier flags set by
        // updateModifierState reach the screen.
        DisplayState state = new DisplayState();
        updateModifierState(state);
        screen.updateIndicators(state);
    }

    public final boolean isNumericEquation() {
        return getView().getScreen() == CalculatorMode.NUMERIC_EQUATION_EDITOR;
    }

    public final boolean isSolverVariableSelect() {
        return getView().getScreen() == CalculatorMode.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    @Override
    public HistoryStore<HistoryEntry> getResults() {
        // Returns null, so any caller must allow for having no store.
        return null;
    }

    public final boolean isSolverSelectionActive() {
        // Makes the same mode test as isSolverVariableSelect.
        return getView().getScreen() == CalculatorMode.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    @Override
    @ManualReference(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean hideOptions() {
        // Follows the moveLeft pattern, with the view's isLocked as the blocking test.
        if ((isInEditorMode() || isNumericEditing()) && getView().isLocked()) {
            return true;
        } else {
            return super.hideOptions();
        }
    }

    public final boolean isPolynomialEditor() {
        return getView().getScreen() == CalculatorMode.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }

    public boolean isTableManual() {
        return getView().getScreen() == CalculatorMode.TABLE_MANUAL;
    }

    public final boolean isTableRangeSetup() {
        return getView().getScreen() == CalculatorMode.TABLE_RANGE_SETUP;
    }

    @Override
    public boolean onCancel() {
        // The boolean from hasPendingTask is not used, and Cancel always counts as handled.
        getView().hasPendingTask();
        return true;
    }

    public final boolean isAnySpecialEditor() {
        return isTableRangeSetup()
                || isPolynomialEditor()
                || isSolverVariableSelect()
                || isVariablesEditor()
                || isFunctionWizard()
                || isListOrStatsEditor();
    }

    /**
     * The same hasMoreData() flag decides both the matrix-editor predicates and the list-editor
     * predicates.
     */
    public boolean isEditorActive() {
        return hasMoreData();
    }
}
