/*
 * Drives the calculator's compute page: key presses edit a token expression, and evaluation
 * requests go to the presenter as async tasks whose callbacks update the screen, the last result,
 * the history store and the global variable store. While an expression is edited and instant
 * results are on, each display refresh starts a delayed, lower-precision preview against a
 * read-only view of the global store. Pressing equals either evaluates at once or first prompts
 * for the variables the expression uses. An expression of several statements is stepped one
 * statement per equals press through a shared iterator. The last non-empty expression is kept so
 * an empty editor can recall it, and memory plus and minus rewrite the value held by
 * ExprFactory.blankVariableRoot().
 */
package qualatra.compute;

import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.arrays.ArrayUtils;
import qualatra.bracket.BracketFactory;
import qualatra.modes.BuiltinMode;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.tasks.WrappedResultCallback;
import qualatra.catalog.FunctionHelper;
import qualatra.calc.ConfigFlag;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.dialogs2.VariablesFragment;
import qualatra.display2.DisplayMode;
import qualatra.display2.DisplayState;
import qualatra.editor2.EditorView;
import qualatra.ast.ElementUtils;
import qualatra.ast.ExprBuilder;
import qualatra.eval.ChartFunctions;
import qualatra.evaluation.CalcTask;
import qualatra.evaluator.EvalStrategies;
import qualatra.evaluator.MathEvaluator;
import qualatra.cache4.ExpressionList;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.functions2.MatrixInsertMenu;
import qualatra.integral.SimpleIntegralMenu;
import qualatra.keys.KeyGroups;
import qualatra.keyboard3.BasicListener;
import qualatra.keyboard3.PageContract;
import qualatra.matrix2.DimensionPickerFragment;
import qualatra.solver.Mode;
import qualatra.digit.DigitFactory;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.parsing.ErrorCode;
import qualatra.errors.EvalNonFatalException;
import qualatra.parsing.EvalException;
import qualatra.preferences.DisplayConfig;
import qualatra.result.ConvertibleResult;
import qualatra.result.RepeatDecimalResult;
import qualatra.result.Result;
import qualatra.result.RootsResult;
import qualatra.result.SimpleResult;
import qualatra.result.WrappedResult;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.token2.StringToken;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import qualatra.util2.ViewUtils;
import qualatra.hooks.Settings;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import scientific.calculator.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Key listener for the compute page; its own state is the statement iterator, the variable-prompt
 * flag and the saved expression, used together with the inherited expression, lastResult and
 * displayState.
 */
public class ComputeFragment<D extends ScreenBase.EditorCallbacks, P extends ScreenBase.ScreenCallbacks> extends BasicListener<D, P> {
    private static final String TAG3 = "ComputeListener";

    /**
     * Steps through the statements of a multi-statement expression, one per applyActions call;
     * null when no stepping is in progress, and cleared by isToggled and refreshDisplay so the
     * next equals starts again from the first statement.
     */
    private Iterator<ExpressionList> expressionIterator;
    /**
     * Set by onCalcClicked when it opens the variable dialog, and cleared by Clear All and
     * refreshDisplay. While it is set, applyActions accepts the "x = value" assignment form,
     * and equals on a finished result prompts for the variables again.
     */
    private final AtomicBoolean computing = new AtomicBoolean(false);
    /**
     * Copy of the last non-empty expression, saved by isToggled and isFocused before the editor is
     * reset; moveLeft and hideOptions load it back when the editor is empty and no result is
     * showing.
     */
    private ExpressionList history = new ExpressionList();

    /**
     * Preview without scrolling: neither a success nor an error calls screen.refreshDisplay.
     */
    private void startPreview(ExpressionList input) {
        runPreview(input, false);
    }

    /**
     * Starts the instant-result evaluation of input; when scroll is true, both outcomes also
     * refresh the screen. A successful preview becomes the last result, which
     * onToggleFormatClicked, onApproximateClicked and isClosed read later.
     */
    private void runPreview(ExpressionList input, boolean scroll) {
        ChartFunctions.EvalCallback callback = new ChartFunctions.EvalCallback() {
            @Override
            public void onError(Exception e) {
                screen.hideProgress();
                if (scroll) {
                    screen.refreshDisplay();
                }
                // mark the position of a parse error, unless the evaluation was cancelled
                if (e instanceof EvalException && !(e instanceof EvalNonFatalException)) {
                    EditorView inputView = screen.getEditor();
                    if (inputView != null) {
                        inputView.setGlyphs(((EvalException) e).getTokens());
                        inputView.refreshDisplay();
                    }
                }
            }

            @Override
            public void onSuccess(Result result) {
                screen.acceptResult(result);
                screen.hideProgress();
                if (scroll) {
                    screen.refreshDisplay();
                }
                setLastResult(result);
            }
        };
        screen.showProgress();
        resetEditor();
        // The config is cloned so that the preview flag, the precision of 8 and the copied
        // variable scope apply only to this run. The preview evaluates against
        // a read-only view of GLOBAL_STORE, never writing to it itself, and starts after a delay of
        // 150.
        EvaluationConfig config = currentAngleMode().clone();
        config.addFeatureFlags(8);
        config.setPrecision(8);
        config.setNumberContext(StoreRepository.readOnly(StoreRepository.GLOBAL_STORE));
        presenter.runComputation(input, getPreviewFunction(), callback, config, 150);
    }

