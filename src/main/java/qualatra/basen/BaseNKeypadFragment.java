/*
 * Drives the base-N keypad: keys edit a shared ExpressionList at the screen's cursor, digit keys
 * are checked against the current base, and operator keys insert bitwise operator tokens. The base
 * and bitSize fields hold the mode state. Base-switch keys convert the whole expression through
 * the presenter's synchronous evaluate. The evaluate action and the instant-result preview go
 * through runAsync and report back to the screen. Every refreshDisplay cancels any pending task
 * and, when instant results are on, starts a fresh background evaluation. Clicks and view actions
 * try the special keys first, then history browsing, then the generic handlers.
 */
package qualatra.basen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.bitwise.BitFunctions;
import qualatra.bitwise.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.buttons.MultiButton;
import qualatra.tasks.WrappedResultCallback;
import qualatra.error.ErrorMessages;
import qualatra.expr.ExprFactory;
import qualatra.cache4.ExpressionList;
import qualatra.history3.HistoryEntry;
import qualatra.keyboard3.BasicListener;
import qualatra.keyboard3.PageContract;
import qualatra.modes.BuiltinMode;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.preferences.DisplayConfig;
import qualatra.result.Result;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.display2.DisplayMode;
import qualatra.util.MessageFormat2;
import qualatra.token.TokenFactory;
import qualatra.util4.ViewAction;
import qualatra.evaluation.CalcTask;

import java.util.Arrays;
import java.util.Locale;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;

/**
 * A calculator for number bases.
 *
 */
