/*
 * Turns calculator key presses into edits of one token list, `expression`, at the cursor index
 * that the editor view (D) holds. Each key handler inserts tokens, removes them or moves the
 * cursor, then usually calls refreshDisplay: normalizeExpression adds or drops placeholders and
 * implicit multiplies, then the editor and indicators are redrawn. The page is either editing
 * (NORMAL) or showing a result or history entry (EVAL_RESULT), and many keys branch on that
 * through hasMoreData. Evaluation, settings, dialogs and popups come from the presenter (P), with
 * results returned through ChartData callbacks. attachAdapter, or setView for the editor, has to
 * run before any key handler, since nearly every method reaches presenter or screen. Page state
 * can be snapshotted with clearState and unbindAll, or saved to a Bundle with storeState and read
 * back with saveState.
 */
package qualatra.keyboard3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.ast.Counter;
import qualatra.ast.ElementUtils;
import qualatra.ast.ExprBuilder;
import qualatra.ast.ExpressionValidator;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.tasks.WrappedResultCallback;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.digit.DigitFactory;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.display2.DisplayInfo;
import qualatra.display2.DisplayMode;
import qualatra.display2.DisplayState;
import qualatra.event.AppEvent;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.util4.ViewAction;
import qualatra.helper.RunnableHelper;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.history3.JsonHistoryManager;
import qualatra.integral.ComplexMenu;
import qualatra.integral.DerivativeMenu;
import qualatra.integral.ExtendedIntegralMenu;
import qualatra.integral.LimitMenu;
import qualatra.io.StreamHolder;
import qualatra.menu4.ToolsMenu;
import qualatra.buttons.ButtonMode;
import qualatra.solver.Mode;
import qualatra.evaluator.MathEvaluator;
import qualatra.matrix.MatrixFactory;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.io.StreamHolder;
import qualatra.result.ConvertibleResult;
import qualatra.result.MatrixResult;
import qualatra.result.MixedFraction;
import qualatra.result.MixedFractionResult;
import qualatra.result.PolToRecFuncResult;
import qualatra.result.PolarResult;
import qualatra.result.RectToPolFuncResult;
import qualatra.result.Result;
import qualatra.result.VectorResult;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.bundle.BundleFileSerializer;
import qualatra.types.TokenType;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.tracking.UsageTracker;
import qualatra.util2.Logger;
import qualatra.util2.ViewUtils;
import qualatra.expr.BaseExpr;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.vector.VectorStore;
import scientific.calculator.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * D is the editor side, which owns the cursor index and draws the expression and the result pane;
 * P is the screen side, which supplies the document manager, settings, the activity, dialogs and
 * async evaluation. Subclasses only have to supply currentKeyboardLayout, and they may override
 * any key.
 */
public abstract class BasicListener<D extends ScreenBase.EditorCallbacks, P extends ScreenBase.ScreenCallbacks> implements PageContract {
    private static final String TAG = "BasicListener";
    /**
     * Set by toggleRecall. While it is set, the next variable key in enterFunctionKey puts that
     * variable into the expression, and the flag is then cleared. resetButtonState clears it too.
     */
    protected final AtomicBoolean recallPending = new AtomicBoolean(false);
    /**
     * Flipped by toggleAlphaLock and carried through clearState, unbindAll, storeState and
     * saveState; within this class it is only flipped, saved and restored.
     */
    protected final AtomicBoolean alphaLocked = new AtomicBoolean(false);
    /**
     * Set by clearSelection. While it is set, the next variable key stores a value into that
     * variable (see enterFunctionKey). resetButtonState clears it together with recallPending.
     */
    protected final AtomicBoolean memoryPending = new AtomicBoolean(false);
    /**
     * The token list being edited; cursor indices from the screen index into it, with valid values
     * 0 to size(). The field is never reassigned: setListener and saveState refill it through
     * replaceWithAll, and getExpression and getListener both hand out this same list.
     */
    protected ExpressionList expression = new ExpressionList();
    /**
     * Keyboard layer: NORMAL, SHIFT, ALPHA or STORE. Code that changes it also calls applyTheme on
     * the presenter's screen and usually updateIndicators, so the key faces and the indicators
     * match it.
     */
    protected ButtonMode buttonMode = ButtonMode.NORMAL;
    /**
     * NORMAL while editing, EVAL_RESULT while a result or a history entry is on display. It is
     * assigned only through registerObserver, and hasMoreData tests it.
     */
    protected DisplayMode displayState = DisplayMode.NORMAL;
    protected D screen;
    protected P presenter;
    /**
     * The result currently on display, read by the mixed-fraction, decimal-toggle and store paths;
     * showExpressionPair and the clear keys set it back to null.
     */
    protected Result lastResult;
    /**
     * Created on first use by getResults.
     */
    private HistoryStore<HistoryEntry> historyStore;
    /**
     * Snapshot written by clearState and applied by unbindAll; it is also written to and read from
     * the saved Bundle.
     */
    private DisplayInfo displayInfo;

    private void refreshEvaluatorA() {
        this.presenter.refresh();
    }

    private void refreshEvaluatorB() {
        this.presenter.refresh();
    }

    private Result evaluateWithContext(Result lastResult, ExpressionList expression, EvaluationConfig config) {
        return lastResult.applyMultiply(this.presenter.getSettings(), MathEvaluator.getInstance());
    }

    private ExpressionList evaluateVariables() {
        return this.expression.deepCopy();
    }

    private void refreshEvaluatorC() {
        this.presenter.refresh();
    }

    private void refreshEvaluatorD() {
        this.presenter.refresh();
    }

    private ExpressionList evaluateExpression() {
        return this.expression.deepCopy();
    }