    /**
     * Memory plus (add true) or memory minus (add false): the editor expression is evaluated and
     * combined with the current memory in memoryExpression, and the outcome becomes the new memory
     * value. The config is read once on the calling thread and captured by the lambda.
     */
    private void updateMemory(boolean add) {
        resetEditor();
        EvaluationConfig config = currentAngleMode();
        presenter.runAsyncExecute(expression, (tokens, cfg) -> memoryExpression(config, add, tokens), WrappedResultCallback.wrap(new ChartFunctions.EvalCallback() {
            @Override
            public void onError(Exception e) {
                screen.hideProgress();
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                ExpressionList display = new ExpressionList();
                display.addAll(result.evaluate(presenter.getDocumentManager()));
                display.add(new StringToken("\u2192m"));
                screen.highlightResult(display);
                screen.hideProgress();
                // With the last result cleared, format toggling reruns the preview and
                // approximation passes null, as if no answer were shown.
                setLastResult(null);
                // Stores the value in the variable that memoryExpression and updateIndicators read
                // as memory, so the indicator refresh below lights memory unless the value is a
                // single zero.
                ExprFactory.blankVariableRoot().assignCopy(result.getComponents());
                registerObserver(DisplayMode.EVAL_RESULT);
                screen.setCursorEnable(false);
                updateIndicators();
            }
        }, () -> expression.shallowCopy()));
    }

    // Builds "(M) ± (result)" and evaluates it as the new memory value
    private static Result memoryExpression(EvaluationConfig config, boolean add, ExpressionList tokens) {
        // Example: memory holding 5 and an input evaluating to 3 with add true builds "(5)+(3)",
        // and with add false "(5)−(3)"; with empty memory no parentheses are added and "+(3)" is
        // evaluated.
        Result result = MathEvaluator.getInstance().evaluate(tokens, config);
        ExpressionList sum = ExprFactory.blankVariableRoot().evaluate(StoreRepository.GLOBAL_STORE).shallowCopy();
        if (!sum.isEmpty()) {
            sum.add(0, BracketFactory.createParenthesesOpen());
            sum.add(BracketFactory.createParenthesesClose());
        }
        sum.add(add ? OperatorFactory2.createPlus() : OperatorFactory2.createSubtract());
        sum.add(BracketFactory.createParenthesesOpen());
        sum.addAll(result.getComponents());
        sum.add(BracketFactory.createParenthesesClose());
        return MathEvaluator.getInstance().evaluate(sum, config);
    }

    /**
     * Throws NO_VARIABLE_EXPECTED when tokens contain any variable; otherwise evaluates the editor
     * expression with evaluateSafely and pairs it with tokens in a SimpleResult marked not to be
     * formatted.
     */
    private Result definitionResult(ExpressionList tokens, EvaluationConfig config) {
        if (ElementUtils.containsVariables(tokens)) {
            throw new EvalException(ErrorCode.NO_VARIABLE_EXPECTED);
        }
        ExpressionList value = MathEvaluator.getInstance().evaluateSafely(expression, config);
        SimpleResult result = new SimpleResult(tokens, value);
        result.setCanFormat(false);
        return result;
    }

    // Solves "lhs = rhs", or the expression = 0 when there is no "=", numerically for x.
    private static Result solveForX(ExpressionList tokens, EvaluationConfig config) {
        // The scan stops at the first "=" token, or at tokens.size() when there is none. Example:
        // for "2x=6", equal is 2, lhs is "2x" and rhs is "6"; for "x²−4" the whole list is lhs and
        // rhs is the number 0. Only the first "=" splits; any later one stays in rhs.
        int equal = 0;
        while (equal < tokens.size() && tokens.get(equal).getType() != TokenType.OPERATOR_EQUAL) {
            equal++;
        }
        ExpressionList lhs = new ExpressionList(tokens.subList(0, equal));
        ExpressionList rhs = equal < tokens.size() ? new ExpressionList(tokens.subList(equal + 1, tokens.size())) : NumberToken.fromDouble(0);
        // The unknown handed to the solver is ExprFactory.blankVariableI(), the same variable
        // isPaused writes a non-roots answer to.
        return qualatra.calculator.CalculatorPresenter.solveEquation(lhs, rhs, ExprFactory.blankVariableI(), tokens, config);
    }

