/*
 * Keypad listener for TI-84-style calculator screens that turns key presses into edits of the
 * shared expression token list and into screen changes. Most handlers first read which ScreenType
 * the host shows and whether it has more data (its edit state), then either act locally or fall
 * back to the BasicListener behaviour. Token keys pass through removeItem and removeItems, and
 * edits end in refreshDisplay, which normalises the list, shows it and starts a live preview
 * evaluation. Full evaluation in onViewportKey and the preview both run asynchronously through the
 * presenter, and cancelPendingRequest drops earlier work so a newer result is not overwritten.
 * Successful results are recorded as the last result, the ENTRY value and a history entry.
 */
package qualatra.keys;

import android.view.View;

import qualatra.annotations.FeatureTag;
import qualatra.annotations.UseWithCaution;
import qualatra.evaluation.CalcTask;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.integral.ExtendedIntegralMenu;
import qualatra.calc.EvaluationConfig;
import qualatra.analytics.ErrorReporter;
import qualatra.matrix2.DimensionPickerFragment;
import qualatra.display2.DisplayMode;
import qualatra.display2.DisplayState;
import qualatra.parsing.EvalException;
import qualatra.errors.EvalNonFatalException;
import qualatra.result.Result;
import qualatra.ast.ElementUtils;
import qualatra.ast.ExpressionValidator;
import qualatra.catalog.FinanceCatalog;
import qualatra.functions4.FunctionFactory;
import qualatra.help.EquationHelpGroup;
import qualatra.help.PolynomialSolverHelp;
import qualatra.help.SolverMenuHelp;
import qualatra.help.SystemSolverHelp;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.history3.JsonHistoryManager;
import qualatra.buttons.ButtonMode;
import qualatra.keyboard3.BasicListener;
import qualatra.matrix.MatrixToken;
import qualatra.cache4.ExpressionList;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.OperatorFactory.GreaterOperator;
import qualatra.ui4.PageView;
import qualatra.ui4.ScreenController;
import qualatra.vector.FunctionSupplier;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.screen.CalculatorHost;
import qualatra.screen.CalculatorView;
import qualatra.screen.ScreenType;
import qualatra.table3.TableResultDisplayController;
import qualatra.tasks.CallbackTask;
import qualatra.tasks.WrappedResultCallback;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.token2.TokenMarker;
import qualatra.types.TokenType;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.stats2.StatVariables;
import qualatra.editor2.EditorView;

import java.util.Collections;

public abstract class Ti84KeyboardListener extends BasicListener<CalculatorHost, CalculatorView> implements CalculatorActions {
    /**
     * Log tag used when saving a history entry fails in onResultShown.
     */
    private static final String TAG2 = "Ti84KeyboardListener";
    /**
     * Pending task, cancelled by {@link #cancelPendingRequest()}.
     */
    private CallbackTask<?> activeRequest;

    /**
     * Edit state means the host reports more data; matrix and system checks use it to tell cell
     * editing from plain navigation.
     */
    private boolean isEditing() {
        return hasMoreData();
    }
    /**
     * True when arrow and up/down keys belong to a grid: matrix or system cell editing, the auto
     * table in any state, or a list/table in edit mode.
     */
    private boolean isMatrixOrTableEditing() {
        return isMatrixOrSystemEditing() || isAutoTable() || isListOrTableInEditMode() ;
    }

    /**
     * Gates the live preview: instant result must be on, the home screen shown, the display in
     * NORMAL mode rather than showing an evaluated result, and the expression must contain at
     * least one non-blank token.
     */
    private boolean shouldSaveToHistory() {
        return presenter.getDocumentManager().isInstantResult() && getView().getScreen() == ScreenType.HOME
                && displayState == DisplayMode.NORMAL
                && !expression.isEmpty()
                && !ElementUtils.isBlank(expression);
    }

    /**
     * Supplies a deep copy of the current entry to WrappedResultCallback in onViewportKey.
     */
    private ExpressionList copyEntries() {
        return expression.deepCopy();
    }