    private void insertWrappedBlock(ExpressionList item) {
        // Insert the item raised to a power with an empty exponent block
        InfixOperator pow = OperatorFactory2.createPower();
        Token open = BracketFactory.createSuperscriptOpen();
        Bracket close = BracketFactory.createSuperscriptClose();
        open.addDependencies(pow, close);
        int offset = 1;
        int pos = cursorPosition();
        int prevIndex = pos - 1;
        Token prevItem = prevIndex < expression.size() && prevIndex >= 0 ? expression.get(prevIndex) : null;
        ExpressionList e = new ExpressionList();

        // The allowsAfter test on the token left of the cursor decides, as it does in
        // normalizeExpression, whether a placeholder base must go before the power operator. When
        // it does, the cursor stays at pos + 1, just after that placeholder, so the base is typed
        // first.
        if (pow.allowsAfter(prevItem)) {
            Token whiteToken = BlockTokens.whiteSquareToken();
            open.addDependencies(whiteToken);
            e.add(whiteToken);
        } else {
            // Otherwise the run is [^, open, item..., close] and the cursor goes past it: an item
            // of [-, 1] gives 2 + 3 = 5, right after close. An item that starts with an empty
            // block gives 3, which puts the cursor just after that block inside the exponent.
            offset = item.size() > 0 && item.get(0).getType() == TokenType.EMPTY_BLOCK ? 3 : item.size() + 3;
        }
        e.append(pow).append(open).appendAll(item).append(close);
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + offset);
        refreshDisplay();
    }

    /**
     * Removes the token and its linked tokens from the expression.
     *
     * @param left token left of the cursor
     * @param pos  position in expression
     * @return number of removed tokens
     */
    private int countLeftSkip(Token left, int pos) {
        // Passes pos + 1 on to removeLinked. isScrolling calls this with pos - 1, and
        // leaveSuperscript calls it with the cursor index; both subtract the returned count from
        // the cursor.
        return ElementUtils.removeLinked(expression, left, pos + 1);
    }

    /**
     * Removes the token and its linked tokens from the list.
     *
     * @param list the list
     * @param left token to remove
     * @param pos  cursor position
     * @return number of removed tokens
     */
    private int countSkipInList(ExpressionList list, Token left, int pos) {
        return ElementUtils.removeLinked(list, left, pos);
    }

    /**
     * Shared handler for every variable key, with three cases checked in order. A pending recall
     * inserts the variable, a pending store assigns a value to it, and otherwise the variable is
     * inserted at the cursor like any other token.
     */
    private boolean enterFunctionKey(BaseExpr context) {
        if (recallPending.get()) {
            // The recall flag is used once. While a result is shown, the expression is replaced by
            // the variable alone and editing restarts with the cursor after it; while editing, the
            // variable is inserted at the cursor.
            recallPending.set(false);
            if (hasMoreData()) {
                screen.isInputLocked();
                expression.clear();
                expression.add(context);
                registerObserver(DisplayMode.NORMAL);
                showExpressionPair(expression, new ExpressionList());
                screen.setCursorIndex(1);
                screen.setCursorEnable(true);
                refreshDisplay();
            } else {
                expression.add(cursorPosition(), context);
                moveCursorRight();
            }
            return false;
        }
        if (memoryPending.get()) {
            // When a result is shown, its value is assigned at once. showExpressionPair clears
            // lastResult, so after this store lastResult is null and the result pane reads value,
            // arrow, variable.
            if (hasMoreData() && lastResult != null) {
                // Store the last result directly
                ExpressionList e0 = new ExpressionList(lastResult.getComponents());
                context.assignCopy(e0);
                ExpressionList e = new ExpressionList(e0);
                e.append(OperatorFactory2.createArrow()).append(context);
                screen.isInputLocked();
                showExpressionPair(ExpressionList.of(ExprFactory.zero(), OperatorFactory2.createArrow(), context), e);
                registerObserver(DisplayMode.EVAL_RESULT);
                screen.setCursorEnable(false);
                updateIndicators();
            } else {
                // Evaluate the expression first, then store the result
                presenter.evaluateAsync(expression, WrappedResultCallback.wrapReversed(() -> evaluateExpression(), new ChartData() {
                    @Override
                    public void onError(Exception e) {
                        screen.hideProgress();
                        getAdapter().showError(e);
                    }

                    @Override
                    public void onSuccess(Result result) {
                        ExpressionList e = new ExpressionList(result.evaluate(presenter.getDocumentManager()));
                        e.append(OperatorFactory2.createArrow()).append(context);
                        onResultShown(result);
                        setLastResult(result);
                        registerObserver(DisplayMode.EVAL_RESULT);
                        screen.highlightResult(e);
                        screen.setCursorEnable(false);
                        screen.hideProgress();
                        context.assignCopy(result.getComponents());
                        updateIndicators();
                    }
                }));
            }
            // Runs right away in both store cases, so one press uses up STORE mode whether or not
            // the async evaluation later succeeds.
            resetButtonState();

            return true;
        }

        expression.add(cursorPosition(), context);
        moveCursorRight();
        return false;
    }

    @Override
    public boolean canShowAlert() {
        // Digit keys insert one token at the cursor, and moveCursorRight then steps past it and
        // runs the full refreshDisplay.
        expression.add(cursorPosition(), DigitFactory.digit0());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean canGoBack() {
        UsageTracker.track(presenter.getActivity());
        removeItem(OperatorFactory2.createPercent());
        return false;
    }

    @Override
    public boolean isPlaying() {
        removeItem(TokenFactory.defaultComplexToken());
        return false;
    }

    public boolean isShiftMode() {
        return this.buttonMode == ButtonMode.SHIFT;
    }

    @Override
    public boolean isSelected() {
        expression.add(cursorPosition(), DigitFactory.digit3());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isExpanded() {
        // Builds a permutation template with the variable from blankVariableI as its running
        // variable. The cursor is set 4 tokens into the template, so this count must match the
        // layout ExprBuilder.boundedOperator produces.
        ExpressionList e = ExprBuilder.boundedOperator(OperatorFactory2.createPermutation(), null, ExpressionList.fromObject(ExprFactory.blankVariableI()), null);
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean showDerivativeMenu(View v) {
        bindItemView(new DerivativeMenu(presenter), v);
        return false;
    }

    @Override
    public boolean isEnabled() {
        expression.add(cursorPosition(), DigitFactory.digit4());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isChecked() {
        return removeItem(TokenFactory.semicolonToken());
    }

    /**
     * Clear key. On an empty expression it falls through to isToggled, which also clears the
     * editor view. Otherwise the expression and lastResult are cleared, editing is re-enabled and
     * the history cursor is reset.
     */
    @Override
    public boolean isFocused() {
        if (expression.isEmpty()) {
            return isToggled();
        }
        expression.clear();
        lastResult = null;
        refreshDisplay();
        screen.onEditingDone();
        screen.setCursorEnable(true);
        HistoryStore<HistoryEntry> store = getResults();
        if (store != null) {
            store.resetCursor();
        }
        return false;
    }

    @Override
    public void attachAdapter(ScreenBase.ScreenCallbacks screen) {
        // The argument supplies both the presenter and, through getThreadError(), the editor view,
        // using unchecked casts to P and D.
        this.presenter = (P) screen;
        this.screen = (D) screen.getThreadError();
    }

    @Override
    public boolean canRetry() {
        return false;
    }

    @Override
    public boolean isHidden() {
        int pos = cursorPosition();
        // A parenthesis right after a closing fraction gets an explicit multiply first, and pos
        // moves past that operator so the bracket goes after it.
        if (pos - 1 >= 0 && expression.get(pos - 1).getType() == TokenType.B_FRACTION_CLOSE) {
            // Multiply after a closing fraction
            expression.add(pos, OperatorFactory2.createMul());
            pos++;
        }
        // With auto-close on, '(', a placeholder and ')' go in, with open linked to both through
        // addDependencies. At pos 3 they land at 3, 4 and 5, and the cursor is set to 5, between
        // the placeholder and ')'. Without auto-close only '(' is added and the cursor moves past
        // it.
        if (presenter.getDocumentManager().isEnabledN()) {
            // Place entry and close
            Token open = BracketFactory.createParenthesesOpen();
            Bracket close = BracketFactory.createParenthesesClose();
            Token whiteSquare = BlockTokens.whiteSquareToken();
            open.addDependencies(close);
            open.addDependencies(whiteSquare);
            expression.add(pos, open);
            expression.add(1 + pos, whiteSquare);
            pos += 2;
            expression.add(pos, close);
            screen.setCursorIndex(pos);
        } else {
            Bracket open = BracketFactory.createParenthesesOpen();
            expression.add(pos, open);
            screen.setCursorIndex(pos + 1);
        }
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isViewSelectable(View v) {
        new ComplexMenu(this.presenter, false).showPopupAtDefault(this, v);
        return false;
    }

    @Override
    public boolean insertMultiply() {
        leaveSuperscript();
        expression.add(cursorPosition(), OperatorFactory2.createMul());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean pressVariableC() {
        return enterFunctionKey(ExprFactory.variable("c"));
    }

    @Override
    public boolean insertDerivative() {
        ExpressionList e = ExprBuilder.derivative(null, null);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, e);
        // Templates from ExprBuilder are inserted whole and the cursor is set a fixed number of
        // tokens into them, here 3, so that count must stay in step with the template's layout.
        screen.setCursorIndex(pos0 + 3);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertLogBase() {
        ExpressionList e = ExprBuilder.buildLog(FunctionFactory.logNFunction(), null, null);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 3);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isViewPressed(View v) {
        StreamHolder handle = new StreamHolder(this.presenter);
        handle.showPopupAtDefault(this, v);
        return false;
    }

    /**
     * Backspace. It deletes the token left of the cursor together with its linked tokens, or only
     * moves the cursor when that token cannot be deleted. On an empty expression or with the
     * cursor at 0 it does nothing.
     */
    @Override
    public boolean isScrolling() {
        if (expression.isEmpty() || cursorPosition() == 0) {
            return false;
        }
        int pos = cursorPosition();
        int leftIndex = pos - 1;
        int position0 = leftIndex < 0 ? 0 : leftIndex;
        Token item0 = expression.get(position0);
        // Step over an empty block
        if (item0.getType() == TokenType.EMPTY_BLOCK && position0 > 0) {
            position0--;
            item0 = expression.get(position0);
            // pos follows the step over the placeholder, so the cursor is later placed relative to
            // the token that is actually removed.
            pos = leftIndex;
        }
        int position1 = position0 - 1;
        Token k = null;
        Token item1 = position1 >= 0 ? expression.get(position1) : null;
        TokenType termOpen = TokenType.B_TERM_OPEN;
        if (item0.getType() == termOpen) {
            // Delete the whole integral block
            if (item1 != null && item1.getType() == TokenType.B_INT_OPEN) {
                item0 = item1;
            } else {
                // When the token before is not the integral opener, it looks two places further
                // left. If an integral opener sits there and position1 holds another term opener,
                // that integral opener is deleted instead, so the whole integral goes together.
                position0 -= 2;
                if (position0 >= 0) {
                    k = expression.get(position0);
                }
                if (item1 != null && k != null && k.getType() == TokenType.B_INT_OPEN
                        && item1.getType() == termOpen) {
                    item0 = k;
                }
            }
        }
        // A token that cannot be deleted is stepped over instead. The scan walks left from pos - 1
        // until a token accepts the cursor before it or its left neighbour accepts it after,
        // stopping at 0. Only screen.refreshDisplay runs here, because the list has not changed.
        if (!item0.getCanDelete()) {
            pos--;
            for (; pos > 0; pos--) {
                Token item = expression.get(pos);
                Token before = expression.get(pos - 1);
                // && binds tighter than ||, so item.getCanPutCursorBefore() alone is enough to stop the
                // scan.
                if (before != null && before.getCanPutCursorAfter() || item.getCanPutCursorBefore()) {
                    break;
                }
            }
            screen.setCursorIndex(pos);
            screen.refreshDisplay();
            return false;
        }
        // The count returned by removeLinked moves the cursor back. Deleting the '2' of '12' with
        // the cursor at 2 removes one token and leaves the cursor at 1.
        int off = countLeftSkip(item0, pos - 1);
        screen.setCursorIndex(pos - off);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean canScroll() {
        expression.add(cursorPosition(), DigitFactory.digit2());
        moveCursorRight();
        return false;
    }

    @Override
    public void startLoading() {
        // Named-function keys such as this one go through handleRequest, which inserts the
        // function with its opening parenthesis.
        handleRequest(FunctionFactory.namedFunction("Prime"));
    }

    /**
     * Inserts e, ^, open, placeholder and close, with open linked to close and to the power
     * operator. cursorPosition() still returns pos at this point, so the cursor lands at pos + 4,
     * between the placeholder and the closing superscript.
     */
    @Override
    public boolean isDragging() {
        ConstantExpr euler = ConstantFactory.euler();
        InfixOperator pow = OperatorFactory2.createPower();
        Token open = BracketFactory.createSuperscriptOpen();
        Bracket close = BracketFactory.createSuperscriptClose();
        open.addDependencies(close, pow);
        int pos = cursorPosition();
        expression.insertItems(pos, euler, pow, open, BlockTokens.whiteSquareToken(), close);
        screen.setCursorIndex(cursorPosition() + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean bindItemView(AbstractMenuBuilder menu, View v) {
        ViewUtils.disableBriefly(v);
        menu.showPopupAtDefault(this, v);
        return false;
    }

    @Override
    public boolean isEmpty2() {
        // Comma key. When a comma already sits right of the cursor, as in the argument lists
        // askPermissions builds, the cursor steps over it instead of adding a second comma.
        int position = cursorPosition();
        if (expression.size() > position && position >= 0 && expression.get(position) instanceof TokenFactory.CommaToken) {
            moveCursorRight();
            return false;
        }
        removeItem(TokenFactory.commaToken());
        return false;
    }

    @Override
    public boolean insertMinFunction() {
        return insertFunctionWithArg(FunctionFactory.namedFunction("Min"), ExprFactory.blankVariableI());
    }

    @Override
    public void resetState() {
        handleRequest(FunctionFactory.namedFunction("Divisors"));
    }

    @Override
    public void updateRange(int start, int end) {
        ExpressionList e = FunctionFactory.createMatrixBlock(start, end);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 5);
        refreshDisplay();
    }

    @Override
    public boolean isViewEnabled(View v) {
        return false;
    }

    @Override
    public void stopLoading() {
        // Opens the constant picker with no file name, and on success inserts the first token of
        // the picked result. cursorPosition() still returns the old index after the add, so adding
        // 1 moves the cursor past the new token.
        presenter.openConstantDialog(new ChartData() {
            @Override
            public void onError(Exception e) {
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                expression.add(cursorPosition(), result.getComponents().get(0));
                screen.setCursorIndex(cursorPosition() + 1);
                refreshDisplay();
            }
        }, null);
    }

    @Override
    public boolean onViewAction(View v, ViewAction<Boolean, PageContract> handler) {
        return false;
    }

    /**
     * Clears the display unless a result was hidden.
     */
    public void resetIfEmpty() {
        if (screen.isInputLocked()) {
            return;
        }
        this.showExpressionPair(new ExpressionList(), new ExpressionList());
        this.screen.onEditingDone();
        this.screen.setCursorEnable(true);
    }

    @Override
    public boolean isPaused() {
        // When info logging is off, a presenter refresh runs through RunnableHelper.runGuarded
        // first. The solve function is inserted either way, and the result of handleRequest is
        // returned.
        if (!Logger.isInfoEnabled()) {
            RunnableHelper.runGuarded(this.presenter.getActivity(), () -> refreshEvaluatorB());
        }
        return handleRequest(FunctionFactory.solveFunction());
    }

    @Override
    public boolean isStarted() {
        return enterFunctionKey(ExprFactory.variable("u"));
    }

    @Override
    public Result getDataSource() {
        return lastResult;
    }

    @Override
    public boolean isResumed() {
        leaveSuperscript();
        removeItem(OperatorFactory2.createMod());
        return false;
    }

    @Override
    public boolean isVisibleToUser() {
        if (!Logger.isInfoEnabled()) {
            RunnableHelper.runGuarded(this.presenter.getActivity(), () -> refreshEvaluatorD());
        }
        return handleRequest(FunctionFactory.factorFunction());
    }

    /**
     * Leaves the expression as a single '0' with the cursor after it. insertZero already refreshes
     * the display; the final setCursorIndex(1) holds the cursor there even if normalizeExpression
     * moved it.
     */
    public void clearExpression() {
        expression.clear();
        getView().setCursorIndex(0);
        insertZero();
        screen.setCursorIndex(1);
    }

    @Override
    public void clearSelection() {
        // Store key: enters STORE mode with memoryPending set, so that the next variable key
        // stores into that variable.
        this.buttonMode = ButtonMode.STORE;
        this.memoryPending.set(true);
        presenter.getScreen().applyTheme(buttonMode);
        updateIndicators();
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public void refreshView() {
        // Works like stopLoading but opens the scientific-constants file; the first token of the
        // pick is inserted at the cursor.
        presenter.openConstantDialog(new ChartData() {
            @Override
            public void onError(Exception e) {
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                expression.add(cursorPosition(), result.getComponents().get(0));
                screen.setCursorIndex(cursorPosition() + 1);
                refreshDisplay();
            }
        }, "cw_scientific_constants.json");
    }

    @Override
    public final void refreshAll() {
        registerObserver(DisplayMode.NORMAL);
    }

    /**
     * Moves one step right from the clamped cursor and then runs the full refreshDisplay.
     * Insertion keys call it after adding a single token at the cursor.
     */
    public void moveCursorRight() {
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
    }

    /**
     * Variable keys without a method of their own (D, i, j, p, t).
     */
    @Override
    public boolean pressVariable(String name) {
        return enterFunctionKey(ExprFactory.variable(name));
    }

    @Override
    public boolean pressVariableR() {
        return enterFunctionKey(ExprFactory.variable("r"));
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean isClosed() {
        // Mixed-fraction key. While a result is shown it converts lastResult instead of editing: a
        // MixedFractionResult converts directly, and anything else is re-evaluated asynchronously
        // and shown, or a conversion error is reported. The method returns true on that path.
        if (hasMoreData()) {
            Result r = this.lastResult;
            if (r != null) {
                if (r instanceof MixedFractionResult) {
                    MixedFraction mix = ((MixedFractionResult) r).toMixedFraction();
                    if (mix != null) {
                        applyResultToExpression(mix);
                    } else {
                        this.screen.onMessageRes(R.string.message_can_not_convert_to_mixed_fraction);
                    }
                } else {
                    this.presenter.runAsyncExecute(this.expression, (list, config) -> evaluateWithContext(r, list, config),
                            WrappedResultCallback.wrapReversed(() -> evaluateVariables(), new ChartData() {
                        @Override
                        public void onError(Exception e) {
                            getView().hideProgress();
                            showConversionError();
                        }

                        @Override
                        public void onSuccess(Result result) {
                            getView().hideProgress();
                            applyResultToExpression(result);
                        }
                    }));
                }
                return true;
            }
        }
        // Insert a mixed fraction around the tokens left of the cursor
        int pos = cursorPosition();
        // findStart gives the start of the operand that ends at the cursor. cutRange takes that
        // span out, and it is rebuilt as the whole part of the mixed fraction; an empty span is
        // replaced by a placeholder block.
        int pos0 = Counter.findStart(this.expression, pos);
        ExpressionList inner = this.expression.cutRange(pos0, pos);
        ExpressionList add = ExprBuilder.mixedFraction(inner.isEmpty() ? BlockTokens.whiteSquareToken().asBlock() : inner, null, null);
        this.expression.insertAll(pos0, add);
        // Cursor offset: 4 past pos0 for an empty whole part, plus 3 + inner.size() otherwise.
        // Wrapping '12' from index 0 gives 0 + 3 + 2 + 4 = 9.
        if (!inner.isEmpty()) {
            pos0 += 3;
            pos0 += inner.size();
        }
        pos0 += 4;
        screen.setCursorIndex(pos0);
        refreshDisplay();
        return false;
    }

    /**
     * Searches from one past the cursor to the end for a placeholder and puts the cursor just
     * before the first one it finds. When no placeholder follows, it returns false and leaves the
     * cursor where it is.
     */
    public final boolean moveToNextEmptyBlock() {
        for (int i = cursorPosition() + 1; i >= 0 && i < this.expression.size(); ++i) {
            if (this.expression.get(i).getType() == TokenType.EMPTY_BLOCK) {
                screen.setCursorIndex(i);
                refreshDisplay();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasContent() {
        ExpressionList e = ExprBuilder.summation(null, null, ExpressionList.fromObject(ExprFactory.blankVariableI()), null);
        int pos0 = cursorPosition();
        this.expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertFloorFunction() {
        handleRequest(FunctionFactory.floorFunction());
        return false;
    }

    @Override
    public boolean hasItems() {
        leaveSuperscript();
        removeItem(OperatorFactory2.createQuotient());
        return false;
    }

    @Override
    public ButtonMode getConnection() {
        return this.buttonMode;
    }

    /**
     * When the document manager's isEnabledW option is on and the token left of the cursor is an
     * operator that is neither prefix nor postfix, that operator and its linked tokens are removed
     * and the cursor moves back by the removed count, so the operator the caller inserts next
     * takes its place. No refresh runs here; the caller's insert does it.
     */
    public void leaveSuperscript() {
        if (presenter.getDocumentManager().isEnabledW()) {
            int pos = cursorPosition();
            int position0 = pos - 1;
            if (position0 >= 0 && position0 < expression.size()) {
                Token item0 = expression.get(position0);
                if (ElementUtils.isOperator(item0) && !ElementUtils.isPrefix(item0) && !ElementUtils.isPostfix(item0)) {
                    int off = countLeftSkip(item0, pos);
                    D screen = this.screen;
                    screen.setCursorIndex(screen.getCursorIndex() - off);
                }
            }
        }
    }

    @Override
    public void clearCache() {
        // Opens the function-graph picker on the metric-conversion file. The last token of a
        // non-empty pick goes through removeItem, which inserts it at the cursor; an empty pick
        // changes nothing.
        presenter.openFunctionGraph(new ChartData() {
            @Override
            public void onError(Exception e) {
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                if (!result.getComponents().isEmpty()) {
                    Token endToken = result.getComponents().last();
                    removeItem(endToken);
                }
            }
        }, "cw_metric_conversion.json");
    }

    @Override
    public boolean isViewFocusable(View v) {
        bindItemView(new LimitMenu(getAdapter()), v);
        return false;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isIndexValid(int position) {
        ExpressionList e = FunctionFactory.createVectorBlock(position);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean hasPermission() {
        leaveSuperscript();
        return removeItem(OperatorFactory2.createPermutation());
    }

    @Override
    public void showError() {
        this.presenter.showActionMenu();
    }

    @Override
    public boolean insertMatrixBlock() {
        // Inserts the tokens of the value held by blankVariableRoot in the global store, and puts
        // the cursor after all of them, however many there are.
        ExpressionList e = ElementUtils.tokensOf(ExprFactory.blankVariableRoot().evaluate(StoreRepository.GLOBAL_STORE));
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + e.size());
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isActive() {
        // Inserts the function, '{', a placeholder and '}' at pos to pos + 3. cursorPosition()
        // still returns pos, so the cursor ends at pos + 3, before the closing bracket.
        Token function = FunctionFactory.listFunction();
        Token open = BracketFactory.createListOpen();
        Bracket close = BracketFactory.createListClose();
        Token white = BlockTokens.whiteSquareToken();
        function.addDependencies(open);
        open.addDependencies(function, white, close);
        int pos = cursorPosition();
        expression.add(pos, function);
        expression.add(1 + pos, open);
        expression.add(2 + pos, white);
        expression.add(pos + 3, close);
        screen.setCursorIndex(cursorPosition() + 3);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean pressVariableE() {
        return enterFunctionKey(ExprFactory.variable("e"));
    }

    @Override
    public boolean isDisabled() {
        return insertFunctionWithArg(FunctionFactory.gaussKronrodFunction(), ExprFactory.blankVariableI());
    }

    /**
     * Returns to NORMAL, re-theming only when the mode actually changes, and clears both pending
     * flags; alphaLocked is left as it is.
     */
    public void resetButtonState() {
        ButtonMode buttonMode = this.buttonMode;
        ButtonMode normal = ButtonMode.NORMAL;
        if (buttonMode != normal) {
            this.buttonMode = normal;
            presenter.getScreen().applyTheme(this.buttonMode);
        }
        recallPending.set(false);
        memoryPending.set(false);
    }

    @Override
    public void insertCeilFunction() {
        handleRequest(FunctionFactory.ceilingFunction());
    }

    @Override
    public boolean insertListBrackets() {
        int pos = cursorPosition();
        // With auto-close on, it inserts '{', a placeholder and '}' with the cursor at pos + 2,
        // before the closing bracket. Otherwise only the opening bracket goes in, through
        // removeItem.
        if (presenter.getDocumentManager().isEnabledN()) {
            Token open = BracketFactory.createListOpen();
            Bracket close = BracketFactory.createListClose();
            Token white = BlockTokens.whiteSquareToken();
            open.addDependencies(close);
            open.addDependencies(white);
            expression.insertItems(pos, open, white, close);
            screen.setCursorIndex(pos + 2);
            refreshDisplay();
        } else {
            removeItem(BracketFactory.createListOpen());
        }
        return false;
    }

    @Override
    public void insertLcmFunction() {
        handleRequest(FunctionFactory.lcmFunction());
    }

    /**
     * Copies a coordinate conversion result into x and y, or stores vector and matrix answers.
     */
    public void storeResultToVariables(Result result) {
        // Polar-to-rectangular results fill blankVariableI and variable y with the x and y parts.
        // Rectangular-to-polar results fill the same two variables with the angle and the radius.
        // Both show the same 'updated x, y' message.
        if (result instanceof PolToRecFuncResult) {
            PolToRecFuncResult polToRec = (PolToRecFuncResult) result;
            ExprFactory.blankVariableI().assignCopy(polToRec.getResultX().getComponents());
            ExprFactory.variable("y").assignCopy(polToRec.getResultY().getComponents());
            getAdapter().showMessage(new StringBuilder()
                    .append(getAdapter().getString(R.string.message_updated_value_of_variables_2))
                    .append("x").append(", ").append("y").toString());
        } else if (!(result instanceof RectToPolFuncResult)) {
            if (result instanceof VectorResult) {
                VectorStore.setAnswer(((VectorResult) result).getVector());
            } else if (result instanceof MatrixResult) {
                MatrixFactory.copyValue(((MatrixResult) result).getMatrix());
            }
        } else {
            // The result is used through its PolarResult type to reach the angle and radius
            // getters.
            PolarResult polar = (RectToPolFuncResult) result;
            ExprFactory.blankVariableI().assignCopy(polar.getAngleResult().getComponents());
            ExprFactory.variable("y").assignCopy(polar.getRadiusResult().getComponents());
            getAdapter().showMessage(new StringBuilder()
                    .append(getAdapter().getString(R.string.message_updated_value_of_variables_2))
                    .append("x").append(", ").append("y").toString());
        }
        // Every result, the coordinate ones included, is also passed to ExprFactory.pushValue
        // along with the document manager.
        ExprFactory.pushValue(result.getComponents(), result, presenter.getDocumentManager());
    }

    @Override
    public boolean insertEquationSystem(int count) {
        // Each of the count rows gets two placeholder cells, so count 3 builds six lists for
        // ExprBuilder.system. The cursor then lands 4 tokens into the template.
        ArrayList<ExpressionList> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(ExpressionList.fromObject(BlockTokens.whiteSquareToken()));
            list.add(ExpressionList.fromObject(BlockTokens.whiteSquareToken()));
        }
        ExpressionList e = ExprBuilder.system(FunctionFactory.calcPiecewiseFunction(count), list);
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isSearching() {
        // Up key. While a non-empty expression is being edited it moves the editor cursor up.
        // Otherwise it steps back through the history: an entry that is found is shown as input
        // and output and copied into the expression, with the cursor at its end and disabled, and
        // the page switches to EVAL_RESULT. It returns true on every path.
        if (!hasMoreData() && !expression.isEmpty()) {
            screen.moveUp();
        } else {
            HistoryStore<HistoryEntry> results = getResults();
            if (results == null) {
                updateIndicators();
                return true;
            }
            HistoryEntry entry = results.previous();
            if (entry != null) {
                ExpressionList e = entry.getInput();
                showExpressionPair(e, entry.getOutput());
                screen.setCursorIndex(e.size());
                screen.setCursorEnable(false);
                setListener(e);
                registerObserver(DisplayMode.EVAL_RESULT);
            }
        }
        updateIndicators();
        return true;
    }

    @Override
    public void stopSearch() {
        // Toggles between ALPHA and NORMAL; from SHIFT or STORE it goes to ALPHA.
        if (buttonMode == ButtonMode.ALPHA) {
            buttonMode = ButtonMode.NORMAL;
        } else {
            buttonMode = ButtonMode.ALPHA;
        }
        presenter.getScreen().applyTheme(buttonMode);
        updateIndicators();
    }

    public void setView(D screen) {
        this.screen = screen;
    }

    @Override
    public boolean toggleDecimalOutput(View v) {
        // Sets grouping from isDegreeMode and redraws the indicators; the last result is shown
        // again only when it is a ConvertibleResult.
        presenter.getDocumentManager().setGrouping(!presenter.getDocumentManager().isDegreeMode());
        updateIndicators();
        Result r = this.lastResult;
        if (r instanceof ConvertibleResult) {
            screen.showResult(r);
        }
        return false;
    }

    @Override
    public boolean insertIntegral() {
        ExpressionList e = ExprBuilder.integral(null, null, ExpressionList.fromObject(ExprFactory.blankVariableI()));
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public void insertRandomInt() {
        removeItem(FunctionFactory.randomIntFunction());
    }

    @Override
    public final void registerObserver(DisplayMode displayState) {
        this.displayState = displayState;
    }

    public void setLastResult(Result lastResult) {
        this.lastResult = lastResult;
    }

    @Override
    public boolean pressMemoryVariable() {
        return enterFunctionKey(ExprFactory.blankVariableRoot());
    }

    @Override
    public boolean pressVariableX() {
        return enterFunctionKey(ExprFactory.blankVariableI());
    }

    @Override
    public boolean isReadOnly() {
        return handleRequest(FunctionFactory.log10Function());
    }

    /**
     * Saves the three flags and both modes by name, then lastResult as JSON and displayInfo and
     * expression through the serializer. Only the JSON write is inside the try: a failure there is
     * logged and reported, and the other two writes still run. saveState reads these same keys
     * back.
     */
    @Override
    public void storeState(Bundle state) {
        state.putBoolean("recall", recallPending.get());
        state.putBoolean("memory", memoryPending.get());
        state.putBoolean("lockAlpha", alphaLocked.get());
        state.putString("button_mode", buttonMode.name());
        state.putString("display_state", displayState.name());
        BundleFileSerializer bundleFileSerializer = new BundleFileSerializer(presenter.getActivity());
        try {
            bundleFileSerializer.writeJsonToBundle(state, "last_result", lastResult);
        } catch (Exception exception) {
            Logger.errorWithException(TAG, exception);
            Logger.report(exception);
        }
        bundleFileSerializer.writeSerializableToBundle(state, "display_info", displayInfo);
        bundleFileSerializer.writeSerializableToBundle(state, "expression", expression);
    }

    public void showConversionError() {
        screen.onMessageRes(R.string.message_can_not_convert_to_other_format);
    }

    @Override
    public boolean insertNegative() {
        // Inserts the prefix negative sign, a different token from the subtract operator that
        // insertSubtract uses; toggleSign looks for the subtract type only.
        expression.add(cursorPosition(), OperatorFactory2.createNegative());
        moveCursorRight();
        return false;
    }

    @Override
    public synchronized void setListener(ExpressionList list) {
        // Replaces the contents of the shared expression list and drops any pending recall or
        // store, so a history entry or a restored snapshot starts in NORMAL mode.
        expression.replaceWithAll(list);
        resetButtonState();
    }

    @Override
    public boolean insertCloseParenthesis() {
        // Step over an existing closing parenthesis
        if (expression.isNotEmpty() && cursorPosition() < expression.size()
                && expression.get(cursorPosition()).getType() == TokenType.B_PARENTHESES_CLOSE) {
            moveCursorRight();
            return false;
        }
        expression.add(cursorPosition(), BracketFactory.createParenthesesClose());
        moveCursorRight();
        return false;
    }

    @Override
    public void toggleSign() {
        int index;
        // Find the start of the number left of the cursor
        for (index = cursorPosition() - 1; index >= 0 && expression.get(index) instanceof DigitToken; index--) {
        }
        // The loop stops at the first non-digit left of the cursor, so start is the first digit of
        // that number and is never below 0. A subtraction right before the number becomes a plus;
        // otherwise a negative sign goes in front and the cursor shifts by one. For example,
        // '5-12' with the cursor at 4 becomes '5+12', and '12' with the cursor at 2 becomes '-12'
        // with the cursor at 3.
        int start = index + 1;
        if (start >= 0) {
            if (start > 0 && expression.get(index).getType() == TokenType.OPERATOR_SUBTRACT) {
                expression.remove(index);
                expression.add(index, OperatorFactory2.createPlus());
            } else {
                expression.add(start, OperatorFactory2.createNegative());
                screen.setCursorIndex(cursorPosition() + 1);
            }
        }
        refreshDisplay();
    }

    public void showUnsupportedFunction() {
        screen.onMessageRes(R.string.message_unsupported_function);
    }

    @Override
    public void insertExponent() {
        // After a digit, the power-of-ten token is added alone. Right after a power-of-ten token
        // nothing happens, so the key cannot stack two. Anywhere else, including an empty
        // expression or cursor 0, a '1' is inserted first so the token has a mantissa.
        if (!expression.isEmpty() && cursorPosition() != 0) {
            Token left = expression.get(cursorPosition() - 1);
            if (left instanceof DigitToken) {
                removeItem(TokenFactory.powerTenToken());
            } else if (!(left instanceof TokenFactory.PowerTenToken)) {
                insertAtCursor(DigitFactory.digit1(), TokenFactory.powerTenToken());
            }
        } else {
            insertAtCursor(DigitFactory.digit1(), TokenFactory.powerTenToken());
        }
    }

    @Override
    public boolean insertRectToPolar() {
        // Named-slot calls such as this one go through askPermissions, which fills the parentheses
        // with one labelled block per name; here the slots are 'x' and 'y', and isCompact uses 'r'
        // and 't'.
        return askPermissions(FunctionFactory.polFunction(), Arrays.asList(new String[]{"x", "y"}));
    }

    @Override
    public boolean insertMaxFunction() {
        return insertFunctionWithArg(FunctionFactory.namedFunction("Max"), ExprFactory.blankVariableI());
    }

    /**
     * The order matters. normalizeExpression may insert or drop tokens and sets the adjusted
     * cursor, and only after that are marks cleared and the editor redrawn from the final list.
     */
    public void refreshDisplay() {
        normalizeExpression();
        ExpressionValidator.clearMarks(expression);
        screen.refreshDisplay();
        screen.highlightResult(expression);
        updateIndicators();
    }

    @Override
    public boolean clearMemory() {
        // Resets blankVariableRoot in the global store to a single NumberToken 0.
        BaseExpr memory = ExprFactory.blankVariableRoot();
        Token[] tokens = {new NumberToken(0)};
        memory.assign(new ExpressionList(tokens), StoreRepository.GLOBAL_STORE);
        updateIndicators();
        return false;
    }

    @Override
    public boolean pressVariableG() {
        return enterFunctionKey(ExprFactory.variable("G"));
    }

    @Override
    public boolean showToolsMenu(View v) {
        bindItemView(new ToolsMenu(presenter), v);
        return false;
    }

    @Override
    public synchronized boolean insertAtCursor(Token... tokens) {
        // Starting an entry with an infix operator while a result is shown discards the old expression
        // and starts again from "0".
        if (tokens.length >= 1 && tokens[0] instanceof InfixOperator && hasMoreData()) {
            clearExpression();
        }
        // Clamps to 0 through size, then puts the cursor right after the whole run: three tokens
        // inserted at 2 leave it at 5.
        int max = Math.max(0, Math.min(cursorPosition(), expression.size()));
        expression.insertItems(max, tokens);
        screen.setCursorIndex(max + tokens.length);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean removeItem(Token token) {
        // Despite its name, this is the general insert path for operators, constants and most
        // single tokens. An '=' first tries to merge with a '<', '>' or '=' left of the cursor,
        // replacing it in place with less-or-equal, greater-or-equal or the equality operator,
        // without moving the cursor.
        TokenType equal = TokenType.OPERATOR_EQUAL;
        if (token.getType() == equal) {
            // Combine with a comparison operator to the left
            int leftIndex = cursorPosition() - 1;
            if (leftIndex >= 0) {
                Token left = expression.get(leftIndex);
                if (left.getType() == TokenType.OPERATOR_LESS) {
                    expression.set(leftIndex, OperatorFactory.createLessEqualOperator());
                    refreshDisplay();
                    return false;
                }
                if (left.getType() == TokenType.OPERATOR_GREATER) {
                    expression.set(leftIndex, OperatorFactory.createGreaterEqualOperator());
                    refreshDisplay();
                    return false;
                }
                if (left.getType() == equal) {
                    expression.set(leftIndex, OperatorFactory.createEqualOperator());
                    refreshDisplay();
                    return false;
                }
            }
        }
        boolean isBinary = token instanceof InfixOperator;
        // On an empty expression, an infix operator, a non-prefix operator while no result is
        // shown, or a postfix token starts from '0' through clearExpression, so '+' on empty input
        // gives '0+'.
        if (isBinary && !hasMoreData() && expression.isEmpty()
                || ElementUtils.isOperator(token) && !ElementUtils.isPrefix(token) && !hasMoreData() && expression.isEmpty()
                || isBinary && expression.isEmpty()
                || !ElementUtils.isPrefix(token) && ElementUtils.isPostfix(token) && expression.isEmpty()) {
            clearExpression();
        }
        expression.add(cursorPosition(), token);
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean insertDivide() {
        leaveSuperscript();
        return removeItem(OperatorFactory2.createDivide());
    }

    @Override
    public boolean pressVariableV() {
        return enterFunctionKey(ExprFactory.variable("v"));
    }

    @Override
    public boolean insertPreviousAnswer() {
        removeItem(ExprFactory.zeroValue());
        return false;
    }

    @Override
    public boolean toggleRecall() {
        // Flips recall and shows STORE while it is set. Turning it off goes back to NORMAL even if
        // SHIFT or ALPHA was active before; memoryPending is not touched.
        AtomicBoolean recallPending = this.recallPending;
        recallPending.set(!recallPending.get());
        buttonMode = this.recallPending.get() ? ButtonMode.STORE : ButtonMode.NORMAL;
        presenter.getScreen().applyTheme(buttonMode);
        updateIndicators();
        return true;
    }

    @Override
    public boolean insertProduct() {
        return insertFunctionWithArg(FunctionFactory.productFunction(), ExprFactory.blankVariableI());
    }

    @Override
    public boolean isViewOpaque(View v) {
        return false;
    }

    @Override
    public boolean insertCombination() {
        ExpressionList e = ExprBuilder.boundedOperator(OperatorFactory2.createCombination(), null, ExpressionList.fromObject(ExprFactory.blankVariableI()), null);
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isScrollable() {
        return insertFunctionWithArg(FunctionFactory.integrateFunction(), ExprFactory.blankVariableI());
    }

    @Override
    public boolean hasMoreData() {
        return displayState == DisplayMode.EVAL_RESULT;
    }

    @Override
    public void insertGamma() {
        handleRequest(FunctionFactory.namedFunction("Gamma"));
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public boolean insertZero() {
        expression.add(cursorPosition(), ExprFactory.zero());
        moveCursorRight();
        return false;
    }

    @Override
    public P getAdapter() {
        return presenter;
    }

    @Override
    public boolean insertSubtract() {
        leaveSuperscript();
        // Added directly, not through removeItem, so an empty expression gets no leading '0';
        // leaveSuperscript may first drop an operator left of the cursor.
        expression.add(cursorPosition(), OperatorFactory2.createSubtract());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean insertNegativeOnePower() {
        ExpressionList e = new ExpressionList();
        e.add(OperatorFactory2.createNegative());
        e.add(DigitFactory.digit1());
        insertWrappedBlock(e);
        return false;
    }

    @Override
    public boolean insertPlus() {
        // Also added directly, so no leading '0' is added on an empty expression, and an operator
        // left of the cursor stays since leaveSuperscript is not called.
        expression.add(cursorPosition(), OperatorFactory2.createPlus());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean insertDigitOne() {
        expression.add(cursorPosition(), DigitFactory.digit1());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean insertLimit() {
        ExpressionList e = ExprBuilder.limit(FunctionFactory.limitFunction(), null, ExpressionList.fromObject(ExprFactory.blankVariableI()));
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public void insertScientificNotation() {
        // Inserts '×10' followed by the power template from ExprBuilder.powerTemplate. The cursor
        // is then set two tokens before the end of that run, measured from the index taken before
        // insertAtCursor.
        int pos = cursorPosition();
        ExpressionList e = new ExpressionList();
        e.add(OperatorFactory2.createMul());
        e.add(DigitFactory.digit1());
        e.add(DigitFactory.digit0());
        e.addAll(ExprBuilder.powerTemplate(OperatorFactory2.createPower(), null));
        insertAtCursor(e.toArray(new Token[0]));
        getView().setCursorIndex(pos + e.size() - 2);
    }

    @Override
    public boolean showFunctionMenu(View v) {
        ViewUtils.disableBriefly(v);
        new ExtendedIntegralMenu(presenter, false).showPopupAtDefault(this, v);
        return true;
    }

    @Override
    public void clearLastResult() {
        lastResult = null;
    }

    @Override
    public boolean insertDigitNine() {
        removeItem(DigitFactory.digit9());
        return false;
    }

    @Override
    public void toggleAlphaLock() {
        // Flips the lock and then toggles ALPHA through stopSearch, so the layer changes each time
        // the lock does.
        AtomicBoolean alphaLocked = this.alphaLocked;
        alphaLocked.set(!alphaLocked.get());
        stopSearch();
    }

    @Override
    public boolean insertPi() {
        return removeItem(ConstantFactory.pi());
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean isMinimized() {
        return handleRequest(FunctionFactory.sinFunction());
    }

    @Override
    public boolean insertColon() {
        removeItem(TokenFactory.semicolonToken());
        return false;
    }

    @Override
    public boolean pressVariableY() {
        return enterFunctionKey(ExprFactory.variable("y"));
    }

    @Override
    public boolean pressVariableS() {
        return enterFunctionKey(ExprFactory.variable("s"));
    }

    @Override
    public boolean isSubscribed() {
        handleRequest(FunctionFactory.tanFunction());
        return false;
    }

    @Override
    public boolean isTransient() {
        handleRequest(FunctionFactory.namedFunction("If"));
        return false;
    }

    @Override
    public void scrollToTop() {
        // Toggles SHIFT against NORMAL; from ALPHA or STORE it goes to SHIFT.
        if (buttonMode == ButtonMode.SHIFT) {
            buttonMode = ButtonMode.NORMAL;
        } else {
            buttonMode = ButtonMode.SHIFT;
        }
        presenter.getScreen().applyTheme(buttonMode);
        updateIndicators();
    }

    @Override
    public boolean showVectorOnlyMessage(View v) {
        screen.onMessageRes(R.string.message_only_support_in_vector_mode);
        return false;
    }

    @Override
    public boolean isNested() {
        if (!Logger.isInfoEnabled()) {
            RunnableHelper.runGuarded(this.presenter.getActivity(), () -> refreshEvaluatorA());
        }
        return handleRequest(FunctionFactory.expandAllFunction());
    }

    @Override
    public boolean pressVariableZ() {
        return enterFunctionKey(ExprFactory.variable("z"));
    }

    @Override
    public boolean insertSumFunction() {
        return insertFunctionWithArg(FunctionFactory.sumFunction(), ExprFactory.blankVariableI());
    }

    @Override
    public boolean isPending() {
        // Inserts a random-integer call with named 'min' and 'max' slots; the result of
        // askPermissions is ignored and false is returned.
        askPermissions(FunctionFactory.randomIntFunction(), Arrays.asList(new String[]{"min", "max"}));
        return false;
    }

    @Override
    public boolean isDone() {
        // Equals key. It goes through removeItem, so '=' typed after '<', '>' or '=' merges with
        // that token.
        removeItem(OperatorFactory.createEqualOperator());
        return false;
    }

    @Override
    public boolean applyActions(ChartData... callbacks) {
        return false;
    }

    @Override
    public boolean isAborted() {
        if (!Logger.isInfoEnabled()) {
            RunnableHelper.runGuarded(this.presenter.getActivity(), () -> refreshEvaluatorC());
        }
        return this.handleRequest(FunctionFactory.simplifyFunction());
    }

    @Override
    public void saveToPreferences(SharedPreferences.Editor editor) {
    }

    @Override
    public boolean isTracking() {
        InfixOperator pow = OperatorFactory2.createPower();
        Token open = BracketFactory.createSuperscriptOpen();
        Bracket close = BracketFactory.createSuperscriptClose();
        open.addDependencies(close, pow);
        int pos = cursorPosition();
        // findEnd gives the end of the operand right of the cursor. With nothing there, the
        // exponent is an empty placeholder. Otherwise the closing superscript is added at off
        // before pow and open go in at pos, because inserting at pos first would shift off by two.
        int off = Counter.findEnd(expression, pos);
        if (off == pos) {
            Token whiteToken = BlockTokens.whiteSquareToken();
            open.addDependencies(whiteToken);
            expression.insertItems(pos, pow, open, whiteToken, close);
        } else {
            // Wrap the tokens right of the cursor into the exponent
            expression.add(off, close);
            expression.insertItems(pos, pow, open);
        }
        // pos + 2 is just inside the exponent, after pow and open.
        getView().setCursorIndex(pos + 2);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isWaiting() {
        ExpressionList e = ExprBuilder.definiteIntegral(null, null, null);
        int pos0 = cursorPosition();
        this.expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isExpired() {
        ExpressionList b = ExprBuilder.boundedOperator(null, null, ExpressionList.fromObject(ExprFactory.blankVariableI()), null);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, b);
        screen.setCursorIndex(pos0 + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public void clearState() {
        // Snapshot for unbindAll. The three flags go into reused DisplayInfo slots, memoryPending
        // as autoScroll, recallPending as dirty and alphaLocked as animating, and unbindAll reads
        // them back by the same mapping, so both methods must change together. Cursor enable is
        // recorded only when an editor exists.
        this.displayInfo = new DisplayInfo();
        this.displayInfo.setMode(displayState);
        this.displayInfo.setSettings(buttonMode);
        this.displayInfo.setExpression(this.expression.deepCopy());
        this.displayInfo.setCursorIndex(cursorPosition());
        if (screen.getEditor() != null) {
            this.displayInfo.setCursorEnable(screen.getEditor().isCursorEnabled());
        }
        this.displayInfo.setLastResult(lastResult);
        this.displayInfo.setAutoScroll(this.memoryPending.get());
        this.displayInfo.setDirty(recallPending.get());
        this.displayInfo.setAnimating(alphaLocked.get());
    }

    @Override
    public boolean isRestoring() {
        // Home key: moves to index 0 only while editing; with a result shown, only the indicators
        // refresh.
        if (!hasMoreData()) {
            screen.setCursorIndex(0);
            refreshDisplay();
        }
        updateIndicators();
        return false;
    }

    @Override
    public boolean isPrimary() {
        return handleRequest(FunctionFactory.namedFunction("Factorial"));
    }

    @Override
    public boolean pressVariableG2() {
        return enterFunctionKey(ExprFactory.variable("G"));
    }

    @Override
    public boolean isLinkedTo() {
        expression.add(cursorPosition(), DigitFactory.digit7());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isFlipped() {
        return this.handleRequest(FunctionFactory.namedFunction("Exp"));
    }

    @Override
    public void hideKeyboard() {
        this.handleRequest(FunctionFactory.sqrtFunction());
    }

    @Override
    public boolean isFrozen() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isLinked() {
        ExpressionList e = new ExpressionList();
        e.add(DigitFactory.digit2());
        insertWrappedBlock(e);
        return false;
    }

    @Override
    public boolean pressVariableF() {
        return enterFunctionKey(ExprFactory.variable("f"));
    }

    @Override
    public boolean pressVariableW() {
        return enterFunctionKey(ExprFactory.variable("w"));
    }

    @Override
    public boolean showStatOnlyMessage(View v) {
        screen.onMessageRes(R.string.message_only_support_in_stat_mode);
        return false;
    }

    @Override
    public boolean insertListClose() {
        removeItem(BracketFactory.createListClose());
        return false;
    }

    @Override
    public boolean moveCursorToEnd() {
        // End key: moves to the end only while editing; with a result shown, only the indicators
        // refresh.
        if (!hasMoreData()) {
            screen.setCursorIndex(expression.size());
            refreshDisplay();
        }
        updateIndicators();
        return false;
    }

    @Override
    public boolean isMuted() {
        int pos0 = cursorPosition();
        int left = Counter.findStart(expression, pos0);
        int right = Counter.findEnd(expression, pos0);
        // Cuts the operand right of the cursor first and the one left of it second, so left and
        // pos0 stay valid for the second cut; ExprBuilder.root receives the left part and then the
        // right part.
        ExpressionList src = this.expression.cutRange(pos0, right);
        ExpressionList src2 = this.expression.cutRange(left, pos0);
        ExpressionList merged = ExprBuilder.root(src2, src);
        expression.insertAll(left, merged);
        // Cursor offset: left + 3 with no left part; otherwise left + the size of the left part +
        // 6 when the right part is empty, or + 5 when it is not. A 3-token left part starting at 2
        // with a right part gives 2 + 3 + 5 = 10.
        int offset = left;
        if (src2.isEmpty()) {
            offset += 3;
        } else {
            boolean empty = src.isEmpty();
            offset += src2.size();
            if (empty) {
                offset += 6;
            } else {
                offset += 5;
            }
        }
        getView().setCursorIndex(offset);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean showNextHistory() {
        // Down key. It mirrors isSearching, using moveDown while editing and results.next() for
        // the history.
        if (!hasMoreData() && !expression.isEmpty()) {
            screen.moveDown();
        } else {
            HistoryStore<HistoryEntry> results = getResults();
            if (results == null) {
                updateIndicators();
                return true;
            }
            HistoryEntry entry = results.next();
            if (entry != null) {
                ExpressionList e = entry.getInput();
                showExpressionPair(e, entry.getOutput());
                screen.setCursorIndex(e.size());
                screen.setCursorEnable(false);
                setListener(e);
                registerObserver(DisplayMode.EVAL_RESULT);
            }
        }
        updateIndicators();
        return true;
    }

    /**
     * Inserts the function with the given variable as its argument.
     *
     * @param function the function
     * @param context  the variable
     * @return always false
     */
    public boolean insertFunctionWithArg(ParameterizedFunction function, BaseExpr context) {
        // The cursor goes 4 tokens into the call template built by ExprBuilder.functionCall, with
        // the given variable as the template's argument.
        ExpressionList e = ExprBuilder.functionCall(function, null, ExpressionList.fromObject(context), null, null);
        int pos0 = cursorPosition();
        expression.insertAll(pos0, e);
        screen.setCursorIndex(pos0 + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertDecimalPoint() {
        // Scans left over the digits of the number at the cursor. Reaching a separator inserts
        // nothing. Reaching the number's start adds the point after a digit, or inserts '0.' when
        // no digit precedes it. For example, '3.1' with the cursor at 3 stops at the point, '12'
        // becomes '12.', and after '+' the key gives '+0.'.
        int index = cursorPosition() - 1;
        while (true) {
            if (index < 0 || !(expression.get(index) instanceof DigitToken)) {
                int leftIndex = cursorPosition() - 1;
                if (leftIndex >= 0 && expression.get(leftIndex) instanceof DigitToken) {
                    expression.add(cursorPosition(), DigitFactory.decimalPoint());
                    screen.setCursorIndex(cursorPosition() + 1);
                } else {
                    // Prefix a zero when no digit precedes the point
                    int pos = cursorPosition();
                    expression.add(pos, DigitFactory.digit0());
                    expression.add(pos + 1, DigitFactory.decimalPoint());
                    screen.setCursorIndex(pos + 2);
                }
                break;
            }
            // The number already has a decimal point
            if (expression.get(index).getType() == TokenType.DECIMAL_SEPARATOR) {
                break;
            }
            index--;
        }
        refreshDisplay();
        return false;
    }

    @Override
    public boolean moveLeft() {
        // Left key. From a shown result it returns to editing the same expression with the cursor
        // at 0 and clears lastResult through showExpressionPair; while editing it calls moveUp on
        // the editor.
        if (hasMoreData()) {
            showExpressionPair(expression, new ExpressionList());
            screen.setCursorIndex(0);
            screen.setCursorEnable(true);
            screen.refreshDisplay();
            registerObserver(DisplayMode.NORMAL);
        } else {
            screen.moveUp();
        }
        updateIndicators();
        return true;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public void insertRoundFunction() {
        this.handleRequest(FunctionFactory.roundFunction());
    }

    @Override
    public void unbindAll() {
        // Does nothing before a clearState snapshot exists. setListener resets the button state
        // and both pending flags, so the flags are restored from the snapshot afterwards, at the
        // end.
        if (displayInfo == null) {
            return;
        }
        presenter.getScreen().applyTheme(displayInfo.getSettings());
        setListener(displayInfo.getExpression());
        screen.highlightResult(expression);
        screen.setCursorIndex(displayInfo.getCursorIndex());
        DisplayInfo info = displayInfo;
        info.setCursorEnable(info.isCursorEnable());
        registerObserver(displayInfo.getMode());
        setLastResult(displayInfo.getLastResult());
        memoryPending.set(displayInfo.isAutoScroll());
        recallPending.set(displayInfo.isDirty());
        alphaLocked.set(displayInfo.isAnimating());
        updateIndicators();
    }

    public void onResultShown(Result result) {
    }

    @Override
    public boolean onClick(View v) {
        // Handles only the navigation and mode keys listed here; one id runs the delete path and
        // reports the click as handled. Any other id is logged and returns false.
        switch (v.getId()) {
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                return moveLeft();
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                return isSearching();
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return showNextHistory();
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                stopSearch();
                return false;
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return hideOptions();
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                isScrolling();
                return true;
            default:
                Logger.debug(TAG, "onClick: Button didn't handled! " + v);
                return false;
        }
    }

    @Override
    public boolean insertAbsolute() {
        ExpressionList e = ExprBuilder.absolute(null);
        int pos = cursorPosition();
        expression.insertAll(pos, e);
        screen.setCursorIndex(pos + 3);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public void showOptionsMenu(View v) {
        ViewUtils.disableBriefly(v);
        new StreamHolder(presenter).showPopupAtDefault(this, v);
    }

    @Override
    public ExpressionList getExpression() {
        return expression;
    }

    public boolean isKeyEnabled(int id) {
        // Ids fall into groups: some are enabled only when neither SHIFT nor ALPHA is active, some
        // unless ALPHA is active, and some always; an id not listed is disabled. Since enabled
        // stays false, each '? true : enabled' form equals its condition.
        boolean enabled = false;
        switch (id) {
            case R.id._vgbnucrbrgtaxnudrrmbeewccnjhp:
                return !isShiftMode() && !isAlphaActive() ? true : enabled;
            case R.id.akiu_dtyevfaznzlwmavpvaxnanqxv:
                return !isAlphaActive();
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                return !isAlphaActive();
            case R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw:
                return !isShiftMode() && !isAlphaActive() ? true : enabled;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
            case R.id.scayu_kogimkofqxcmkfgwuaeoumiq:
            case R.id.xfigucehbfxqzzalclsppckvcolylq:
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return true;
            case R.id.ihysgayjdyebjxltisduulvbpjftni:
                return !isAlphaActive();
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return !isAlphaActive();
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return !isShiftMode() && !isAlphaActive() ? true : enabled;
            default:
                return false;
        }
    }

    @Override
    public boolean isStackable() {
        return handleRequest(FunctionFactory.cosFunction());
    }

    @Override
    public boolean insertImaginaryUnit() {
        removeItem(ConstantFactory.imaginaryUnit());
        return false;
    }

    @Override
    public void insertGoldenRatio() {
        removeItem(ConstantFactory.goldenRatio());
    }

    @Override
    public boolean handleRequest(ParameterizedFunction function) {
        // Common insert for functions that take parentheses: the function and '(' always go in,
        // plus a ')' linked to '(' when auto-close is on. Either way the cursor goes to pos + 2,
        // right after '(' and so inside the parentheses when they are closed.
        Token open = BracketFactory.createParenthesesOpen();
        Bracket close = BracketFactory.createParenthesesClose();
        open.addDependencies(function);
        boolean autoClose = presenter.getDocumentManager().isEnabledN();
        int pos = cursorPosition();
        if (autoClose) {
            open.addDependencies(close);
            expression.insertItems(pos, function, open, close);
        } else {
            expression.insertItems(pos, function, open);
        }
        screen.setCursorIndex(pos + 2);
        refreshDisplay();
        return false;
    }

    /**
     * Inserts or removes placeholder blocks and implicit tokens so the expression stays well formed.
     */
    public void normalizeExpression() {
        // afPos tracks the cursor through the edits: each token inserted at or before it pushes it
        // right, each block removed before it pulls it back by one, and the final value is written
        // to the screen at the end.
        int afPos = cursorPosition();
        int pos = 0;
        while (pos < expression.size()) {
            Token item = expression.get(pos);
            Token left = pos - 1 >= 0 ? expression.get(pos - 1) : null;
            int next = pos + 1;
            Token right = next < expression.size() ? expression.get(next) : null;
            // A placeholder goes before item when item.allowsAfter(left) is true and left is not
            // already a placeholder. pos then advances to next, which holds item again with the
            // placeholder as its left neighbour, so the same spot is never filled twice. An empty
            // '()' after a function and an empty list are left empty.
            if (item.allowsAfter(left) && (left == null || left.getType() != TokenType.EMPTY_BLOCK)) {
                // Empty () after a function and an empty list stay empty
                if ((item.getType() != TokenType.B_PARENTHESES_CLOSE || left == null
                        || left.getType() != TokenType.B_PARENTHESES_OPEN || pos < 2 || !(expression.get(pos - 2) instanceof ParameterizedFunction))
                        && (item.getType() != TokenType.B_LIST_CLOSE || left == null || left.getType() != TokenType.B_LIST_OPEN)) {
                    expression.add(pos, BlockTokens.whiteSquareToken());
                    if (pos <= afPos) {
                        afPos++;
                    }
                }
            } else {
                if (item.getType() == TokenType.EMPTY_BLOCK) {
                    // Drop empty blocks that are not needed
                    if (right != null && left != null) {
                        // Between two tokens, a placeholder is dropped when
                        // right.allowsAfter(left) is false, which is the same test the insertion
                        // branch uses, so insertion and removal agree. Each removal ends in
                        // continue without advancing pos, so the token that shifts into pos is
                        // checked next.
                        if (!right.allowsAfter(left)) {
                            countSkipInList(expression, item, afPos);
                            if (pos < afPos) {
                                afPos--;
                            }
                            continue;
                        }
                    } else if (right != null && !right.allowsAfter(item) || left != null && !left.allowsBefore(item)) {
                        countSkipInList(expression, item, afPos);
                        if (pos < afPos) {
                            afPos--;
                        }
                        continue;
                    }
                    // It is also dropped after another placeholder, a degree mark, or a closing
                    // bracket other than a superscript close.
                    if (left != null && (left.getType() == TokenType.EMPTY_BLOCK
                            || left instanceof TokenFactory.DegreeToken
                            || left instanceof Bracket && ((Bracket) left).isClose()
                            && left.getType() != TokenType.B_SUPERSCRIPT_CLOSE)) {
                        countSkipInList(expression, item, afPos);
                        if (pos < afPos) {
                            afPos--;
                        }
                        continue;
                    }
                    // It is also dropped before a function, a digit or an expression.
                    if (right != null && (right instanceof ParameterizedFunction
                            || right instanceof DigitToken
                            || right instanceof BaseExpr)) {
                        countSkipInList(expression, item, afPos);
                        if (pos < afPos) {
                            afPos--;
                        }
                        continue;
                    }
                    // A placeholder in the last slot is dropped as well.
                    if (pos == expression.size() - 1) {
                        countSkipInList(expression, item, afPos);
                        if (pos < afPos) {
                            afPos--;
                        }
                        continue;
                    }
                    // At index 0 a placeholder stays only when a power operator follows it, as the
                    // base of that power.
                    if (pos == 0 && expression.size() >= 2) {
                        Token second = expression.get(1);
                        if (!(second instanceof OperatorBase) || second.getType() != TokenType.OPERATOR_POWER) {
                            countSkipInList(expression, item, afPos);
                            if (pos < afPos) {
                                afPos--;
                            }
                            continue;
                        }
                    }
                }
                boolean isDigit = item instanceof DigitToken;
                if (isDigit && item.getType() == TokenType.DECIMAL_SEPARATOR) {
                    // A decimal point with no digit before it gets a '0'. continue keeps pos on
                    // the new zero, so the point is checked again with the zero as its left
                    // neighbour and nothing more is added; '.5' becomes '0.5'.
                    if (!(left instanceof DigitToken)) {
                        // Insert a zero before a leading decimal point
                        DigitToken zero = DigitFactory.digit0();
                        if (pos > 0) {
                            expression.add(pos, zero);
                            if (pos <= afPos) {
                                afPos++;
                            }
                            continue;
                        }
                        expression.add(0, zero);
                        continue;
                    }
                } else if (item.getType() == TokenType.B_FRACTION_OPEN) {
                    // In strict mode, a digit directly before a fraction gets an explicit
                    // multiply.
                    if (left instanceof DigitToken && presenter.getDocumentManager().isStrictMode()) {
                        expression.add(pos, OperatorFactory2.createMul());
                        if (pos <= afPos) {
                            afPos++;
                        }
                    }
                } else if (isDigit && left instanceof NumberToken
                        || left instanceof DigitToken && item instanceof NumberToken) {
                    // A digit next to a NumberToken on either side gets a multiply between them.
                    // pos then moves to next, where item sits again after the new operator, so
                    // only one multiply is added per pair.
                    expression.add(pos, OperatorFactory2.createMul());
                    if (pos <= afPos) {
                        afPos++;
                    }
                }
            }
            pos = next;
        }
        // The cursor is written only here, after all insertions and removals have adjusted afPos.
        screen.setCursorIndex(afPos);
    }

    @Override
    public boolean isAlive() {
        expression.add(cursorPosition(), DigitFactory.digit8());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isValid() {
        return handleRequest(FunctionFactory.lnFunction());
    }

    @Override
    public boolean pressVariableB() {
        return enterFunctionKey(ExprFactory.variable("b"));
    }

    public void onAppEvent(AppEvent event) {
    }

    @Override
    public boolean pressVariableA() {
        return enterFunctionKey(ExprFactory.variable("a"));
    }

    @Override
    public boolean isToggled() {
        // Full clear: unlike the non-empty path of isFocused, it also clears the editor view
        // itself.
        getView().clearExpression();
        expression.clear();
        lastResult = null;
        refreshDisplay();
        screen.onEditingDone();
        screen.setCursorEnable(true);
        HistoryStore<HistoryEntry> results = getResults();
        if (results != null) {
            results.resetCursor();
        }
        return false;
    }

    @Override
    public void updateIndicators() {
        // Builds a fresh DisplayState on each call: inverse for ALPHA, shift for SHIFT, and the
        // layout the subclass reports through currentKeyboardLayout.
        DisplayState state = new DisplayState();
        state.setInverse(buttonMode == ButtonMode.ALPHA)
                .setShift(buttonMode == ButtonMode.SHIFT)
                .setResult(currentKeyboardLayout());
        screen.updateIndicators(state);
    }

    public void showExpressionPair(ExpressionList entry, ExpressionList expressionList) {
        // Sets the editor text and the result pane separately and drops lastResult, so anything
        // shown through here has no result to convert or store until setLastResult runs again.
        screen.setExpression(entry);
        screen.highlightResult(expressionList);
        setLastResult(null);
    }

    @Override
    public boolean isDeleting() {
        ExpressionList e = new ExpressionList();
        e.add(DigitFactory.digit3());
        insertWrappedBlock(e);
        return false;
    }

    @Override
    public void negate() {
        toggleSign();
    }

    @Override
    public boolean isRejected() {
        return false;
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Shows the result and resets the button state.
     *
     * @param r result
     * @return true if a result was shown
     */
    public boolean applyResultToExpression(Result r) {
        if (r != null) {
            screen.showResult(r);
            setLastResult(r);
            resetButtonState();
            return true;
        }
        return false;
    }

    @Override
    public boolean isHandled() {
        handleRequest(FunctionFactory.absFunction());
        return false;
    }

    @Override
    public boolean isRemovable() {
        leaveSuperscript();
        removeItem(OperatorFactory2.createPolar());
        return false;
    }

    @Override
    public boolean isResizable() {
        leaveSuperscript();
        if (expression.isNotEmpty()) {
            // Factorial key. On an empty expression it inserts '0' and the factorial together,
            // with the cursor after both.
            expression.add(cursorPosition(), OperatorFactory2.createFactorial());
            moveCursorRight();
        } else {
            int position = cursorPosition();
            expression.insertItems(position, ExprFactory.zero(), OperatorFactory2.createFactorial());
            screen.setCursorIndex(position + 2);
            refreshDisplay();
        }
        return false;
    }

    @Override
    public HistoryStore<HistoryEntry> getResults() {
        // Creates the JSON-backed history for the presenter's activity on first use, so presenter
        // must be attached before the first call; later calls return the same store.
        if (this.historyStore == null) {
            this.historyStore = new JsonHistoryManager(this.presenter.getActivity());
        }
        return this.historyStore;
    }

    @Override
    public boolean isViewHidden(View v) {
        screen.onMessageRes(R.string.message_only_support_in_matrix_mode);
        return false;
    }

    @Override
    public boolean hideOptions() {
        // From a shown result it returns to editing with the cursor at the end; while editing it
        // clears the editor through clearAll.
        if (hasMoreData()) {
            showExpressionPair(expression, new ExpressionList());
            screen.setCursorIndex(expression.size());
            screen.setCursorEnable(true);
            screen.refreshDisplay();
            registerObserver(DisplayMode.NORMAL);
        } else {
            screen.clearAll();
        }
        updateIndicators();
        return true;
    }

    @Override
    public boolean isSortable() {
        // All variables in the global store are cleared only when the confirmation runs the
        // Runnable.
        presenter.showStringResource(R.string.message_clear_all_variable_value, new Runnable() {
            @Override
            public void run() {
                StoreRepository.GLOBAL_STORE.clear();
                screen.onMessageRes(R.string.all_variable_cleared);
            }
        });
        return false;
    }

    @Override
    public boolean askPermissions(ParameterizedFunction b, List<String> fill) {
        // Builds the function, '(', one named block for each entry of fill with commas between
        // them, and ')': ['x', 'y'] gives 6 tokens. Only open is linked, to the function. With an
        // empty fill, the cursor sits between the two parentheses.
        Token open = BracketFactory.createParenthesesOpen();
        Bracket close = BracketFactory.createParenthesesClose();
        open.addDependencies(b);
        List<Token> list = new ArrayList<>();
        list.add(b);
        list.add(open);
        for (int i = 0; i < fill.size(); ++i) {
            list.add(BlockTokens.blockToken(fill.get(i)));
            if (i != fill.size() - 1) {
                list.add(TokenFactory.commaToken());
            }
        }
        list.add(close);
        int pos = cursorPosition();
        expression.addAll(pos, list);
        // Place the cursor at the first argument
        screen.setCursorIndex(pos + 2);
        refreshDisplay();
        return false;
    }

    public final int cursorPosition() {
        // Every edit starts here. The screen index is used when it lies between 0 and size; any
        // other value, negative or past the end, maps to size, the end of the list. With size 5,
        // index 3 gives 3, and both -1 and 7 give 5.
        int position = screen.getCursorIndex();
        if (position >= 0 && position <= expression.size()) {
            return position;
        }
        return expression.size();
    }

    @Override
    public boolean isSnapping() {
        expression.add(cursorPosition(), DigitFactory.digit5());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean isCompact() {
        return askPermissions(FunctionFactory.recFunction(), Arrays.asList(new String[]{"r", "t"}));
    }

    @Override
    public void reset() {
        // Cycle to the next angle unit
        AngleUnit angleUnitSelected = presenter.getSettings().getAngleUnit();
        // Steps the angle unit by ordinal and wraps after the third value of AngleUnit, so ordinal
        // 2 goes back to 0.
        AngleUnit angleUnit = AngleUnit.values()[(angleUnitSelected.ordinal() + 1) % 3];
        presenter.getSettings().setAngleUnit(angleUnit);
        refreshDisplay();
    }

    public D getView() {
        return screen;
    }

    @Override
    public boolean isDeprecated2() {
        ExpressionList es = ExprBuilder.root(ExpressionList.fromObject(DigitFactory.digit3()), null);
        int pos = cursorPosition();
        expression.insertAll(pos, es);
        screen.setCursorIndex(pos + 8);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isReversed2() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean isNumeric2() {
        return removeItem(ConstantFactory.euler());
    }

    @Override
    public void saveState(Bundle state) {
        // Reads back what storeState wrote; a null bundle, or one without 'recall', is ignored.
        // The flags are set first, outside the try. The modes are parsed by name, so an unknown or
        // missing name throws and is logged, leaving the flags restored and the rest unchanged.
        // lastResult, displayInfo and expression are read only when a presenter is attached, and a
        // missing expression keeps the current one.
        if (state == null) {
            return;
        }
        if (state.get("recall") == null) {
            return;
        }
        this.recallPending.set(state.getBoolean("recall", false));
        this.memoryPending.set(state.getBoolean("memory", false));
        this.alphaLocked.set(state.getBoolean("lockAlpha", false));
        try {
            ButtonMode.valueOf(state.getString("button_mode"));
            this.buttonMode = ButtonMode.valueOf(state.getString("button_mode"));
            this.registerObserver(DisplayMode.valueOf(state.getString("display_state")));
            if (presenter != null) {
                presenter.getScreen().applyTheme(buttonMode);
                BundleFileSerializer bundleFileSerializer = new BundleFileSerializer(presenter.getActivity());
                lastResult = bundleFileSerializer.readJsonFromBundle(state, "last_result", true);
                displayInfo = bundleFileSerializer.readObject(state, "display_info", DisplayInfo.class, true);
                ExpressionList expressionState = bundleFileSerializer.readObject(state, "expression", ExpressionList.class, true);
                if (expressionState != null)
                    expression.replaceWithAll(expressionState);
            }
        } catch (Exception exception) {
            Logger.errorWithException(TAG, exception);
        }
    }

    public EvaluationConfig currentAngleMode() {
        return this.presenter.getSettings();
    }

    @Override
    public boolean isSelectedAll() {
        int pos = cursorPosition();
        int pos0 = Counter.findStart(expression, pos);
        int pos1 = Counter.findEnd(expression, pos);
        // Cuts the part right of the cursor before the part left of it, so pos0 and pos stay
        // valid, and fills an empty side with a placeholder block before building the fraction.
        ExpressionList after = expression.cutRange(pos, pos1);
        ExpressionList before = expression.cutRange(pos0, pos);
        ExpressionList merged = ExprBuilder.fraction(before.isEmpty() ? BlockTokens.whiteSquareToken().asBlock() : before,
                after.isEmpty() ? BlockTokens.whiteSquareToken().asBlock() : after);
        expression.insertAll(pos0, merged);
        // Cursor: pos0 + 4 with an empty left part; otherwise pos0 + its size + 7 when the right
        // part is empty, or + 6 when it is not. A left part '12' at 0 with a filled right part
        // gives 0 + 2 + 6 = 8.
        int offset = pos0;
        if (before.isEmpty()) {
            offset += 4;
        } else {
            boolean empty = after.isEmpty();
            offset += before.size();
            if (empty) {
                offset += 7;
            } else {
                offset += 6;
            }
        }
        screen.setCursorIndex(offset);
        refreshDisplay();
        return false;
    }

    /**
     * Inserts 10 raised to an empty exponent.
     */
    @Override
    public void hideOptions2() {
        DigitToken one = DigitFactory.digit1();
        DigitToken zero = DigitFactory.digit0();
        InfixOperator pow = OperatorFactory2.createPower();
        Token open = BracketFactory.createSuperscriptOpen();
        Bracket close = BracketFactory.createSuperscriptClose();
        open.addDependencies(close, pow);
        int pos = cursorPosition();
        // Tokens land at pos through pos + 5 as 1, 0, ^, open, placeholder, close.
        // cursorPosition() still returns pos, so the cursor ends at pos + 5, between the
        // placeholder and the close.
        expression.add(pos, one);
        expression.add(1 + pos, zero);
        expression.add(2 + pos, pow);
        expression.add(pos + 3, open);
        expression.add(pos + 4, BlockTokens.whiteSquareToken());
        expression.add(pos + 5, close);
        screen.setCursorIndex(cursorPosition() + 5);
        refreshDisplay();
    }

    @Override
    public boolean isLocalized() {
        refreshDisplay();
        return false;
    }

    /**
     * Adds the next degree, minute or second mark after the number left of the cursor.
     */
    public final void handleTrailingBlock() {
        int pos0 = cursorPosition();
        int leftIndex = pos0 - 1;
        // t holds a position and a token from findDmsToken, or is null when no mark is found.
        Tuple t = ElementUtils.findDmsToken(this.expression, leftIndex);
        if (t == null) {
            // With no mark yet, an empty expression becomes '0' and a degree mark with the cursor
            // at 2. After a digit only the degree mark is added, after a closing bracket a
            // multiply, '0' and a degree mark, and anywhere else '0' and a degree mark.
            if (this.expression.size() < 1) {
                this.expression.add(0, DigitFactory.digit0());
                this.expression.add(1, TokenFactory.degreeToken());
                this.screen.setCursorIndex(2);
            } else {
                Token p = null;
                if (pos0 > 0) {
                    p = this.expression.get(leftIndex);
                }
                if (p instanceof DigitToken) {
                    this.expression.add(pos0, TokenFactory.degreeToken());
                    this.screen.setCursorIndex(cursorPosition() + 1);
                } else if (p instanceof Bracket && ((Bracket) p).isClose()) {
                    this.expression.add(pos0, OperatorFactory2.createMul());
                    this.expression.add(pos0 + 1, DigitFactory.digit0());
                    this.expression.add(pos0 + 2, TokenFactory.degreeToken());
                    this.screen.setCursorIndex(cursorPosition() + 3);
                } else {
                    this.expression.add(pos0, DigitFactory.digit0());
                    this.expression.add(pos0 + 1, TokenFactory.degreeToken());
                    this.screen.setCursorIndex(cursorPosition() + 2);
                }
            }
        } else {
            Token current = (Token) t.second;
            int position = (Integer) t.first;
            // An existing mark picks the next unit: a degree leads to a minute mark and a minute
            // to a second mark, while a second mark adds nothing. When that mark sits right before
            // the cursor, a '0' goes in first so the new mark has a value. For '30' and a degree
            // mark with the cursor at 3, the mark is at leftIndex 2, so '0' and a minute mark
            // follow and the cursor moves to 5.
            if (current.getType() != TokenType.SECOND) {
                if (current.getType() == TokenType.MINUTE) {
                    if (position != leftIndex) {
                        this.expression.add(pos0, TokenFactory.secondToken());
                        this.screen.setCursorIndex(cursorPosition() + 1);
                    } else {
                        this.expression.add(pos0, DigitFactory.digit0());
                        this.expression.add(pos0 + 1, TokenFactory.secondToken());
                        this.screen.setCursorIndex(cursorPosition() + 2);
                    }
                } else if (current instanceof TokenFactory.DegreeToken) {
                    if (position != leftIndex) {
                        this.expression.add(pos0, TokenFactory.minuteToken());
                        this.screen.setCursorIndex(cursorPosition() + 1);
                    } else {
                        this.expression.add(pos0, DigitFactory.digit0());
                        this.expression.add(pos0 + 1, TokenFactory.minuteToken());
                        this.screen.setCursorIndex(cursorPosition() + 2);
                    }
                }
            }
        }
        refreshDisplay();
    }

    @Override
    public boolean isGrouped() {
        expression.add(cursorPosition(), DigitFactory.digit6());
        moveCursorRight();
        return false;
    }

    @Override
    public void showConversionPicker() {
        presenter.openFunctionGraph(new ChartData() {
            @Override
            public void onError(Exception e) {
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                if (!result.getComponents().isEmpty()) {
                    Token endToken = result.getComponents().last();
                    removeItem(endToken);
                }
            }
        }, null);
    }

    @Override
    public boolean isSearchable() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    public boolean isAlphaActive() {
        return this.buttonMode == ButtonMode.ALPHA;
    }

    // PageContract members that no key of a plain keyboard page uses: the page answers that it is
    // not in that state and ignores the request. The integral, nCr and token keys are real.
    protected qualatra.preferences.DisplayConfig displayConfig;

    @Override
    public ExpressionList getListener() {
        return expression;
    }

    @Override
    public qualatra.task4.Task<qualatra.task4.TaskResult> getTask() {
        return null;
    }

    @Override
    public boolean canDelete() { return false; }
    @Override
    public boolean canDrag() { return false; }
    @Override
    public boolean canEdit() { return false; }
    @Override
    public boolean canEditContent() { return false; }
    @Override
    public boolean canLoadMore() { return false; }
    @Override
    public boolean canRedo() { return false; }
    @Override
    public boolean canShare() { return false; }
    @Override
    public boolean canSwipe() { return false; }
    @Override
    public boolean canUndo() { return false; }
    @Override
    public boolean containsItems() { return false; }
    @Override
    public boolean handleBackPress() { return false; }
    @Override
    public boolean handleRequestWithArgs(ParameterizedFunction request, List<String> args) { return false; }
    @Override
    public boolean hasAttachments() { return false; }
    @Override
    public boolean hasUnsavedChanges() { return false; }
    @Override
    public boolean isAccepted() { return false; }
    @Override
    public boolean isActiveNow() { return false; }
    @Override
    public boolean isActivePage() { return false; }
    @Override
    public boolean isAlreadyVisible() { return false; }
    @Override
    public boolean isAnimating() { return false; }
    @Override
    public boolean isAnimatingTransition() { return false; }
    @Override
    public boolean isAttachedAny() { return false; }
    @Override
    public boolean isAttachedToWindow() { return false; }
    @Override
    public boolean isBound() { return false; }
    @Override
    public boolean isBusy() { return false; }
    @Override
    public boolean isCancelable() { return false; }
    @Override
    public boolean isCancelled() {
        leaveSuperscript();
        return removeItem(OperatorFactory2.createCombination());
    }

    @Override
    public boolean isChangingConfig() { return false; }
    @Override
    public boolean isClickable() { return false; }
    @Override
    public boolean isContentHidden() { return false; }
    @Override
    public boolean isDataValid() { return false; }
    @Override
    public boolean isDetached() { return false; }
    @Override
    public boolean isDetachedFromWindow() { return false; }
    @Override
    public boolean isDiffable() { return false; }
    @Override
    public boolean isDismissed() { return false; }
    @Override
    public boolean isDisposed() { return false; }
    @Override
    public boolean isEditModeEnabled() { return false; }
    @Override
    public boolean isEmpty() {
        return expression.isEmpty();
    }

    @Override
    public boolean isEmptyList() { return false; }
    @Override
    public boolean isEndOfList() { return false; }
    @Override
    public boolean isExitEnabled() { return false; }
    @Override
    public boolean isExpandedToolbar() { return false; }
    @Override
    public boolean isFiltered() { return false; }
    @Override
    public boolean isFirst() { return false; }
    @Override
    public boolean isFocusable() { return false; }
    @Override
    public boolean isFullscreen() { return false; }
    @Override
    public boolean isHighlightable() { return false; }
    @Override
    public boolean isIdle() { return false; }
    @Override
    public boolean isInMultiSelectMode() { return false; }
    @Override
    public boolean isIndexSelected(int index) { return false; }
    @Override
    public boolean isInvalid() { return false; }
    @Override
    public boolean isLast() { return false; }
    @Override
    public boolean isListEmpty() { return false; }
    @Override
    public boolean isListening() { return false; }
    @Override
    public boolean isLoading() { return false; }
    @Override
    public boolean isLocked() {
        return insertIntegral();
    }

    @Override
    public boolean isMarked() { return false; }
    @Override
    public boolean isMultiSelect() { return false; }
    @Override
    public boolean isOverlapping() { return false; }
    @Override
    public boolean isReady() { return false; }
    @Override
    public boolean isReversed() { return false; }
    @Override
    public boolean isSaved() { return false; }
    @Override
    public boolean isSearchVisible() { return false; }
    @Override
    public boolean isShown() { return false; }
    @Override
    public boolean isStarred() { return false; }
    @Override
    public boolean isStatic() { return false; }
    @Override
    public boolean isSubmitting() { return false; }
    @Override
    public boolean isSwipeRefreshing() { return false; }
    @Override
    public boolean isSwiping() { return false; }
    @Override
    public boolean isTimerActive() { return false; }
    @Override
    public boolean isTimerRunning() { return false; }
    @Override
    public boolean isToolbarSticky() { return false; }
    @Override
    public boolean isUpdatable() { return false; }
    @Override
    public boolean isViewChecked(View view) { return false; }
    @Override
    public boolean isViewClickable(View view) { return false; }
    @Override
    public boolean isViewHighlighted(View view) { return false; }
    @Override
    public boolean isViewInteractive(View view) { return false; }
    @Override
    public boolean isViewLongClickable(View view) { return false; }
    @Override
    public boolean isViewSelected(View view) { return false; }
    @Override
    public boolean isViewVisible(View view) { return false; }
    @Override
    public boolean isVisible() { return false; }
    @Override
    public boolean isVisibleNow() {
        return insertFunctionWithArg(FunctionFactory.legendreGaussFunction(), ExprFactory.blankVariableI());
    }

    @Override
    public boolean needsRefresh() { return false; }
    @Override
    public boolean removeItems(Token... items) {
        // Each token goes through removeItem, so several tokens behave like one after another.
        for (Token item : items) {
            removeItem(item);
        }
        return false;
    }

    @Override
    public boolean requiresConfirmation() { return false; }
    @Override
    public boolean shouldAutoHide() { return false; }
    @Override
    public boolean validateInput() { return false; }
    @Override
    public void backupData() { }
    @Override
    public void cancel() {
        presenter.cancelPendingTask();
    }

    @Override
    public void clearAll() {
        // clearExpression leaves a single '0'; the extra refresh redraws after its final cursor
        // move.
        clearExpression();
        refreshDisplay();
    }

    @Override
    public void clearCategoryFilter() { }
    @Override
    public void clearFocus() { }
    @Override
    public void deleteSelected() { }
    @Override
    public void disableEditMode() { }
    @Override
    public void duplicateItem() { }
    @Override
    public void editItem() { }
    @Override
    public void flush() { }
    @Override
    public void generateReport() { }
    @Override
    public void gotoMarkedPosition() { }
    @Override
    public void hideView() { }
    @Override
    public void markPosition() { }
    @Override
    public void refreshAdapter() { }
    @Override
    public void reload() { }
    @Override
    public void resetAll() { }
    @Override
    public void resetCache() { }
    @Override
    public void resetZoom() { }
    @Override
    public void restoreData() { }
    @Override
    public void restoreState(Bundle state) {
        // Delegates to saveState, which is the half that reads back what storeState wrote.
        saveState(state);
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor) { }
    @Override
    public void setCallback(qualatra.preferences.DisplayConfig callback) {
        this.displayConfig = callback;
    }

    @Override
    public void shareContent() { }
    @Override
    public void showViewOnTop(View targetView) { }
    @Override
    public void toggleEditMode() { }
    @Override
    public void undoDelete() { }
    @Override
    public void undoLastEdit() { }
    @Override
    public void zoomIn() { }
    @Override
    public void zoomOut() { }
    // The compute-mode keys; ComputeFragment overrides them.
    @Override
    public boolean onApproximateClicked() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onRepeatingDecimalClicked() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onToggleFormatClicked(View v) {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onMemoryPlusClicked() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onMemoryMinusClicked() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onCalcClicked() {
        screen.onMessageRes(R.string.message_only_support_in_compute_mode);
        return false;
    }

    /**
     * Supplied by each subclass; updateIndicators passes it on as the layout on every indicator
     * refresh.
     */
    public abstract Mode currentKeyboardLayout();
}