    /**
     * True for both defined and undefined integral tokens; isPreviewAvailable uses it to keep
     * integrals out of the instant preview unless that option is on.
     */
    private static boolean isIntegral(Token token) {
        return token.getType() == TokenType.FUN_DEFINED_INTEGRATE || token.getType() == TokenType.FUN_UNDEFINED_INTEGRATE;
    }

    /**
     * Inserts the function named "f" through handleRequest.
     */
    public boolean onFunctionClicked() {
        handleRequest(FunctionFactory.namedFunction("f"));
        return false;
    }

    /**
     * Saves a non-empty expression to history before the base handler runs, cancels pending work,
     * and drops statement stepping and the variable-prompt flag.
     */
    @Override
    public boolean isToggled() {
        if (!expression.isEmpty()) {
            history.replaceWithAll(expression.shallowCopy());
        }
        resetEditor();
        expressionIterator = null;
        computing.set(false);
        return super.isToggled();
    }

    /**
     * Shows the decimal form of the last result by recomputing its tokens with OutputMode.NUMERIC
     * on a cloned config; without a last result, showDecimalFormat receives null. An error only
     * hides progress and shows no message.
     */
    @Override
    public boolean onApproximateClicked() {
        Result result = this.lastResult;
        if (result != null) {
            ExpressionList tokens = result.getComponents();
            EvaluationConfig config = currentAngleMode().clone().setCalculateType(OutputMode.NUMERIC);
            presenter.computeAsync(tokens, new ChartFunctions.EvalCallback() {
                @Override
                public void onError(Exception e) {
                    screen.hideProgress();
                }

                @Override
                public void onSuccess(Result value) {
                    screen.hideProgress();
                    ExpressionList approximation;
                    // A SimpleResult keeps its value apart from its input tokens, so its getResult
                    // is shown; other result types show their components.
                    if (value instanceof SimpleResult) {
                        approximation = ((SimpleResult) value).getResult();
                    } else {
                        approximation = value.getComponents();
                    }
                    presenter.showDecimalFormat(approximation);
                }
            }, config);
        } else {
            presenter.showDecimalFormat(null);
        }
        return true;
    }

    @Override
    public boolean showFunctionMenu(View view) {
        new SimpleIntegralMenu(presenter).showPopup(this, view);
        return false;
    }

    /**
     * A view press first goes through handleKeyAfterResult, which may clear or restart the
     * expression; then the action runs, and when it reports false resetButtonState runs.
     * Indicators refresh on every path so the shift, alpha and memory marks match the new state.
     */
    @Override
    public boolean onViewAction(View view, ViewAction<Boolean, PageContract> action) {
        if (handleKeyAfterResult(view.getId())) {
            updateIndicators();
            return true;
        } else if (!action.perform(this, view).booleanValue()) {
            resetButtonState();
        }
        updateIndicators();
        return false;
    }

    @Override
    public boolean isAttached() {
        presenter.openGraph(expression, "Graph2.xml");
        return true;
    }