public class BaseNKeypadFragment extends BasicListener<ScreenBase.EditorCallbacks, BaseNHost.Evaluator>
        implements FeatureFlags {

    /**
     * Defaults until restoreState, setCallback, a base-switch key or isSelectedPoint replaces
     * them; digits are checked against base and runAsync evaluates in it.
     */
    private NumberBase base = NumberBase.DECIMAL;
    private NumberMath.BitMode bitSize = NumberMath.BitMode.BIT_32;

    /**
     * Handles a key by its view id before the generic keypad logic.
     *
     * @param id the view id of the key
     * @return true if the key was consumed
     */
    private boolean handleKeyPress(int id) {
        // A disabled id skips the switch and goes to the else branch, which empties the expression
        // and puts the cursor at 0.
        if (isKeyEnabled(id)) {
            switch (id) {
                case R.id._vgbnucrbrgtaxnudrrmbeewccnjhp:
                case R.id.akiu_dtyevfaznzlwmavpvaxnanqxv:
                case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
                case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                case R.id.xfigucehbfxqzzalclsppckvcolylq:
                case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                    // Returning false here skips the NORMAL-mode reset at the end, so the caller
                    // goes on to history browsing and then the generic action.
                    return false;

                case R.id.fpagtrjzsez_qdwnghwefvumtyvupw: {
                    // Cursor to the start, highlight cleared with an empty list, last result
                    // dropped and mode set to NORMAL, leaving any shown result.
                    screen.setCursorIndex(0);
                    screen.setCursorEnable(true);
                    screen.refreshDisplay();
                    screen.highlightResult(new ExpressionList());
                    setLastResult(null);
                    registerObserver(DisplayMode.NORMAL);
                    return true;
                }
                case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                case R.id.owktbslkgilmgjcwclalmujyzegcst: {
                    // hasInput true lets history be browsed even when the expression is not empty.
                    return handleEvalKey(id, true);
                }
                case R.id.scayu_kogimkofqxcmkfgwuaeoumiq:
                    // break skips per-key work but still reaches the NORMAL reset and returns
                    // false.
                    break;
                case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy: {
                    // Same reset as the start-cursor case but places the cursor after the last
                    // token, e.g. index 5 for a 5-token expression.
                    screen.setCursorIndex(expression.size());
                    screen.setCursorEnable(true);
                    screen.refreshDisplay();
                    screen.highlightResult(new ExpressionList());
                    setLastResult(null);
                    registerObserver(DisplayMode.NORMAL);
                    return true;
                }
                default: {
                    // Any other enabled id calls resetIfEmpty and clearExpression, then falls
                    // through to the NORMAL reset and returns false so generic handling still
                    // runs.
                    screen.setCursorEnable(true);
                    resetIfEmpty();
                    clearExpression();
                }
            }
        } else {
            // Here the expression is cleared directly and the cursor set through getView rather
            // than screen.
            resetIfEmpty();
            expression.clear();
            getView().setCursorIndex(0);
        }
        registerObserver(DisplayMode.NORMAL);
        return false;
    }

    private boolean handleEvalKey(int id, boolean hasInput) {
        // With hasInput false, as onClick and onViewAction pass it, history is browsed only while
        // the expression is empty; with true, whenever results exist.
        if (expression.isEmpty() || hasInput) {
            if (getResults() != null && getResults().size() > 0) {
                HistoryEntry current = null;
                // Only the two history ids map to previous and next; any other id returns false
                // without touching the display.
                if (id == R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq) {
                    current = getResults().previous();
                } else if (id == R.id.owktbslkgilmgjcwclalmujyzegcst) {
                    current = getResults().next();
                } else {
                    return false;
                }
                // Shows the stored input and output, locks the cursor, makes the stored input the
                // listener expression and enters EVAL_RESULT mode.
                showExpressionPair(current.getInput(), current.getOutput());
                screen.setCursorEnable(false);
                setListener(current.getInput());
                registerObserver(DisplayMode.EVAL_RESULT);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a copy of the current expression.
     *
     * @return the copied expression
     */
    private ExpressionList getCurrentHistory() {
        // Deep copy gives the instant-result run a snapshot that later key presses cannot change.
        return expression.deepCopy();
    }

    private ExpressionList getEvalHistory() {
        // Same copy, supplied to the evaluate action in applyActions.
        return expression.deepCopy();
    }

    // DigitButton

    @Override
    public boolean insertDigitOne() {
        // Pattern for each digit key: a digit the base rejects refreshes the display and shows an
        // error without inserting. An accepted digit is inserted by the inherited method. False is
        // returned either way, ignoring the inherited result.
        if (!base.isValidDigit('1')) {
            // Refresh runs before the message and, through this class's refreshDisplay, restarts
            // the instant evaluation of the unchanged expression.
            refreshDisplay();
            showInvalidDigit('1');
            return false;
        }
        super.insertDigitOne();
        return false;
    }

    @Override
    public boolean insertDigitNine() {
        if (!base.isValidDigit('9')) {
            refreshDisplay();
            showInvalidDigit('9');
            return false;
        }
        super.insertDigitNine();
        return false;
    }

    /**
     * This and the overrides through canShowAlert handle digits 8 down to 2 and then 0, each with
     * the same check-then-delegate steps as insertDigitOne.
     */
    @Override
    public boolean isAlive() {
        if (!base.isValidDigit('8')) {
            refreshDisplay();
            showInvalidDigit('8');
            return false;
        }
        super.isAlive();
        return false;
    }

    @Override
    public boolean isLinkedTo() {
        if (!base.isValidDigit('7')) {
            refreshDisplay();
            showInvalidDigit('7');
            return false;
        }
        super.isLinkedTo();
        return false;
    }

    @Override
    public boolean isGrouped() {
        if (!base.isValidDigit('6')) {
            refreshDisplay();
            showInvalidDigit('6');
            return false;
        }
        super.isGrouped();
        return false;
    }

    @Override
    public boolean isSnapping() {
        if (!base.isValidDigit('5')) {
            refreshDisplay();
            showInvalidDigit('5');
            return false;
        }
        super.isSnapping();
        return false;
    }

    @Override
    public boolean isEnabled() {
        if (!base.isValidDigit('4')) {
            refreshDisplay();
            showInvalidDigit('4');
            return false;
        }
        super.isEnabled();
        return false;
    }

    @Override
    public boolean isSelected() {
        if (!base.isValidDigit('3')) {
            refreshDisplay();
            showInvalidDigit('3');
            return false;
        }
        super.isSelected();
        return false;
    }

    @Override
    public boolean canScroll() {
        if (!base.isValidDigit('2')) {
            refreshDisplay();
            showInvalidDigit('2');
            return false;
        }
        super.canScroll();
        return false;
    }

    @Override
    public boolean canShowAlert() {
        if (!base.isValidDigit('0')) {
            refreshDisplay();
            showInvalidDigit('0');
            return false;
        }
        super.canShowAlert();
        return false;
    }

    // Hex digits are inserted at the cursor directly.

    public boolean onHexDigitA() {
        if (!base.isValidDigit('A')) {
            refreshDisplay();
            showInvalidDigit('A');
            return false;
        }
        // Letter digits are inserted here, not by the parent. Cursor index is set to one past the
        // position read again after the insert. E.g. cursor 2 puts the token at index 2, then the
        // cursor moves to 3.
        int loc = cursorPosition();
        expression.add(loc, TokenFactory.digitA());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    public boolean onHexDigitB() {
        if (!base.isValidDigit('B')) {
            refreshDisplay();
            showInvalidDigit('B');
            return false;
        }
        final int location = cursorPosition();
        expression.add(location, TokenFactory.digitB());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    public boolean onHexDigitC() {
        if (!base.isValidDigit('C')) {
            refreshDisplay();
            showInvalidDigit('C');
            return false;
        }
        final int location = cursorPosition();
        expression.add(location, TokenFactory.digitC());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean onHexDigitD() {
        if (!base.isValidDigit('D')) {
            refreshDisplay();
            showInvalidDigit('D');
            return false;
        }
        final int location = cursorPosition();
        expression.add(location, TokenFactory.digitD());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    public boolean onHexDigitE() {
        if (!base.isValidDigit('E')) {
            refreshDisplay();
            showInvalidDigit('E');
            return false;
        }
        final int location = cursorPosition();
        expression.add(location, TokenFactory.digitE());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean onHexDigitF() {
        if (!base.isValidDigit('F')) {
            refreshDisplay();
            showInvalidDigit('F');
            return false;
        }
        final int location = cursorPosition();
        expression.add(location, TokenFactory.digitF());
        screen.setCursorIndex(cursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    /**
     * Converts the whole expression from base1 to base2 with the document manager's bit mode and
     * replaces it with the converted list. synchronized so two conversions cannot interleave on
     * the shared fields.
     */
    @Override
    public synchronized boolean isEqualRange(NumberBase base1, NumberBase base2) {
        try {
            bitSize = presenter.getDocumentManager().getBitMode();
            ExpressionList result = presenter.evaluate(expression, base1, base2, bitSize);
            setListener(result);
            showExpressionPair(getListener(), new ExpressionList());
            screen.setCursorIndex(getListener().size());
            // Base changes only after evaluate succeeds, so a failed conversion leaves base and
            // expression as they were.
            this.base = base2;
            presenter.getDocumentManager().setBase(this.base);
            refreshDisplay();
        } catch (Exception e) {
            // Errors are shown, not rethrown; true is returned in both cases.
            getAdapter().showError(e);
        }
        return true;
    }

    @Override
    public boolean isKeyEnabled(final int id1) {
        // Accepts what the parent accepts plus five ids; four of them are in handleKeyPress's
        // pass-through group.
        if (super.isKeyEnabled(id1)) {
            return true;
        }
        switch (id1) {
            case R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw:
            case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isFocused() {
        // Cancels any pending background evaluation before the inherited step; isScrolling does
        // the same.
        presenter.cancelPendingTask();
        return super.isFocused();
    }

    @Override
    public boolean isScrolling() {
        presenter.cancelPendingTask();
        return super.isScrolling();
    }

    @Override
    public boolean onViewAction(final View view, final ViewAction<Boolean, PageContract> action) {
        // handleKeyPress is tried only while hasMoreData() is true; then history keys with
        // hasInput false; only then the action itself.
        if (hasMoreData() && handleKeyPress(view.getId())) {
            return true;
        }
        if (handleEvalKey(view.getId(), false)) {
            return true;
        }
        // A failed action resets button state; indicators update either way and false is returned.
        if (!action.perform(this, view)) {
            resetButtonState();
        }
        updateIndicators();
        return false;
    }

    @Override
    public BuiltinMode currentKeyboardLayout() {
        return BuiltinMode.BASE_N;
    }

    @Override
    public boolean applyActions(final CalcTask.ChartData... callback) {
        // Current base is both source and target; getEvalHistory supplies the expression snapshot.
        presenter.runAsync(expression, base, base, WrappedResultCallback.wrapReversed(this::getEvalHistory, new CalcTask.ChartData() {
            @Override
            public void onError(Exception e) {
                // Errors hide the progress indicator and go to the adapter's error display.
                screen.hideProgress();
                BaseNKeypadFragment.this.getAdapter().showError(e);
            }

            @Override
            public void onSuccess(final Result result) {
                screen.hideProgress();
                // On success the result is shown, the cursor locked, the result kept as last
                // result and pushed into variables, and the mode becomes EVAL_RESULT. The cursor
                // keys in handleKeyPress leave that mode again.
                screen.showResult(result);
                screen.setCursorEnable(false);
                setLastResult(result);
                BaseNKeypadFragment.this.storeResultToVariables(result);
                onResultShown(result);
                registerObserver(DisplayMode.EVAL_RESULT);
            }
        }));
        // True is returned once the task is started, before any result arrives.
        return true;
    }

    /**
     * Shows an error for a digit that the current base does not allow.
     */
    private void showInvalidDigit(char ch) {
        // Builds the error with the digit and the base's radix as named arguments and shows its
        // localized message; the exception is never thrown.
        final EvalException e = new EvalException(ErrorCode.INVALID_DIGIT_IN_NUMBER_SYSTEM, MessageFormat2.of("digit", String.valueOf(ch), "base", String.valueOf(base.getRadix())));
        presenter.showMessage(ErrorMessages.formatMessage(e, Locale.getDefault()));
    }

    @Override
    public boolean onBinary() {
        // E.g. in DECIMAL this converts DECIMAL to BINARY; pressing it while already in BINARY
        // still runs a conversion.
        return isEqualRange(base, NumberBase.BINARY);
    }

    @Override
    public boolean onOctal() {
        return isEqualRange(base, NumberBase.OCTAL);
    }

    @Override
    public boolean onDecimal() {
        return isEqualRange(base, NumberBase.DECIMAL);
    }

    @Override
    public boolean onHexadecimal() {
        return isEqualRange(base, NumberBase.HEXADECIMAL);
    }
    @Override
    public boolean onNot() {
        // Inserted without leaveSuperscript, unlike the two-operand operators below; onMod does
        // the same.
        removeItem(OperatorFactory.createNot());
        return false;
    }

    @Override
    public boolean onOr() {
        leaveSuperscript();
        removeItem(OperatorFactory.createOr());
        return false;
    }

    @Override
    public boolean onXor() {
        leaveSuperscript();
        removeItem(OperatorFactory.createXor());
        return false;
    }

    public boolean onAnd() {
        leaveSuperscript();
        removeItem(OperatorFactory.createAnd());
        return false;
    }

    @Override
    public boolean onNand() {
        leaveSuperscript();
        removeItem(OperatorFactory.createNand());
        return false;
    }

    @Override
    public boolean onNor() {
        leaveSuperscript();
        removeItem(OperatorFactory.createNor());
        return false;
    }

    @Override
    public boolean onXnor() {
        leaveSuperscript();
        removeItem(OperatorFactory.createXnor());
        return false;
    }

    @Override
    public boolean onMod() {
        removeItem(OperatorFactory.createMod());
        return false;
    }

    @Override
    public boolean onShiftLeft() {
        leaveSuperscript();
        removeItem(OperatorFactory.createShiftLeft());
        return false;
    }

    @Override
    public boolean onShiftRight() {
        leaveSuperscript();
        removeItem(OperatorFactory.createShiftRight());
        return false;
    }

    public boolean onUnsignedShiftRight() {
        leaveSuperscript();
        removeItem(OperatorFactory.createUnsignedShiftRight());
        return false;
    }

    @Override
    public boolean onAndKey() {
        return onAnd();
    }

    public boolean onOrKey(View view) {
        return onOr();
    }

    public boolean onRotateLeft() {
        // Function token is added with its two parameter names, value then distance.
        askPermissions(BitFunctions.createRotateLeft(), Arrays.asList("value", "distance"));
        return false;
    }

    public boolean onRotateRight() {
        askPermissions(BitFunctions.createRotateRight(), Arrays.asList("value", "distance"));
        return false;
    }

    @Override
    public boolean onRotateLeftKey() {
        return onRotateLeft();
    }

    @Override
    public boolean onRotateRightKey() {
        return onRotateRight();
    }

    /**
     * Empty overrides, so these events leave the keypad unchanged.
     */
    @Override
    public void clearSelection() {
    }

    public void onKeyboardShown() {
    }

    public void onKeyboardHidden() {
    }

    public void resetSelection() {
    }

    @Override
    public void storeResultToVariables(final Result result) {
        // Hands the result's components, the result and the document manager to
        // ExprFactory.pushValue.
        ExprFactory.pushValue(result.getComponents(), result, presenter.getDocumentManager());
    }

    public void releaseResources() {
        // Any pending task is cancelled even when the expression is empty and nothing new is
        // started.
        presenter.cancelPendingTask();
        final ExpressionList expression1 = expression;
        if (expression1.isEmpty()) {
            return;
        }
        BaseNHost.Evaluator presenter1 = this.presenter;
        // Evaluates the expression in the background while typing when enabled
        if (presenter1.getDocumentManager().isInstantResult()) {
            presenter1.runAsync(expression1, base, base, WrappedResultCallback.wrapReversed(this::getCurrentHistory, new CalcTask.ChartData() {
                @Override
                public void onError(Exception e) {
                    // Errors only hide progress; a half-typed expression that fails to evaluate
                    // shows no message.
                    screen.hideProgress();
                }

                @Override
                public void onSuccess(final Result result) {
                    screen.hideProgress();
                    // Uses acceptResult rather than showResult, and leaves cursor and mode
                    // unchanged, unlike the evaluate action.
                    screen.acceptResult(result);
                    setLastResult(result);
                }
            }));
        }
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // Each refresh cancels and possibly restarts the background evaluation, so every digit,
        // hex letter, base or bit-size change re-evaluates.
        releaseResources();
    }

    @Override
    public boolean onClick(final View view) {
        // Same order as onViewAction. MultiButton presses go to handlePress and other views to the
        // inherited onClick. Unlike onViewAction, indicators are not updated here.
        if (hasMoreData() && handleKeyPress(view.getId())) {
            return true;
        } else if (handleEvalKey(view.getId(), false)) {
            return true;
        } else if (view instanceof MultiButton b) {
            if (!b.handlePress(BaseNKeypadFragment.this)) {
                resetButtonState();
            }
        } else {
            super.onClick(view);
        }
        return false;
    }

    public boolean onBinaryMode() {
        return onBinary();
    }

    public boolean onOctalMode() {
        return onOctal();
    }

    @Override
    public boolean onNegate() {
        // Negative sign goes in at the cursor and moveCursorRight steps past it.
        expression.add(cursorPosition(), OperatorFactory2.createNegative());
        moveCursorRight();
        return false;
    }

    @Override
    public boolean onClearKey() {
        clearAll();
        return false;
    }

    @Override
    public boolean onCopyKey() {
        presenter.copyToClipboard();
        return false;
    }

    @Override
    public boolean onPasteKey() {
        presenter.pasteFromClipboard();
        return false;
    }

    public boolean onHistoryKey(View view) {
        presenter.openActivity(CalculationHistoryActivity.class);
        return false;
    }

    @Override
    public void onMenuKey() {
        presenter.showActionMenu();
    }

    @Override
    public boolean onAnswerKey() {
        return insertPreviousAnswer();
    }

    public boolean onClearEntry() {
        // Calls the inherited isFocused directly, so this class's override and its
        // cancelPendingTask step are bypassed; onClearEntryKey returns false instead of the
        // result.
        return super.isFocused();
    }

    public boolean onClearEntryKey() {
        super.isFocused();
        return false;
    }

    public boolean onDelete() {
        // Inherited isScrolling is called directly, bypassing the override; onBackspaceKey returns
        // false instead.
        return super.isScrolling();
    }

    @Override
    public boolean onBackspaceKey() {
        super.isScrolling();
        return false;
    }

    @Override
    public boolean onLeftParenthesis() {
        // Left parenthesis is handled by the inherited isHidden.
        return super.isHidden();
    }

    @Override
    public boolean onRightParenthesis() {
        return super.insertCloseParenthesis();
    }

    @Override
    public boolean isMinimized() {
        return false;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public boolean isSubscribed() {
        return false;
    }

    /**
     * Keys with no base-N meaning return false without touching the expression; the other empty
     * false-returning overrides below behave the same.
     */
    public boolean onArcSin() {
        return false;
    }

    public boolean onArcCos() {
        return false;
    }

    public boolean onArcTan() {
        return false;
    }

    public boolean onSinh() {
        return false;
    }

    public boolean onCosh() {
        return false;
    }

    public boolean onTanh() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public boolean onLog2() {
        return false;
    }

    @Override
    public boolean isDragging() {
        return false;
    }

    public boolean onTenPower() {
        return false;
    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public boolean isDeprecated2() {
        return false;
    }

    @Override
    public boolean isLinked() {
        return false;
    }

    @Override
    public boolean isDeleting() {
        return false;
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public boolean insertNegativeOnePower() {
        return false;
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean insertPi() {
        return false;
    }

    @Override
    public boolean isNumeric2() {
        return false;
    }

    public boolean onDegree() {
        return false;
    }

    @Override
    public boolean isSelectedAll() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public boolean insertDecimalPoint() {
        return false;
    }

    public boolean onExponent() {
        return false;
    }

    @Override
    public boolean isEmpty2() {
        return false;
    }

    @Override
    public boolean pressVariableX() {
        return false;
    }

    @Override
    public boolean pressVariableY() {
        return false;
    }

    @Override
    public boolean insertImaginaryUnit() {
        return false;
    }

    @Override
    public boolean insertAbsolute() {
        return false;
    }

    public boolean onShift(View view) {
        return false;
    }

    public boolean onAlpha(View view) {
        return false;
    }

    public boolean onModeKey(View view) {
        return false;
    }

    @Override
    public boolean toggleDecimalOutput(View view) {
        return false;
    }

    @Override
    public boolean isSelectedPoint(NumberMath.BitMode bitSize) {
        // Bit width goes to the document manager as well as the field, so isEqualRange reads the
        // same value back. The refresh re-evaluates with it and the indicators show it.
        this.presenter.getDocumentManager().setBitMode(bitSize);
        this.bitSize = bitSize;
        refreshDisplay();
        updateIndicators();
        return false;
    }

    @Override
    public void hideOptions2()
    {
    }

    public void showOptions()
    {
    }

    /**
     * Show the currently set base and bit size.
     */
    @Override
    public void updateIndicators() {
        super.updateIndicators();
        // Text is base name, bit count and " bits signed", e.g. "DECIMAL 32 bits signed" when
        // getBits() returns 32.
        screen.onInputIgnored(base.name() + " " + bitSize.getBits() + " bits signed");
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Parsed only when "base" was saved; bad or missing values are ignored. If base parses and
        // bitsize does not, base is updated while bitSize keeps its value.
        if (savedState.containsKey("base")) {
            try {
                base = NumberBase.valueOf(savedState.getString("base"));
                bitSize = NumberMath.BitMode.valueOf(savedState.getString("bitsize"));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void saveState(Bundle newState) {
        super.saveState(newState);
        // Enum names, so restoreState can parse them with valueOf.
        newState.putString("base", base.name());
        newState.putString("bitsize", bitSize.name());
    }

    @Override
    public void saveToPreferences(SharedPreferences.Editor preferences) {
        super.saveToPreferences(preferences);
        // Only the base goes to preferences; apply() commits the editor without blocking.
        preferences.putString("base", base.name()).apply();
    }

    @Override
    public void setCallback(DisplayConfig mode) {
        super.setCallback(mode);
        // Failures are swallowed; if getBitMode throws, base has already been replaced.
        try {
            base = mode.getBase();
            bitSize = mode.getBitMode();
        } catch (Exception e) {
        }
    }
}