    /**
     * Stores a copy of the argument as ENTRY only on the home screen; the parameter named
     * presenter shadows the presenter field, so the argument is what gets copied.
     */
    @FeatureTag(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    private void setLastEntry(ExpressionList presenter) {
        if (getView().getScreen() == ScreenType.HOME) {
            ExpressionList copy = presenter.deepCopy();
            StatVariables.lastEntryProperty().setValue(copy);
        }
    }

    /**
     * Navigation-state screens where ENTER on an empty entry resets the host in onViewportKey:
     * matrix or system editor not editing, graph editor, list/table editor not editing, or solver
     * variable selection.
     */
    private boolean isGraphOrListOrTableMode() {
        return isMatrixOrSystemEditorNoEdit() || isGraphEditor() || isListOrTableEditor() || isSolverVariableSelection();
    }

    private boolean isFunctionEditing() {
        return isNumericEquationEditor() || isFunctionWizard();
    }

    /**
     * Same as isFunctionEditing plus the graph editor; onViewportKey resets the host for this
     * wider set.
     */
    private boolean isEquationOrGraphEditing() {
        return isNumericEquationEditor() || isFunctionWizard() || isGraphEditor();
    }

    private boolean isFunctionWizard() {
        return getView().getScreen() == ScreenType.FUNCTION_WIZARD;
    }

    private boolean isGraphEditor() {
        return getView().getScreen() == ScreenType.GRAPH_EDITOR;
    }

    /**
     * The navigation counterpart of isListOrTableInEditMode: same three screens, but only while
     * the host has no more data.
     */
    private boolean isListOrTableEditor() {
        ScreenType screen = getView().getScreen();
        return !hasMoreData() && (screen == ScreenType.LIST_EDITOR || screen == ScreenType.TABLE_MANUAL || screen == ScreenType.TABLE_AUTO);
    }

    private boolean isListResult() {
        return getView().getScreen() == ScreenType.LIST_RESULT;
    }

    private boolean isMatrixOrSystemEditorNoEdit() {
        ScreenType screen = getView().getScreen();
        return !isEditing() && (screen == ScreenType.MATRIX_EDITOR || screen == ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    private boolean isNumericEquationEditor() {
        return getView().getScreen() == ScreenType.NUMERIC_EQUATION_EDITOR;
    }

    private boolean isNumericSolverVariableSelection() {
        return getView().getScreen() == ScreenType.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }
    /**
     * Tests the same screen as isNumericSolverVariableSelection, so the two always agree.
     */
    private boolean isSolverVariableSelection() {
        return getView().getScreen() == ScreenType.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }
    private boolean isPolynomialCoefficientsEditor() {
        return getView().getScreen() == ScreenType.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }
    /**
     * Covers the table setup screens of both keypad models.
     */
    private boolean isTableSetup() {
        ScreenType screen = getView().getScreen();
        return screen == ScreenType.TI84_TABLE_SETUP || screen == ScreenType.TI36_TABLE_SETUP;
    }

    /**
     * Together with isMatrixOrTableEditing, decides whether the up and down keys are first offered
     * to the view in isSearching and showNextHistory.
     */
    private boolean isAnyEditorActive() {
        return isGraphEditor() || isTableSetup() || isPolynomialCoefficientsEditor() || isNumericSolverVariableSelection() || isVariablesEditor() || isFunctionWizard() || isListOrTableEditor();
    }

    /**
     * Popup handlers in this class follow one pattern: briefly disable the tapped view, show a
     * popup anchored to it with this listener, and return false.
     */
    public boolean onSystemSolverClick(View view) {
        ViewUtils.disableBriefly(view);
        SystemSolverHelp time = new SystemSolverHelp(presenter);
        time.showPopup(this, view);
        return false;
    }

    /**
     * Cancels any pending evaluation first; an enabled view returns false at once, a list result
     * or stat plot editor returns to the home screen, and every other case goes to the superclass.
     */
    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    public boolean isFocused() {
        cancelPendingRequest();
        if (getView().isEnabled()) {
            return false;
        } else if (getView().getScreen() == ScreenType.LIST_RESULT || getView().getScreen() == ScreenType.STAT_PLOT_EDITOR) {
            getView().setScreen(ScreenType.HOME);
            return false;
        } else {
            return super.isFocused();
        }
    }

    /**
     * A loaded view stops the key; a list or table in edit mode leaves edit mode and re-enables
     * the cursor; otherwise the superclass handles it.
     */
    @Override
    public boolean isScrolling() {
        cancelPendingRequest();
        if (this.getView().isLoaded()) {
            return false;
        } else if (this.isListOrTableInEditMode()) {
            this.resetToNormalMode();
            return false;
        } else {
            return super.isScrolling();
        }
    }

    /**
     * Only switches to the variables editor when its controller is a PageView; otherwise nothing
     * changes and the current screen stays.
     */
    @Override
    public void onEquationSelected(BaseExpr result) {
        CalculatorHost view = this.getView();
        ScreenType screenType = ScreenType.VARIABLES_EDITOR;
        ScreenController controller = view.getScreenView(screenType);
        if (controller instanceof PageView) {
            PageView pageView = (PageView) controller;
            pageView.setPages(Collections.singletonList(result));
            view.setScreen(screenType);
        }
    }

    /**
     * ALPHA sets the inverse indicator and SHIFT the shift indicator; any other mode clears both.
     * The chained call relies on setInverse returning the state.
     */
    public void applyButtonModeStyle(DisplayState state) {
        state
                .setInverse(buttonMode == ButtonMode.ALPHA)
                .setShift(buttonMode == ButtonMode.SHIFT);
    }

    public boolean onSolverMenuClick(View view) {
        ViewUtils.disableBriefly(view);
        new SolverMenuHelp(presenter).showPopup(this, view);
        return false;
    }

    /**
     * Clears everything on the screen regardless of whether the expression is empty.
     */
    @Override
    @UseWithCaution
    public void resetIfEmpty() {
        this.screen.clearAll();
    }

    @Override
    public boolean onEquationModeSelected(EquationMode mode) {
        presenter.showListEditor(mode);
        return false;
    }

    @Override
    public void onScreenRefresh() {
        getView().setScreen(ScreenType.HOME);
    }

    /**
     * Builds a 14-token template: a mixed-fraction function, the integral opener, three
     * placeholder terms separated by term separators, and the integral closer.
     */
    public boolean insertIntegralTemplate() {
        ExpressionList mix = new ExpressionList();
        mix.add(FunctionFactory.mixedFractionFunction());
        Token integratorOpen = BracketFactory.createIntegralOpenOf(true);
        mix.add(integratorOpen);
        mix.add(BracketFactory.createDefaultTermOpen());
        mix.add(BlockTokens.whiteSquareToken());
        mix.add(BracketFactory.createTermClose());
        mix.add(TokenFactory.termSeparatorToken());
        mix.add(BracketFactory.createDefaultTermOpen());
        mix.add(BlockTokens.whiteSquareToken());
        mix.add(BracketFactory.createTermClose());
        mix.add(TokenFactory.termSeparatorToken());
        mix.add(BracketFactory.createDefaultTermOpen());
        mix.add(BlockTokens.whiteSquareToken());
        mix.add(BracketFactory.createTermClose());
        mix.add(BracketFactory.createIntegralCloseOf(true));
        // Every other template token is registered as a dependency of the integral opener; the
        // opener is skipped by identity comparison so it never depends on itself.
        for (Token _token : mix) {
            if (integratorOpen != _token) {
                integratorOpen.addDependencies(_token);
            }
        }
        // With cursor 0 the template fills indexes 0 to 13, and cursor + 4 is index 4, the close
        // token of the first placeholder term.
        int cursor = cursorPosition();
        expression.insertAll(
                cursor, mix
        );
        screen.setCursorIndex(cursor + 4);
        refreshDisplay();
        return false;
    }

    /**
     * Live preview: runs only on the home screen, first passes an empty list to highlightResult,
     * and evaluates only when shouldSaveToHistory allows it.
     */
    public void startEvaluation() {
        CalculatorHost host = getView();
        if (host == null || host.getScreen() != ScreenType.HOME) {
            return;
        }
        host.highlightResult(new ExpressionList());
        if (shouldSaveToHistory()) {
            CalcTask.ChartData callback = new CalcTask.ChartData() {
                @Override
                public void onError(Exception e1) {
                    // The callback checks the screen again because the user may have left the home
                    // screen before the asynchronous result arrives.
                    if (host.getScreen() == ScreenType.HOME) {
                        screen.hideProgress();
                        // Only fatal evaluation errors put the error's tokens into the editor
                        // glyphs; non-fatal ones just hide the progress indicator.
                        if (e1 instanceof EvalException && !(e1 instanceof EvalNonFatalException)) {
                            EditorView editorView = screen.getEditor();
                            if (editorView != null) {
                                editorView.setGlyphs(((EvalException) e1).getTokens());
                                editorView.refreshDisplay();
                            }
                        }
                    }
                }

                @Override
                public void onSuccess(Result result) {
                    // ignore result when user selected another screen.
                    if (host.getScreen() == ScreenType.HOME) {
                        // set the result
                        screen.showResult(result);
                        screen.hideProgress();
                        setLastResult(result);
                    }
                }
            };
            // The angle-mode config is cloned so the preview's settings (keep all variables,
            // feature flag 8, read-only global number store) do not change the shared config used
            // by onViewportKey.
            EvaluationConfig context = currentAngleMode().clone();
            context.setKeepAllVariables(true);
            context.addFeatureFlags(8);
            context.setNumberContext(StoreRepository.readOnly(StoreRepository.GLOBAL_STORE));
            // Cancels the presenter's earlier task so only the newest preview can report back; 150
            // is passed as the iteration limit.
            presenter.cancelPendingTask();
            presenter.runWithIterations(expression, callback, context, 150);
        }
    }

    /**
     * Sends a store-operator token through removeItem, the same path other token keys use.
     */
    @Override
    public void onDeleteKey() {
        removeItem(OperatorFactory2.createStore());
    }

    public void onEvaluationResult(Result result) {
        ExprFactory.pushValue(
                result.getComponents(), result, presenter.getDocumentManager()
        );
    }

    /**
     * On grid or editor screens a busy view takes the key and returns true before moving;
     * otherwise the screen moves up and the indicators refresh. It returns true in every case.
     */
    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean isSearching() {
        if (isMatrixOrTableEditing() || isAnyEditorActive()) {
            if (getView().isBusy()) {
                return true;
            }
        }
        screen.moveUp();
        updateIndicators();
        return true;
    }

    /**
     * Refreshes the menu and, on the auto table, sets graph mode 0; it always returns false.
     */
    public boolean onTableClick(View view) {
        boolean result = false; presenter.refreshMenu();
        if (isAutoTable()) {
            presenter.setGraphMode(0);
        }
        return result;
    }

    /**
     * The list function and list opener depend on each other. With isEnabledN, a placeholder and
     * closer are added as well (4 tokens instead of 2). Either way the cursor moves 2 past the
     * insertion point, for example from 5 to 7, which is just after the opener.
     */
    @Override
    public void onClearEntry() {
        Token listFn = FunctionFactory.listFunction();
        Token listOpen = BracketFactory.createListOpen();
        listFn.addDependencies(listOpen);
        listOpen.addDependencies(listFn);
        int max = cursorPosition();
        if (presenter.getDocumentManager().isEnabledN()) {
            Bracket listClose = BracketFactory.createListClose();
            Token nullToken = BlockTokens.whiteSquareToken();
            listOpen.addDependencies(nullToken, listClose);
            expression.insertItems(max, listFn, listOpen, nullToken, listClose);
        } else {
            expression.insertItems(max, listFn, listOpen);
        }
        screen.setCursorIndex(max + 2);
        refreshDisplay();
    }

    @Override
    @UseWithCaution
    public void setListener(ExpressionList lastEntry) {
        onExpressionListChanged(lastEntry);
    }

    /**
     * Re-enters a copy of ENTRY at the cursor when it is not empty; a one-token entry goes through
     * removeItem, a longer one through the removeItems split.
     */
    @Override
    @FeatureTag(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    public void onLinkKey() {
        ExpressionList last = StatVariables.lastEntryProperty().getValue();
        if (!last.isEmpty()) {
            removeItems(
                    last.deepCopy().toArray(new Token[0])
            );
        }
    }

    @Override
    public void onModeClick(View view) {
        ViewUtils.disableBriefly(view);
        getView().setScreen(ScreenType.HOME);
        presenter.hideWindow();
    }

    /**
     * Order matters: normalise and clear validation marks before the view shows the list, then
     * start the preview so it evaluates the normalised tokens.
     */
    @Override
    @UseWithCaution
    public void refreshDisplay() {
        normalizeExpression();
        ExpressionValidator.clearMarks(expression);
        getView().setExpression(expression);
        updateIndicators();
        startEvaluation();
    }

    /**
     * Cases: one token goes to removeItem; when the first of several is an operator or marker, it
     * goes through removeItem and the rest to insertAtCursor; otherwise, including an empty array,
     * all go to insertAtCursor. For example, [>, 2] lets the '>' rule run before 2 is inserted.
     */
    @Override
    public synchronized boolean removeItems(Token... tokens) {
        if (tokens.length == 1) {
            removeItem(tokens[0]);
            return false;
        }
        if (tokens.length > 0) {
            Token token = tokens[0];
            if (token instanceof OperatorBase || token instanceof TokenMarker) {
                Token[] remaining = new Token[tokens.length - 1];
                System.arraycopy(tokens, 1, remaining, 0, tokens.length - 1);
                removeItem(tokens[0]);
                return super.insertAtCursor(remaining);
            }
            return super.insertAtCursor(tokens);
        } else {
            return super.insertAtCursor(tokens);
        }
    }

    @Override
    public boolean removeItem(Token token) {
        // a '>' right after a '-' turns the '-' into the store operator
        if (token instanceof GreaterOperator) {
            int cursor = cursorPosition();
            // The cursor - 1 >= 0 check covers a cursor at the start. For example, "5 -" with the
            // cursor at 2 turns index 1 into the store operator, and the '>' itself is never
            // inserted.
            if (cursor - 1 >= 0 && expression.get(cursor - 1).getType() == TokenType.OPERATOR_SUBTRACT) {
                expression.set(cursor - 1, OperatorFactory2.createStore());
                refreshDisplay();
                return false;
            }
        }
        return super.removeItem(token);
    }

    @Override
    public void onCursorMove() {
        // Sends a unit-division token through removeItem.
        removeItem(TokenFactory.unitDivToken());
    }

    @Override
    public void onMatrixSelected(MatrixToken result) {
        getView().showList(result);
    }

    public boolean onBackspaceView(View view) {
        presenter.deleteLast();
        return false;
    }

    public void onFinanceClick(View v) {
        ViewUtils.disableBriefly(v);
        new FinanceCatalog(presenter).showPopup(this, v);
    }

    /**
     * On the auto table with a pending edit, the edit is committed through the screen's
     * controller. The cast assumes that screen's controller is a TableResultDisplayController;
     * when the controller is null, applyActions runs instead.
     */
    @Override
    public boolean isSwiping() {
        ScreenType screen = getView().getScreen();
        if (screen == ScreenType.TABLE_AUTO && hasMoreData()) {
            TableResultDisplayController engine = (TableResultDisplayController) getView().getScreenView(ScreenType.TABLE_AUTO);
            if (engine != null) {
                engine.commitEdit();
                return false;
            }
        }
        super.applyActions();
        return false;
    }

    @Override
    public boolean isViewInteractive(View view) {
        ViewUtils.disableBriefly(view);
        new ExtendedIntegralMenu(presenter, false).showPopup(this, view);
        return false;
    }

    /**
     * Hides progress and cancels both the presenter's task and the local request; nulling the
     * field makes a repeat call skip the local cancel.
     */
    public void cancelPendingRequest() {
        screen.hideProgress();
        presenter.cancelPendingTask();
        if (activeRequest != null) {
            activeRequest.cancel();
            activeRequest = null;
        }
    }

    public boolean onEquationHelpClick(View view) {
        ViewUtils.disableBriefly(view);
        new EquationHelpGroup(presenter).showPopup(this, view);
        return false;
    }

    /** Opens the numeric equation editor, where any equation is typed and then solved. */
    @Override
    public boolean autoSolve(View view) {
        ViewUtils.disableBriefly(view);
        getView().setScreen(ScreenType.NUMERIC_EQUATION_EDITOR);
        return false;
    }

    @Override
    public void onVariableKey() {
        getView().setScreen(ScreenType.TI84_TABLE_SETUP);
    }

    /**
     * Leaves edit mode by re-enabling the cursor and registering NORMAL display mode.
     */
    public void resetToNormalMode() {
        getView().setCursorEnable(true);
        registerObserver(DisplayMode.NORMAL);
    }

    /**
     * ENTER-style handler that uses the first matching case: expanded view, list result, equation
     * or graph editing, grid edit modes, an empty entry on navigation screens, moving to the next
     * empty block, and only then a full evaluation.
     */
    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    public boolean onViewportKey() {
        if (getView().isExpanded()) {
            return true;
        } else if (isListResult()) {
            getView().showWindowEditor();
            return false;
        } else if (isEquationOrGraphEditing()) {
            getView().resetHost();
            return false;
        } else if (isMatrixOrSystemEditing()) {
            resetToNormalMode();
            return false;
        } else if (isListOrTableInEditMode()) {
            resetToNormalMode();
            return false;
        } else if (expression.isEmpty() && isGraphOrListOrTableMode()) {
            getView().resetHost();
            return true;
        } else if (moveToNextEmptyBlock()) {
            return false;
        } else {
            cancelPendingRequest();
            // On success the steps run in this order: hide progress, show the result, switch to
            // EVAL_RESULT, disable the cursor, push the components, store the last result, write
            // history, enqueue the components for upload, save ENTRY, and reset the host.
            CalcTask.ChartData callback = new CalcTask.ChartData() {
                @Override
                public void onError(Exception e1) {
                    getView().hideProgress();
                    getView().refreshDisplay();
                    getAdapter().showError(e1);
                }

                @Override
                public void onSuccess(Result result) {
                    CalculatorHost host = getView();
                    host.hideProgress();
                    host.showResult(result);

                    registerObserver(DisplayMode.EVAL_RESULT);
                    host.refreshDisplay();
                    host.setCursorEnable(false);
                    onEvaluationResult(result);

                    setLastResult(result);
                    onResultShown(result);
                    ExpressionUploader.getInstance().enqueue(result.getComponents());
                    setLastEntry(expression);
                    host.resetHost();
                }
            };
            // an empty home entry evaluates the last entry again
            if (getView().getScreen() == ScreenType.HOME && expression.isEmpty()) {
                removeItems(StatVariables.lastEntryProperty().getValue().toArray(new Token[0]));
            }
            // The wrapped callback also receives copyEntries as a snapshot supplier; unlike the
            // preview, the angle-mode config is passed uncloned.
            presenter.computeAsync(expression, WrappedResultCallback.wrap(
                    callback, this::copyEntries
            ), currentAngleMode());
            return true;
        }
    }

    public boolean onPolynomialHelpClick(View view) {
        ViewUtils.disableBriefly(view);
        new PolynomialSolverHelp(presenter).showPopup(this, view);
        return false;
    }

    @Override
    public boolean onSystemModeSelected(SystemMode mode) {
        presenter.showDialog(mode);
        return false;
    }

    /**
     * Opens the dimension picker preset to 3 by 3; a picked width and height go to updateRange.
     */
    public boolean onDimensionPickerClick() {
        DimensionPickerFragment.DimensionListener listener = new DimensionPickerFragment.DimensionListener() {
            @Override
            public void onDimensionPicked(int width, int height) {
                updateRange(width, height);
            }
        };
        DimensionPickerFragment dialog = DimensionPickerFragment.newInstance(
                listener,
                new int[]{3, 3}
        );
        presenter.showFragment(dialog);
        return true;
    }

    @Override
    public void onStoreKey() {
        // Sends a factor token through removeItem.
        removeItem(TokenFactory.factorToken());
    }

    public boolean isListOrTableInEditMode() {
        ScreenType type = getView().getScreen();
        return hasMoreData() && (type == ScreenType.LIST_EDITOR || type == ScreenType.TABLE_MANUAL || type == ScreenType.TABLE_AUTO);
    }

    /**
     * Sends a list-closing bracket through removeItem and always returns false.
     */
    @Override
    public boolean isShown() {
        removeItem(BracketFactory.createListClose());
        return false;
    }

    /**
     * Mirrors isSearching, but moves down and lets the view take the key when its input is valid.
     */
    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean showNextHistory() {
        if (isMatrixOrTableEditing() || isAnyEditorActive()) {
            if (getView().isInputValid()) {
                return true;
            }
        }
        this.screen.moveDown();
        this.updateIndicators();
        return true;
    }

    /**
     * On grid or function-editing screens a ready view takes the key; otherwise the superclass
     * moves the cursor.
     */
    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean moveLeft() {
        if (isMatrixOrTableEditing() || isFunctionEditing()) {
            if (getView().isReady()) {
                return true;
            }
        }
        return super.moveLeft();
    }

    /**
     * Opens a new JSON history store on each call and saves the expression with its evaluated
     * text, plus extra info when a derived result exists. Any failure is logged, reported and
     * shown instead of being thrown.
     */
    @Override
    public void onResultShown(Result result) {
        try {
            HistoryStore<HistoryEntry> manager = new JsonHistoryManager(presenter.getActivity());
            HistoryEntry entry = new HistoryEntry(expression, result.evaluate(presenter.getDocumentManager()));
            Result der = result.derive();
            if (der != null) {
                entry.setExtraInfo(der.evaluate(presenter.getDocumentManager()));
            }
            manager.add(entry);
        } catch (Exception e) {
            Logger2.errorWithException(TAG2, e);
            ErrorReporter.report(e);
            presenter.showError(e);
        }
    }

    public boolean isVariablesEditor() {
        return getView().getScreen() == ScreenType.VARIABLES_EDITOR;
    }

    /**
     * Unlike isMatrixOrSystemEditing, this ignores the edit state.
     */
    public boolean isMatrixOrSystemEditor() {
        return getView().getScreen() == ScreenType.MATRIX_EDITOR
                || getView().getScreen() == ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR;
    }
    public boolean isMatrixOrSystemEditing() {
        ScreenType screen = getView().getScreen();
        return isEditing() && (screen == ScreenType.MATRIX_EDITOR || screen == ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    @Override
    public void onWindowChanged(FunctionSupplier func) {
        getView().showList(func);
    }

    /**
     * Keeps the caller's list object itself as the expression, so later edits here change that
     * same object; then resets the buttons and refreshes everything.
     */
    @Override
    public void onExpressionListChanged(ExpressionList func) {
        this.expression = func;
        resetButtonState();
        refreshAll();
    }

    /**
     * Builds a fresh DisplayState on each call, so no indicator flag carries over from an earlier
     * mode.
     */
    @Override
    public void updateIndicators() {
        DisplayState state = new DisplayState();
        applyButtonModeStyle(state);
        screen.updateIndicators(state);
    }

    @Override
    public HistoryStore<HistoryEntry> getResults() {
        return null;
    }

    @Override
    @UseWithCaution(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean isSearchable() {
        if (isMatrixOrTableEditing() || isFunctionEditing()) {
            if (getView().isEditing()) {
                return true;
            }
        }
        return super.isSearchable();
    }

    /**
     * Opens the window editor from any screen except the list editor; it always returns false.
     */
    public boolean onInputViewClick(View view) {
        boolean tListEditor = getView().getScreen() != ScreenType.LIST_EDITOR;
        if (tListEditor) {
            ViewUtils.disableBriefly(view);
            presenter.showWindowEditor();
        }
        return false;
    }

    /**
     * Narrower than isListOrTableInEditMode: only the auto table counts.
     */
    public boolean isAutoTableEditing() {
        return hasMoreData() && getView().getScreen() == ScreenType.TABLE_AUTO;
    }

    public boolean isAutoTable() {
        return getView().getScreen() == ScreenType.TABLE_AUTO;
    }


    // Key callbacks the keypads reach through other members (2nd, ALPHA, the arrows and Y= keys,
    // the SOLVE line): each forwards to that member. Trace and long press are not used on these
    // keyboards, so they ignore the request.
    @Override
    public boolean onSecondKey(View v) {
        scrollToTop();
        return true;
    }

    @Override
    public boolean onAlphaKey(View v) {
        stopSearch();
        return true;
    }

    @Override
    public boolean onArrowKey(View v) {
        return onClick(v);
    }

    @Override
    public void onYEditorClick(View v) {
        ViewUtils.disableBriefly(v);
        getView().setScreen(ScreenType.GRAPH_EDITOR);
    }

    /**
     * Closes the presenter's dialog after briefly disabling the tapped view.
     */
    @Override
    public boolean onDismissClick(View v) {
        ViewUtils.disableBriefly(v);
        presenter.dismissDialog();
        return false;
    }

    /**
     * Follows the same first-match chain as ENTER in onViewportKey, including a possible full
     * evaluation.
     */
    @Override
    public boolean onRecalculate(View v) {
        return onViewportKey();
    }

    @Override
    public void onTraceClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