    /**
     * Factoring, like the simplify and expand handlers below, runs through runAsyncExecute with a
     * strategy from EvalStrategies and hands its outcome to a ResultCallback built with true.
     */
    @Override
    public boolean isVisibleToUser() {
        presenter.runAsyncExecute(expression, (ChartFunctions.ConverterFunction) (tokens, config) -> new EvalStrategies.FactorStrategy().apply(MathEvaluator.getInstance(), tokens, config),
                WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), new ResultCallback(this, true)));
        return true;
    }

    /**
     * Called from refreshDisplay, so each display refresh restarts the preview whenever
     * isPreviewAvailable allows it.
     */
    public void updatePreview() {
        if (isPreviewAvailable()) {
            startPreview(expression);
        }
    }

    @Override
    public boolean onMemoryMinusClicked() {
        updateMemory(false);
        return false;
    }

    /**
     * Acts by the kind of result showing. Without a result it flips the setting through
     * setGrouping and reruns the preview with scrolling. A repeating decimal that has repeating
     * digits is shown again as is, and a WrappedResult whose getOriginal is non-null is swapped
     * for that value. Otherwise the setting flips, a RootsResult is replaced by its numeric or
     * symbolic roots, and any other shown result is re-evaluated through the preview on its
     * components.
     */
    @Override
    public boolean onToggleFormatClicked(View view) {
        Result result = this.lastResult;
        if (result == null) {
            presenter.getDocumentManager().setGrouping(!presenter.getDocumentManager().isDegreeMode());
            updateIndicators();
            runPreview(expression, true);
            return true;
        }
        if (result instanceof RepeatDecimalResult && !((RepeatDecimalResult) result).getRepeatingDigits().isEmpty()) {
            screen.showResult(this.lastResult);
            return true;
        }
        Result current = this.lastResult;
        if (current instanceof WrappedResult) {
            Result alternative = ((WrappedResult) current).getOriginal();
            if (alternative != null) {
                screen.showResult(alternative);
                setLastResult(alternative);
                screen.refreshDisplay();
                return true;
            }
        }
        // The roots branch reads the value after this flip, so isDegreeMode being false afterwards
        // selects the numeric roots.
        presenter.getDocumentManager().setGrouping(!presenter.getDocumentManager().isDegreeMode());
        if (this.lastResult instanceof RootsResult) {
            applyResultToExpression(!presenter.getDocumentManager().isDegreeMode() ? ((RootsResult) this.lastResult).toNumericRoots() : ((RootsResult) this.lastResult).toSymbolicRoots());
            screen.refreshDisplay();
            updateIndicators();
            return true;
        }
        if (hasMoreData()) {
            runPreview(this.lastResult.getComponents(), true);
            return true;
        }
        refreshDisplay();
        return true;
    }

    /**
     * Hides progress and cancels the presenter's pending task; the evaluation entry points call it
     * first so an earlier request is cancelled before a new one is queued.
     */
    public final void resetEditor() {
        screen.hideProgress();
        presenter.cancelPendingTask();
    }

    /**
     * Besides the base refresh, ends statement stepping and the variable prompt, then restarts the
     * preview.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        expressionIterator = null;
        computing.set(false);
        updatePreview();
    }

    /**
     * Converter used by the preview; this class returns ChartFunctions.DEFAULT_FUNCTION, and as a
     * public non-final method it can be overridden.
     */
    public ChartFunctions.ConverterFunction getPreviewFunction() {
        return ChartFunctions.DEFAULT_FUNCTION;
    }

    /**
     * Runs before a key is handled while a result is on screen. Cursor, shifted, edit and menu
     * keys, and keys pressed in store mode, leave the result in place. A key that continues from
     * the answer starts a new expression with it; any other key clears the expression. Every path
     * returns false, so callers always go on to handle the key itself.
     */
    public boolean handleKeyAfterResult(int keyId) {
        // With no result showing there is nothing to clear or continue from.
        if (!hasMoreData()) {
            return false;
        }
        if (KeyGroups.contains(KeyGroups.CURSOR_KEYS, keyId, isShiftMode(), isAlphaActive())) {
            return false;
        }
        if (isShiftMode() && ArrayUtils.contains(KeyGroups.SHIFT_KEYS, keyId)) {
            return false;
        }
        if (KeyGroups.contains(KeyGroups.EDIT_KEYS, keyId, isShiftMode(), isAlphaActive())) {
            return false;
        }
        if (KeyGroups.contains(KeyGroups.MENU_KEYS, keyId, isShiftMode(), isAlphaActive())) {
            return false;
        }
        if (buttonMode == ButtonMode.STORE) {
            return false;
        }
        // a key that does not continue from the answer starts a new expression
        if (!isContinuationKey(keyId)) {
            // resetIfEmpty runs before clear in both branches; in the continuation branch
            // insertPreviousAnswer then puts the previous answer at the start, so the operator key
            // handled afterwards follows it.
            resetIfEmpty();
            expression.clear();
        } else {
            screen.setCursorEnable(true);
            resetIfEmpty();
            expression.clear();
            insertPreviousAnswer();
        }
        // Either branch puts the display back into normal editing.
        registerObserver(DisplayMode.NORMAL);
        return false;
    }

    /** An operator key in its plain layer goes on from the answer. */
    public boolean isContinuationKey(int keyId) {
        return KeyGroups.contains(KeyGroups.OPERATOR_KEYS, keyId, isShiftMode(), isAlphaActive());
    }

    /**
     * Opens the variables dialog with this listener attached.
     */
    public boolean onVariablesClicked() {
        VariablesFragment fragment = new VariablesFragment();
        fragment.setListener(this);
        getAdapter().showFragment(fragment);
        return false;
    }

    /**
     * True only when instant results are on, the display is in normal editing, and the expression
     * is non-empty, a single statement, and free of integrals unless integral previews are
     * enabled. Example: an expression with an integral gives false while integral previews are
     * off, even with instant results on.
     */
    public boolean isPreviewAvailable() {
        boolean integralPreview = presenter.getDocumentManager().isInstantResultIntegral();
        if (!integralPreview && expression.anyMatch(token -> isIntegral(token))) {
            return false;
        }
        return presenter.getDocumentManager().isInstantResult() && displayState == DisplayMode.NORMAL
                && !ElementUtils.hasMultipleStatements(expression) && !expression.isEmpty();
    }

    @Override
    public boolean isViewPressed(View view) {
        ViewUtils.disableBriefly(view);
        new FunctionHelper(presenter).showPopup(this, view);
        return false;
    }

    @Override
    public boolean isAborted() {
        presenter.runAsyncExecute(expression, (ChartFunctions.ConverterFunction) (tokens, config) -> new EvalStrategies.SimplifyStrategy().apply(MathEvaluator.getInstance(), tokens, config),
                WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), new ResultCallback(this, true)));
        return true;
    }

    /**
     * Inserts a repeating-decimal box at the cursor. A scan left from the cursor for a decimal
     * separator decides the form: if one is found, only the grouped box goes in; otherwise a
     * decimal point goes in first, preceded by a zero unless a DigitToken sits right before the
     * cursor.
     */
    @Override
    public boolean onRepeatingDecimalClicked() {
        int cursor = cursorPosition();
        boolean hasSeparator;
        boolean needsZero;
        if (!expression.isEmpty() && cursor <= expression.size()) {
            int before = cursor - 1;
            int index;
            for (index = before; index >= 0 && expression.get(index).getType() != TokenType.DECIMAL_SEPARATOR; index--) {}
            hasSeparator = index >= 0;
            // a leading zero is needed unless a digit stands right before the cursor
            needsZero = hasSeparator || before < 0 || !(expression.get(before) instanceof DigitToken);
        } else {
            hasSeparator = false;
            needsZero = true;
        }
        // Example: in "1.2" with the cursor at 3 the scan finds the separator at 1, so only the
        // box goes in at 3 and the cursor index becomes 4. In "12" with the cursor at 2 no
        // separator is found and a digit precedes it, so "." goes in at 2, the box at 3, and the
        // cursor index becomes 4. In an empty editor with the cursor at 0, "0." goes in and the
        // cursor index becomes 3.
        if (hasSeparator) {
            expression.insertAll(cursor, ExprBuilder.group(ExpressionList.of(BlockTokens.whiteSquareToken())));
        } else {
            ExpressionList prefix = new ExpressionList();
            if (needsZero) {
                prefix.add(DigitFactory.zero());
            }
            prefix.add(DigitFactory.decimalPoint());
            expression.insertAll(cursor, prefix);
            expression.insertAll(prefix.size() + cursor, ExprBuilder.group(ExpressionList.of(BlockTokens.whiteSquareToken())));
            // After this shift by the prefix length, the +1 below puts the cursor one past the
            // first token of the inserted group.
            cursor += prefix.size();
        }
        screen.setCursorIndex(cursor + 1);
        refreshDisplay();
        return false;
    }

    /**
     * Equals handler. When callbacks are passed, outcomes go only to them and nothing is stored or
     * shown. Without callbacks, a success assigns any store target, shows the result, stores it to
     * variables, sets it as the last result, and adds it to the history and to ExpressionUploader.
     */
    @Override
    public boolean applyActions(CalcTask.ChartData... callbacks) {
        resetEditor();
        // While a result is showing and the variable prompt is active, an equals press with no
        // statements left to step reopens the prompt instead of evaluating again.
        if (hasMoreData()) {
            Iterator<ExpressionList> iterator = this.expressionIterator;
            if ((iterator == null || !iterator.hasNext()) && computing.get()) {
                onCalcClicked();
                return true;
            }
        }
        // The first equals on a multi-statement expression starts stepping. With two statements,
        // the first call evaluates the first, the second call the second, and a third call finds
        // the iterator empty, clears it and recurses; that starts again at the first statement
        // unless the prompt branch above applies.
        if (this.expressionIterator == null && ElementUtils.hasMultipleStatements(this.expression)) {
            this.expressionIterator = ElementUtils.splitStatements(this.expression).iterator();
        }
        ExpressionList input = this.expression;
        Iterator<ExpressionList> iterator = this.expressionIterator;
        BaseExpr target = null;
        if (iterator != null) {
            if (!iterator.hasNext()) {
                this.expressionIterator = null;
                return applyActions(callbacks);
            }
            input = this.expressionIterator.next();
            screen.setCursorIndex(input.size());
            screen.setExpression(input);
        }
        // "x = value" while prompting for variables, or "value → x": evaluate the value and assign it
        if (computing.get() && input.size() >= 3 && input.get(0) instanceof BaseExpr && ExprFactory.isPlainSymbol((BaseExpr) input.get(0))
                && input.get(1).getType() == TokenType.OPERATOR_EQUAL) {
            target = (BaseExpr) input.get(0);
            // Examples: while prompting, "x = 5" gives target x and input "5"; at any time "2+3 →
            // A" gives target A and input "2+3". The prompt form needs a plain symbol, is checked
            // first and wins when both forms match.
            input = input.slice(2, input.size());
        } else if (input.size() >= 3 && input.last() instanceof BaseExpr
                && input.get(input.size() - 2).getType() == TokenType.OPERATOR_STORE) {
            target = (BaseExpr) input.last();
            input = input.slice(0, input.size() - 2);
        }
        // Copied to a final local because the callback below captures it.
        BaseExpr storeTarget = target;
        ChartFunctions.EvalCallback callback = new ChartFunctions.EvalCallback() {
            @Override
            public void onError(Exception e) {
                if (callbacks.length > 0) {
                    for (CalcTask.ChartData each : callbacks) {
                        each.onError(e);
                    }
                } else {
                    screen.hideProgress();
                    screen.refreshDisplay();
                    getAdapter().showError(e);
                }
            }

            @Override
            public void onSuccess(Result result) {
                if (callbacks.length > 0) {
                    for (CalcTask.ChartData each : callbacks) {
                        each.onSuccess(result);
                    }
                    return;
                }
                if (storeTarget != null) {
                    storeTarget.assign(result.getComponents(), StoreRepository.GLOBAL_STORE);
                }
                if (screen.getEditor() != null) {
                    ExpressionList displayingExpression = screen.getEditor().getDisplayingExpression();
                    if (ElementUtils.isComplete(displayingExpression) && displayingExpression.compareTo(expression) == 0) {
                        screen.setExpression(expression);
                    }
                }
                screen.showResult(result);
                screen.refreshDisplay();
                screen.hideProgress();
                screen.setCursorEnable(false);
                registerObserver(DisplayMode.EVAL_RESULT);
                storeResultToVariables(result);
                setLastResult(result);
                onResultShown(result);
                ExpressionUploader.getInstance().enqueue(result.getComponents());
            }
        };
        // Since currentKeyboardLayout in this class always returns COMPUTE, precision 8 applies
        // unless a subclass overrides that method. The config comes from currentAngleMode, so
        // PROVIDE_NUMERIC_REPRESENTATION is already enabled.
        EvaluationConfig config = currentAngleMode();
        if (currentKeyboardLayout() == BuiltinMode.COMPUTE) {
            config.setPrecision(8);
        }
        presenter.computeAsync(input, WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), callback), config);
        return true;
    }

    /**
     * Opens a dimension picker whose chosen row and column counts go to updateRange; the array {3,
     * 3} is passed to newInstance.
     */
    @Override
    public boolean isFrozen() {
        DimensionPickerFragment picker = DimensionPickerFragment.newInstance(new DimensionPickerFragment.DimensionListener() {
            @Override
            public void onDimensionPicked(int rows, int cols) {
                updateRange(rows, cols);
            }
        }, new int[]{3, 3});
        presenter.showFragment(picker);
        return false;
    }

    /**
     * Recalls the saved expression with the cursor at index 0, but only when no result is showing,
     * the editor is empty and history holds something; in every other case the base handler runs.
     */
    @Override
    public boolean hideOptions() {
        if (hasMoreData() || !this.expression.isEmpty() || this.history.isEmpty()) {
            return super.hideOptions();
        }
        setListener(this.history.shallowCopy());
        getView().setCursorIndex(0);
        refreshDisplay();
        return true;
    }

    @Override
    public boolean onMemoryPlusClicked() {
        updateMemory(true);
        return false;
    }

    /**
     * Appends the shown expression and its formatted result to the history store when one is
     * available. When differentiate yields a secondary result, it is formatted, passed to
     * Settings.register and attached as the entry's extra info. Any exception while building the
     * entry is shown as an error instead of reaching the caller.
     */
    @Override
    public void onResultShown(Result result) {
        HistoryStore<HistoryEntry> store = getResults();
        if (store != null) {
            try {
                DisplayConfig settings = presenter.getDocumentManager();
                HistoryEntry entry = new HistoryEntry(expression, result.evaluate(settings));
                Result secondary = result.differentiate();
                if (secondary != null) {
                    ExpressionList formatted = secondary.evaluate(settings);
                    Settings.register(secondary);
                    entry.setExtraInfo(formatted);
                }
                store.add(entry);
            } catch (Exception e) {
                getAdapter().showError(e);
            }
        }
    }

    /**
     * Same flow as onViewAction, except that MultiButton views handle the press themselves and
     * other views go to the base onClick.
     */
    @Override
    public boolean onClick(View view) {
        if (handleKeyAfterResult(view.getId())) {
            updateIndicators();
            return true;
        }
        if (view instanceof MultiButton) {
            if (!((MultiButton) view).handlePress(this)) {
                resetButtonState();
            }
        } else {
            super.onClick(view);
        }
        updateIndicators();
        return false;
    }

    @Override
    public boolean isNested() {
        getAdapter().runAsyncExecute(expression, (ChartFunctions.ConverterFunction) (tokens, config) -> new EvalStrategies.ExpandStrategy().apply(MathEvaluator.getInstance(), tokens, config),
                WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), new ResultCallback(this, true)));
        return true;
    }

    /**
     * Like isToggled, it saves a non-empty expression and cancels pending work, but it leaves
     * statement stepping and the variable prompt as they are.
     */
    @Override
    public boolean isFocused() {
        if (!expression.isEmpty()) {
            history.replaceWithAll(expression.shallowCopy());
        }
        resetEditor();
        return super.isFocused();
    }

    /**
     * Rebuilds the indicator row from the button mode, the memory value and whether more
     * statements wait to be stepped; setInverse follows ALPHA mode and setShift follows SHIFT
     * mode.
     */
    @Override
    public void updateIndicators() {
        DisplayState state = new DisplayState();
        CopyOnWriteArrayList memory = ExprFactory.blankVariableRoot().evaluate(StoreRepository.GLOBAL_STORE);
        // Examples: an empty memory or a lone zero NumberToken leaves memory off; a lone 5, or any
        // value of two or more tokens, turns it on.
        boolean empty = memory.isEmpty();
        // memory counts as set unless it holds nothing or a single zero
        boolean hasMemory = !empty
                && (memory.size() != 1 || !(memory.get(0) instanceof NumberToken) || !((NumberToken) memory.get(0)).isZero());
        DisplayState builder = state.setInverse(buttonMode == ButtonMode.ALPHA).setShift(buttonMode == ButtonMode.SHIFT)
                .setMemory(hasMemory).setResult(currentKeyboardLayout());
        Iterator<ExpressionList> iterator = this.expressionIterator;
        // The statement indicator shows only while the iterator still has a next statement.
        builder.setDisp(iterator != null && iterator.hasNext());
        screen.updateIndicators(state);
    }

    /**
     * Collects the distinct variables across all statements; with none, evaluation starts at once.
     * Otherwise the display returns to normal editing, computing is set, and a
     * ComputeSetValueScreen is pushed with an iterator over the variables; from then on,
     * applyActions accepts "x = value" entries.
     */
    @Override
    public boolean onCalcClicked() {
        resetEditor();
        ArrayList<BaseExpr> variables = ComputeSetValueScreen.filterDuplicates(ElementUtils.splitStatements(expression).iterator());
        if (variables.isEmpty()) {
            applyActions();
            return true;
        }
        Iterator<BaseExpr> iterator = variables.iterator();
        registerObserver(DisplayMode.NORMAL);
        computing.set(true);
        ComputeSetValueScreen dialog = new ComputeSetValueScreen(iterator);
        presenter.getScreen().pushPage(dialog);
        return true;
    }

    @Override
    public Mode currentKeyboardLayout() {
        return BuiltinMode.COMPUTE;
    }

    @Override
    public boolean isViewHidden(View view) {
        new MatrixInsertMenu(presenter).showPopup(this, view);
        return false;
    }

    /**
     * Left arrow in an empty editor with no result showing recalls the saved expression with the
     * cursor at its end; otherwise the base handler moves the cursor.
     */
    @Override
    public boolean moveLeft() {
        if (!hasMoreData() && expression.isEmpty() && !history.isEmpty()) {
            setListener(history.shallowCopy());
            getView().setCursorIndex(history.size());
            refreshDisplay();
            return true;
        }
        return super.moveLeft();
    }

    /**
     * Solves the editor expression for x through solveForX and shows the answer like a normal
     * result. A RootsResult with at least one symbolic root and a known variable assigns the first
     * root to that variable; a RootsResult without both updates nothing. Any other result is
     * copied into ExprFactory.blankVariableI(), and the message names "x".
     */
    @Override
    public boolean isPaused() {
        resetEditor();
        ChartFunctions.EvalCallback callback = new ChartFunctions.EvalCallback() {
            @Override
            public void onError(Exception e) {
                getAdapter().showError(e);
                screen.hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                screen.showResult(result);
                screen.refreshDisplay();
                screen.hideProgress();
                screen.setCursorEnable(false);
                registerObserver(DisplayMode.EVAL_RESULT);
                setLastResult(result);
                onResultShown(result);
                ExpressionUploader.getInstance().enqueue(result.getComponents());
                if (result instanceof RootsResult) {
                    RootsResult roots = (RootsResult) result;
                    List<ExpressionList> list = roots.getSymbolicRoots();
                    if (!list.isEmpty() && roots.getVariable() != null) {
                        BaseExpr variable = roots.getVariable();
                        variable.assignCopy(list.get(0));
                        getAdapter()
                                .showMessage(getAdapter()
                                .getString(R.string.message_updated_value_of_variables_2) + variable.getVarName());
                    }
                } else {
                    ExprFactory.blankVariableI().assignCopy(result.getComponents());
                    getAdapter()
                            .showMessage(getAdapter().getString(R.string.message_updated_value_of_variables_2)
                            + "x");
                }
            }
        };
        screen.showProgress();
        presenter.runAsyncExecute(expression, (ChartFunctions.ConverterFunction) (tokens, config) -> solveForX(tokens, config), WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), callback));
        // Runs at once, before the solve finishes.
        updateIndicators();
        return false;
    }

    /**
     * Each config from this listener asks for a numeric representation on top of the base
     * settings.
     */
    @Override
    public EvaluationConfig currentAngleMode() {
        EvaluationConfig config = super.currentAngleMode();
        config.addEnabledFlag(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION);
        return config;
    }

    @Override
    public boolean isClosed() {
        // Works only while a result is showing. A decimal result is recomputed from its tokens in
        // non-exact mode. Other results use their own reevaluate, and on error the
        // conversion error message is shown. Without a result, the base key action runs.
        if (hasMoreData()) {
            Result current = this.lastResult;
            if (current != null) {
                if (current instanceof ConvertibleResult) {
                    EvaluationConfig config = currentAngleMode().clone();
                    config.setCalculateType(OutputMode.NUMERIC);
                    presenter.computeAsync(this.lastResult.getComponents(), WrappedResultCallback.wrap(new ChartFunctions.EvalCallback() {
                        @Override
                        public void onError(Exception e) {
                            getView().hideProgress();
                            getAdapter().showError(e);
                        }

                        @Override
                        public void onSuccess(Result result) {
                            getView().hideProgress();
                            getView().showResult(result);
                            setLastResult(result);
                        }
                    }, () -> expression.shallowCopy()), config);
                } else {
                    // The lambda ignores its tokens and config and reevaluates the captured
                    // current result with a fresh currentAngleMode.
                    presenter.runAsyncExecute(expression, (tokens, cfg) -> current.applyMultiply(currentAngleMode(), MathEvaluator.getInstance()),
                            WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), new ChartFunctions.EvalCallback() {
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
                // True is returned as soon as a result exists, before either task finishes, so the
                // base action is skipped.
                return true;
            }
        }
        super.isClosed();
        return false;
    }

    /**
     * Does nothing on an empty editor. Otherwise runs definitionResult asynchronously; on success
     * it places the result into the expression, records it in history, as the last result and in
     * the variables, and switches to the result display with the cursor disabled.
     */
    public boolean onValueClicked() {
        if (expression.isEmpty()) {
            return false;
        }
        presenter.runAsyncExecute(expression, (ChartFunctions.ConverterFunction) (tokens, config) -> definitionResult(tokens, config),
                WrappedResultCallback.wrapReversed(() -> expression.shallowCopy(), new ChartFunctions.EvalCallback() {
            @Override
            public void onError(Exception e) {
                getView().hideProgress();
                getAdapter().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                applyResultToExpression(result);
                onResultShown(result);
                setLastResult(result);
                storeResultToVariables(result);
                registerObserver(DisplayMode.EVAL_RESULT);
                getView().setCursorEnable(false);
                getView().hideProgress();
                getView().refreshDisplay();
            }
        }));
        updateIndicators();
        return false;
    }
}
