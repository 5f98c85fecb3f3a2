/*
 * Handles the keys and menus of the keyboard layout reported as ModeRegistry.TI36, on top of
 * Ti84KeyboardListener, by editing the shared expression token list and switching the screen shown
 * by getView(). Clicks arrive through onClick or onViewAction, which dispatch the key, redraw, and
 * then call trackKeyPress. trackKeyPress counts consecutive presses of one key id and records a
 * Snapshot of token types, cursor and lastLockedFlag. Handlers such as onSinKey or onPiKey call
 * isRepeatingKey and, while that state is unchanged, pick an alternative from keyPressCount modulo
 * their cycle length. Stats and regression popups hand their selections to the apply*Result
 * methods, which build comma-separated argument lists. While the variables editor shows a single
 * operation, removeItem inserts tokens directly and applyActions returns to the home screen.
 */
package qualatra.editor;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.annotations.FeatureTag;
import qualatra.basic.ConversionPage;
import qualatra.basic.LogarithmPage;
import qualatra.basic.TrigonometryPage;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.buttons.MultiButton;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.catalog.MemoryMenu;
import qualatra.dialogs.PercentSettingsDialog;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.functions.ProbabilityFunctions;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.keys.Ti84KeyboardListener;
import qualatra.keyboard3.PageContract;
import qualatra.types.TokenType;
import qualatra.matrix.MatrixToken;
import qualatra.catalog.CombinedCatalog;
import qualatra.menu.ClearListsMenu;
import qualatra.menu2.ComplexMenu;
import qualatra.menu.FunctionTableMenu;
import qualatra.menu.MatrixMenu;
import qualatra.menu.RecallVarMenu;
import qualatra.menu.StatsMenu;
import qualatra.menu.VectorMenu;
import qualatra.numbers.NumberTokens;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.ui4.PageView;
import qualatra.ui4.ScreenController;
import qualatra.popup.StatsPopup;
import qualatra.screen.ListEditorView;
import qualatra.screen.ScreenType;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.seqcache.SeqCacheNames;
import qualatra.stats2.StatVariables;
import qualatra.token2.BlockTokens;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.util4.ViewAction;
import qualatra.evaluation.CalcTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import scientific.calculator.app.R;

public class CalcEditorScreen extends Ti84KeyboardListener implements EditorListener {

    /**
     * State after the previous key press; isRepeatingKey compares against it and each
     * trackKeyPress overwrites it.
     */
    public Snapshot snapshot = new Snapshot();
    /**
     * Id of the previously pressed key; null until trackKeyPress first runs, which also creates
     * the snapshot's type list, so testing this first keeps matchesState from reading an unset
     * list.
     */
    public Integer lastKeyId;
    /**
     * Shift mode read at the end of the previous trackKeyPress. The snapshot stores the value this
     * field had before that update, and isRepeatingKey compares the two, so a press counts as a
     * repeat only when they agree.
     */
    public boolean lastLockedFlag;
    /**
     * Number of consecutive presses of lastKeyId, starting at 1. Handlers run before trackKeyPress
     * increments it, so on the second press it still reads 1, which selects the first alternative
     * of every cycle.
     */
    public int keyPressCount;

    /**
     * Percent key
     * @return false
     */
    @Override
    public boolean canGoBack() {
        // The settings dialog is only offered when Logger2.warnEnabled is false; the percent
        // operator goes to removeItem either way.
        if (!Logger2.warnEnabled) {
            PercentSettingsDialog.showIfNeeded(presenter.getActivity());
        }
        removeItem(OperatorFactory2.createPercent());
        return false;
    }

    @Override
    public boolean showCatalogMenu(View v) {
        ViewUtils.disableBriefly(v);
        new CombinedCatalog(this.presenter).showPopup(this, v);
        return false;
    }

    @Override
    public void onAngleClick(View b) {
        ViewUtils.disableBriefly(b);
        new ConversionPage(this.presenter).showPopup(this, b);
    }

    @Override
    public boolean isFocused() {
        // Any pending request is cancelled before the screen is inspected. The second condition
        // groups as (table setup and empty entry) or variables editor or list/table edit mode;
        // each early branch switches screen and returns false without calling super.
        cancelPendingRequest();
        if (getView().getScreen() == ScreenType.TABLE_AUTO) {
            getView().setScreen(ScreenType.TI36_TABLE_SETUP);
            return false;
        } else if (getView().getScreen() == ScreenType.TI36_TABLE_SETUP && expression.isEmpty() || isVariablesEditor() || isListOrTableInEditMode()) {
            getView().setScreen(ScreenType.HOME);
            return false;
        }
        return super.isFocused();
    }

    /**
     * stat1var
     */
    @Override
    public void showOneVarStats(View v) {
        // The popup always opens over the home screen. applyOneVarStatsResult reads the selections
        // by position: index 0 from DATA, index 1 from FRQ.
        getView().setScreen(ScreenType.HOME);
        AppCompatActivity activity = presenter.getActivity();
        ArrayList<StatsPopup.Column> dataList = new ArrayList<>();
        ArrayList<Token> l1 = new ArrayList<>();
        l1.add(StatVariables.label1());
        l1.add(StatVariables.label2());
        l1.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("DATA", l1));
        ArrayList<Token> l2 = new ArrayList<>();
        l2.add(NumberTokens.one());
        l2.add(StatVariables.label1());
        l2.add(StatVariables.label2());
        l2.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("FRQ", l2));
        StatsPopup dropDownAdapter = new StatsPopup(activity, "1-Var Stats", dataList,
                values -> applyOneVarStatsResult(values));
        dropDownAdapter.showAsDropDown(v);
    }

    @Override
    public boolean showComplexMenu(View v) {
        ViewUtils.disableBriefly(v);
        new ComplexMenu(this.presenter).showPopup(this, v);
        return false;
    }

    @Override
    public boolean insertMultiply() {
        prependAnswerIfNeeded();
        removeItem(OperatorFactory2.createMul());
        return false;
    }

    public boolean showFunctionTableMenu(View v) {
        // Nothing opens while the function editor is already on screen; false is returned in both
        // cases.
        if (getView().getScreen() != ScreenType.TI36_TABLE_FUNCTION_EDITOR) {
            ViewUtils.disableBriefly(v);
            new FunctionTableMenu(this.presenter).showPopup(this, v);
        }
        return false;
    }

    @Override
    public boolean onViewAction(View buttonView, ViewAction<Boolean, PageContract> viewAction) {
        // handleKeyRepeat returns false on every path, so dispatch continues to viewAction; its
        // side effects (resetToNormalMode, inserting the previous answer) happen before the key's
        // own action.
        if (handleKeyRepeat(buttonView.getId())) {
            refreshDisplay();
            trackKeyPress(buttonView.getId());
            return true;
        }

        // A false result from the action resets the button state. Redraw and tracking come after
        // the action, so the snapshot describes the expression after this key's effect and the
        // next press of the same key with no edit in between matches it.
        boolean rc = viewAction.perform(this, buttonView);
        if (!rc) {
            resetButtonState();
        }
        refreshDisplay();
        trackKeyPress(buttonView.getId());
        return false;
    }

    @Override
    public void onPiKey(View arg1) {
        // Worked cycle: a first press inserts pi and trackKeyPress sets the count to 1; a second
        // press with no edit between sees 1 % 3 = 1 and calls isNumeric2; a third sees 2 and
        // inserts the imaginary unit; a fourth sees 3 % 3 = 0 and falls through to insertPi again.
        if (isRepeatingKey(arg1.getId())) {
            final int f = keyPressCount % 3;
            switch (f) {
                case 1:
                    isScrolling();
                    isNumeric2();
                    return;
                case 2:
                    isScrolling();
                    insertImaginaryUnit();
                    return;
                default:
                    break;
            }
        }
        insertPi();
    }

    public boolean insertVariableList(BaseExpr baseExpr) {
        // Acts only on the home screen; elsewhere it returns false with no effect. An operation
        // with an empty value shows a message naming its symbol instead of inserting anything.
        if (getView().getScreen() == ScreenType.HOME) {
            if (!baseExpr.getValue().isEmpty()) {
                ExpressionList toks = new ExpressionList();
                // With an empty entry the operation is applied to the last result, or to the
                // last-entry stat value when there is no result. Example: last result 5 and
                // operation tokens ×2 give 5 ×2, which applyActions then evaluates.
                if (expression.isEmpty()) {
                    toks.addAll((lastResult != null ? lastResult.getComponents() : StatVariables.lastEntryProperty().getValue()).shallowCopy());
                }
                toks.addAll(baseExpr.getValue().shallowCopy());
                removeItems(toks.toArray(new Token[0]));
                return applyActions();
            } else {
                getView().onTextReceived(baseExpr.getSymbol() + " is not defined");
            }
        }
        return false;
    }

    /**
     * Inserts ×10^□ and puts the cursor into the exponent box.
     */
    @Override
    public void onExponentKey() {
        InfixOperator op = OperatorFactory2.createPower();
        Token ob = BracketFactory.createSuperscriptOpen();
        Bracket cb = BracketFactory.createSuperscriptClose();
        // Registers the power operator and the closing bracket as dependencies of the opening
        // bracket before anything is inserted.
        ob.addDependencies(op, cb);
        // Seven tokens go in at the cursor: ×, 1, 0, power, superscript open, placeholder square,
        // superscript close. Offset 5 from idx is the placeholder square, so the next input lands
        // in the exponent.
        int idx = cursorPosition();
        expression.insertItems(idx, OperatorFactory2.createMul(), NumberTokens.one(), NumberTokens.zero(), op, ob, BlockTokens.whiteSquareToken(), cb);
        getView().setCursorIndex(idx + 5);
        refreshDisplay();
    }

    @Override
    public void onTanKey(View arg1) {
        // Cycle of four: counts 1, 2 and 3 pass the arcTan, tanh and ln functions to
        // handleRequest; count 0, like a first press, calls isSubscribed.
        if (isRepeatingKey(arg1.getId())) {
            final int f = keyPressCount % 4;
            switch (f) {
                case 1:
                    isScrolling();
                    handleRequest(FunctionFactory.arcTanFunction());
                    return;
                case 2:
                    isScrolling();
                    handleRequest(FunctionFactory.tanhFunction());
                    return;
                case 3:
                    isScrolling();
                    handleRequest(FunctionFactory.lnFunction());
                    return;
                default:
                    break;
            }
        }
        isSubscribed();
    }

    /**
     * An operator key pressed first on an empty home entry starts from the previous answer.
     */
    private void prependAnswerIfNeeded() {
        // Called by the multiply, divide and integer-divide keys; insertSubtract does not call it,
        // so a minus on an empty entry gets no previous answer.
        if (expression.isEmpty() && getView().getScreen() == ScreenType.HOME) {
            insertPreviousAnswer();
        }
    }

    public final void notifyCursorSnapshot() {
        // Stores the current token types and cursor together with lastLockedFlag as it stands
        // before trackKeyPress refreshes it.
        this.snapshot.saveState(this.expression, cursorPosition(), lastLockedFlag);
    }

    public final boolean isRepeatingKey(int id) {
        // A repeat needs the same key id and an expression whose length, token types and cursor
        // equal the snapshot, so any edit or cursor move between presses restarts the key at its
        // default action.
        return lastKeyId != null && lastKeyId == id && snapshot.matchesState(this.expression, cursorPosition(), lastLockedFlag);
    }

    public final void trackKeyPress(int id) {
        // A different key id restarts the count at 1 and remembers the new id.
        if (lastKeyId != null && lastKeyId == id) {
            keyPressCount = keyPressCount + 1;
        } else {
            lastKeyId = id;
            keyPressCount = 1;
        }
        // The snapshot is taken before lastLockedFlag is refreshed from isShiftMode, so the stored
        // flag lags one press behind the field.
        notifyCursorSnapshot();
        lastLockedFlag = isShiftMode();
    }

    public final boolean handleKeyRepeat(int keyId) {
        // Every path returns false; callers rely only on its side effects. Without more data
        // nothing happens at all.
        if (!hasMoreData()) {
            return false;
        }
        // When handleEditorKey reports true, resetToNormalMode runs before the key itself is
        // handled.
        if (handleEditorKey(keyId)) {
            resetToNormalMode();
        }
        // Keys accepted by isAlternateKeyInHome first get the previous answer inserted.
        if (isAlternateKeyInHome(keyId)) {
            insertPreviousAnswer();
            return false;
        }
        return false;
    }

    /**
     * Inserts a quotient operator named int÷, prefixed by the previous answer on an empty home
     * entry.
     */
    public boolean onIntDivideKey() {
        prependAnswerIfNeeded();
        removeItem(OperatorFactory2.createNamedQuotient("int÷"));
        return false;
    }

    public final boolean isFunctionEditor() {
        return getView().getScreen().equals(ScreenType.TI36_TABLE_FUNCTION_EDITOR);
    }

    public final boolean isOperationEditorActive() {
        // True only on the variables editor screen when its controller is a PageView with exactly
        // one page whose variable name is ti36operation, ti36operation1 or ti36operation2; the
        // first name is compared case-sensitively, the other two ignoring case.
        boolean rc = false;
        ScreenType s = getView().getScreen();
        if (s == ScreenType.VARIABLES_EDITOR) {
            ScreenController view = getView().getScreenView(s);
            if (view instanceof PageView) {
                List<BaseExpr> toks = ((PageView) view).getPages();
                if (toks.size() == 1) {
                    String varName = toks.get(0).getVarName();
                    if (varName.equals("ti36operation")
                            || varName.equalsIgnoreCase("ti36operation1")
                            || varName.equalsIgnoreCase("ti36operation2")
                    ) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    @Override
    public void onLogKey(View arg1) {
        // Cycle of three: count 1 calls hideOptions2, count 2 inserts the log base, and count 0 or
        // a non-repeated press calls isReadOnly.
        if (isRepeatingKey(arg1.getId())) {
            final int f = keyPressCount % 3;
            if (f != 0) {
                if (f == 1) {
                    isScrolling();
                    hideOptions2();
                    return;
                }
                if (f == 2) {
                    isScrolling();
                    insertLogBase();
                }
                return;
            }
        }
        isReadOnly();
    }

    @Override
    public void showLogarithmPage(View arg1) {
        ViewUtils.disableBriefly(arg1);
        new LogarithmPage(this.presenter).showPopup(this, arg1);
    }

    public final void applyOneVarStatsResult(List values) {
        // Fewer than two selections do nothing. handleRequest receives the one-variable stats
        // function before the arguments are passed to removeItems.
        if (values.size() >= 2) {
            handleRequest(SeqCacheNames.oneVarStatsFunction());
            // A frequency of type DIGIT_1 is left out, giving a single argument; otherwise the
            // arguments are data, comma, frequency.
            if (((Token) values.get(1)).getType() == TokenType.DIGIT_1) {
                removeItems((Token) values.get(0));
                return;
            } else {
                removeItems((Token) values.get(0), TokenFactory.commaToken(), (Token) values.get(1));
                return;
            }
        }
    }

    @Override
    public void refreshListEditor() {
        // Does nothing unless the presenter is a ListEditorView; insertMatrixInList follows the
        // same rule.
        if (this.presenter instanceof ListEditorView) {
            ((ListEditorView) this.presenter).refreshItems();
        }
    }

    public final void applyRegressionResult(ParameterizedFunction function, List values) {
        // Expects four selections in column order: x data, y data, frequency and the RegEQ→f(x)
        // choice; fewer do nothing.
        if (values.size() >= 4) {
            handleRequest(function);
            ExpressionList tokens = new ExpressionList();
            tokens.append((Token) values.get(0));
            tokens.append((Token) values.get(1));
            // Frequency is dropped when its type is DIGIT_1, and the function variable is appended
            // only when the last choice reads YES, ignoring case.
            if (((Token) values.get(2)).getType() != TokenType.DIGIT_1) {
                tokens.append((Token) values.get(2));
            }
            if (((Token) values.get(3)).getSymbol().equalsIgnoreCase("YES")) {
                tokens.append(StatVariables.ti36FunctionVariable());
            }
            ExpressionList tokens2 = new ExpressionList();
            // Joins the collected arguments with a comma after each token except the last.
            // Example: x, y and the function variable with frequency dropped are 3 tokens,
            // becoming 5: x , y , var.
            int xx = 0;
            while (xx < tokens.size()) {
                tokens2.append(tokens.get(xx));
                if (xx != tokens.size() - 1) {
                    tokens2.append(TokenFactory.commaToken());
                }
                xx++;
            }
            removeItems(tokens2.toArray(new Token[0]));
        }
    }

    public final void applyTwoVarStatsResult(List values) {
        // Same scheme as the one-variable case with three selections: x, comma, y, plus a further
        // comma and frequency unless the frequency has type DIGIT_1.
        if (values.size() >= 3) {
            handleRequest(SeqCacheNames.twoVarStatsFunction());
            if (((Token) values.get(2)).getType() == TokenType.DIGIT_1) {
                removeItems((Token) values.get(0), TokenFactory.commaToken(), (Token) values.get(1));
                return;
            } else {
                removeItems((Token) values.get(0), TokenFactory.commaToken(), (Token) values.get(1), TokenFactory.commaToken(), (Token) values.get(2));
                return;
            }
        }
    }

    @Override
    public boolean toggleDecimalOutput(View v) {
        // setGrouping always receives the negation of isDegreeMode, so each press flips that
        // setting. Without a last result, or off the home screen, only the display is redrawn and
        // true is returned.
        if (lastResult == null || getView().getScreen() != ScreenType.HOME) {
            presenter.getDocumentManager().setGrouping(!presenter.getDocumentManager().isDegreeMode());
            refreshDisplay();
            return true;
        }
        boolean decimal = !presenter.getDocumentManager().isDegreeMode();
        presenter.getDocumentManager().setGrouping(decimal);
        // When hasMoreData reports true, the entry is replaced by the last result's components and
        // evaluated again with the flipped setting; otherwise only a redraw follows.
        boolean rc = hasMoreData();
        if (rc) {
            expression.replaceWithAll(lastResult.getComponents());
            getView().setExpression(expression);
            return applyActions();
        }
        refreshDisplay();
        return false;
    }

    @FeatureTag
    @Override
    public void editOperation() {
        // Opens the stored operation property through onEquationSelected; editOperation1 and
        // editOperation2 do the same for their own properties.
        onEquationSelected(StatVariables.ti36OperationProperty());
    }

    /**
     * Decides whether the entry is cleared before the pressed key is handled.
     */
    public final boolean handleEditorKey(int id) {
        // The six ids in the first group never clear; the next id depends on shift mode. Outside
        // matrix, system and list or table editing any other key returns true without clearing.
        // Inside those editors one id needs shift, one never clears, one is kept while a list or
        // table is edited, and any other key empties the entry and puts the cursor at 0 before
        // returning true.
        switch (id) {
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return false;
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return isShiftMode();
            default:
                if (!isMatrixOrSystemEditor() && !isListOrTableInEditMode()) {
                    return true;
                }
                if (id == R.id.jpomkrmgpfyivjyipbghzvdgoasjnl) {
                    if (!isShiftMode()) {
                        return false;
                    }
                }
                if (id == R.id.ecirsvnxrwxetbsvobbheexjlabzfs) {
                    return false;
                }
                if (!isListOrTableInEditMode() || id != R.id.z_nxttvufrsgqx_gaeooomeobnmufg) {
                    expression.clear();
                    screen.setCursorIndex(0);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void editOperation2() {
        onEquationSelected(StatVariables.ti36Operation2Property());
    }

    public final boolean isAlternateKeyInHome(int id) {
        // Holds only for the two listed ids, without shift, on the home screen.
        return (id == R.id.mqvtaxlzptwzbnucuifqtfpkukanc_ || id == R.id.xweldssecrmobzrngaeqj_zfprapmi) && !isShiftMode() && getView().getScreen() == ScreenType.HOME;
    }

    @Override
    public boolean insertSubtract() {
        removeItem(OperatorFactory2.createSubtract());
        return false;
    }

    @Override
    public boolean onTableKey() {
        this.presenter.refreshMenu();
        return false;
    }

    @Override
    public boolean removeItem(Token token) {
        // In the single-operation editor the token is inserted at the cursor and the cursor moves
        // one place right, bypassing the superclass. Both paths return false. The insert keys of
        // this class that call removeItem all follow this rule in that editor.
        if (isOperationEditorActive()) {
            expression.add(cursorPosition(), token);
            screen.setCursorIndex(cursorPosition() + 1);
            refreshDisplay();
            return false;
        }
        super.removeItem(token);
        return false;
    }

    @Override
    public boolean runOperation2(View v) {
        ViewUtils.disableBriefly(v);
        return insertVariableList(StatVariables.ti36Operation2Property());
    }

    @Override
    public boolean insertDivide() {
        prependAnswerIfNeeded();
        removeItem(OperatorFactory2.createDivide());
        return false;
    }

    @Override
    public void showRegression(View v, final ParameterizedFunction function) {
        // Four columns: x data and y data built from the same three labels, frequency with one
        // plus the labels, and a NO/YES choice that applyRegressionResult reads by position.
        getView().setScreen(ScreenType.HOME);
        AppCompatActivity activity = presenter.getActivity();
        ArrayList<StatsPopup.Column> dataList = new ArrayList<>();
        ArrayList<Token> l1 = new ArrayList<>();
        l1.add(StatVariables.label1());
        l1.add(StatVariables.label2());
        l1.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("xDATA", l1));
        ArrayList<Token> l12 = new ArrayList<>();
        l12.add(StatVariables.label1());
        l12.add(StatVariables.label2());
        l12.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("yDATA", l12, 1));
        ArrayList<Token> l2 = new ArrayList<>();
        l2.add(NumberTokens.one());
        l2.add(StatVariables.label1());
        l2.add(StatVariables.label2());
        l2.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("FRQ", l2));
        ArrayList<Token> l3 = new ArrayList<>();
        l3.add(new StringToken("NO"));
        l3.add(new StringToken("YES"));
        dataList.add(new StatsPopup.Column("RegEQ→f(x)", l3));
        StatsPopup dropDownAdapter = new StatsPopup(activity,
                function.getDisplayName(),
                dataList,
                values -> applyRegressionResult(function, values));
        dropDownAdapter.showAsDropDown(v);
    }

    @Override
    public boolean showMemoryMenu(View v) {
        // Unlike the other menu keys here, the button is disabled after the popup is shown rather
        // than before.
        new MemoryMenu(this.presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
        return false;
    }

    @Override
    public void onCosKey(View arg1) {
        if (isRepeatingKey(arg1.getId())) {
            // Cycle of four like onSinKey: 1 arcCos, 2 cosh, 3 arcCosh through handleRequest;
            // count 0 calls isStackable, which is also the non-repeated action.
            final int f = keyPressCount % 4;
            if (f == 0) {
                isStackable();
                return;
            }
            if (f == 1) {
                isScrolling();
                handleRequest(FunctionFactory.arcCosFunction());
                return;
            }
            ParameterizedFunction pf;
            if (f == 2) {
                isScrolling();
                pf = FunctionFactory.coshFunction();
            } else {
                if (f != 3) {
                    return;
                }
                isScrolling();
                pf = FunctionFactory.arcCoshFunction();
            }
            handleRequest(pf);
            return;
        }
        isStackable();
    }

    /**
     * Inserts a variable; repeated presses cycle through the variables.
     */
    @Override
    public void onVariableKey(View arg0) {
        BaseExpr e;
        if (isRepeatingKey(arg0.getId())) {
            // Eight-step cycle over blankVariable I, N, V, T, P, Q, A, C: a first press gives I,
            // the second N, and the ninth consecutive press (count 8, 8 % 8 = 0) returns to I.
            // Only case 0 skips isScrolling.
            final int f = keyPressCount % 8;
            switch (f) {
                case 0:
                    e = ExprFactory.blankVariableI();
                    break;
                case 1:
                    isScrolling();
                    e = ExprFactory.blankVariableN();
                    break;
                case 2:
                    isScrolling();
                    e = ExprFactory.blankVariableV();
                    break;
                case 3:
                    isScrolling();
                    e = ExprFactory.blankVariableT();
                    break;
                case 4:
                    isScrolling();
                    e = ExprFactory.blankVariableP();
                    break;
                case 5:
                    isScrolling();
                    e = ExprFactory.blankVariableQ();
                    break;
                case 6:
                    isScrolling();
                    e = ExprFactory.blankVariableA();
                    break;
                case 7:
                    isScrolling();
                    e = ExprFactory.blankVariableC();
                    break;
                default:
                    return;
            }
        } else {
            e = ExprFactory.blankVariableI();
        }
        removeItem(e);
    }

    @Override
    public boolean showTrigonometryPage(View v) {
        ViewUtils.disableBriefly(v);
        new TrigonometryPage(this.presenter).showPopup(this, v);
        return false;
    }

    @Override
    public boolean applyActions(CalcTask.ChartData... callbacks) {
        // While the single-operation editor is shown, the evaluate action just returns to the home
        // screen and reports true; super is not called, so the entry is not evaluated.
        if (isOperationEditorActive()) {
            getView().setScreen(ScreenType.HOME);
            return true;
        }
        return super.applyActions(callbacks);
    }

    @Override
    public boolean showVectorMenu(View view) {
        ViewUtils.disableBriefly(view);
        new VectorMenu(this.presenter).showPopup(this, view);
        return false;
    }

    @Override
    public void insertRandomInt() {
        // Passes the randint function, aliased RandomInt, with the argument labels min and max to
        // askPermissions.
        askPermissions(FunctionFactory.aliasedFunction("randint", "RandomInt"), Arrays.asList("min", "max"));
    }

    /**
     * Shows the 2-Var Stats popup.
     */
    @Override
    public void showTwoVarStats(View v) {
        // Same columns as the regression popup without the RegEQ choice; applyTwoVarStatsResult
        // reads x, y and frequency by position.
        getView().setScreen(ScreenType.HOME);
        AppCompatActivity activity = presenter.getActivity();
        ArrayList<StatsPopup.Column> dataList = new ArrayList<>();
        ArrayList<Token> l1 = new ArrayList<>();
        l1.add(StatVariables.label1());
        l1.add(StatVariables.label2());
        l1.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("xDATA", l1));
        ArrayList<Token> l12 = new ArrayList<>();
        l12.add(StatVariables.label1());
        l12.add(StatVariables.label2());
        l12.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("yDATA", l12, 1));
        ArrayList<Token> l2 = new ArrayList<>();
        l2.add(NumberTokens.one());
        l2.add(StatVariables.label1());
        l2.add(StatVariables.label2());
        l2.add(StatVariables.label3());
        dataList.add(new StatsPopup.Column("FRQ", l2));
        StatsPopup dropDownAdapter = new StatsPopup(activity,
                "2-Var Stats",
                dataList,
                values -> applyTwoVarStatsResult(values)
        );
        dropDownAdapter.showAsDropDown(v);
    }

    @Override
    public boolean showRecallMenu(View v) {
        ViewUtils.disableBriefly(v);
        new RecallVarMenu(this.presenter).showPopup(this, v);
        return false;
    }

    @Override
    public void insertMatrixInList(MatrixToken token) {
        if (this.presenter instanceof ListEditorView) {
            ((ListEditorView) this.presenter).showItems(token);
        }
    }

    @Override
    public void onLnKey(View arg1) {
        if (isRepeatingKey(arg1.getId())) {
            // Two-step cycle: odd counts call isScrolling twice and then isFlipped; count 0 and a
            // first press call isValid.
            final int f = keyPressCount % 2;
            if (f == 0) {
                isValid();
                return;
            }
            if (f == 1) {
                isScrolling();
                isScrolling();
                isFlipped();
            }
            return;
        }
        isValid();
    }

    @Override
    public boolean onClick(final View v) {
        // Same order as onViewAction: a MultiButton handles itself and the button state is reset
        // when it reports false; other views go to the superclass handler. The press is tracked
        // only after the redraw.
        if (handleKeyRepeat(v.getId())) {
            refreshDisplay();
            trackKeyPress(v.getId());
            return true;
        } else if (v instanceof MultiButton) {
            if (!((MultiButton) v).handlePress(this)) {
                resetButtonState();
            }
        } else {
            super.onClick(v);
        }
        refreshDisplay();
        trackKeyPress(v.getId());
        return false;
    }

    @Override
    public void showProbabilityMenu(View v) {
        ViewUtils.disableBriefly(v);
        new ProbabilityFunctions(this.presenter).showPopup(this, v);
    }

    @Override
    public boolean showStatsMenu(View v) {
        ViewUtils.disableBriefly(v);
        new StatsMenu(this.presenter).showPopup(this, v);
        return false;
    }

    @Override
    public boolean isResizable() {
        // Passes the factorial operator to removeItem; onProbabilityKey uses this as its default
        // action.
        removeItem(OperatorFactory2.createFactorial());
        return false;
    }

    @Override
    public void editOperation1() {
        onEquationSelected(StatVariables.ti36Operation1Property());
    }

    @Override
    public Mode currentKeyboardLayout() {
        return ModeRegistry.TI36;
    }

    @Override
    public boolean onMatrixClick(View v) {
        ViewUtils.disableBriefly(v);
        new MatrixMenu(this.presenter).showPopupAtDefault(this, v);
        return false;
    }

    public boolean onDataKey(View v) {
        // Outside the list editor updateListEditor is called; inside it the clear-lists menu is
        // offered.
        ScreenType screenType = getView().getScreen();
        ScreenType listEditor = ScreenType.LIST_EDITOR;
        ViewUtils.disableBriefly(v);
        if (screenType != listEditor) {
            this.presenter.updateListEditor();
        } else {
            new ClearListsMenu(this.presenter).showPopup(this, v);
        }
        return false;
    }

    @Override
    public boolean showMatrixMenu(View view) {
        ViewUtils.disableBriefly(view);
        new MatrixMenu(this.presenter).showPopup(this, view);
        return false;
    }

    @Override
    public void insertPercent() {
        // Goes through removeItem, so in the operation editor the percent token lands at the
        // cursor.
        removeItem(TokenFactory.percentToken());
    }

    @Override
    public void onSinKey(View arg1) {
        if (isRepeatingKey(arg1.getId())) {
            // Cycle of four: 1 arcSin, 2 sinh, 3 arcSinh through handleRequest; count 0 and a
            // first press call isMinimized.
            final int f = keyPressCount % 4;
            if (f == 0) {
                isMinimized();
                return;
            }
            if (f == 1) {
                isScrolling();
                handleRequest(FunctionFactory.arcSinFunction());
            } else {
                ParameterizedFunction pf;
                if (f == 2) {
                    isScrolling();
                    pf = FunctionFactory.sinhFunction();
                } else {
                    if (f != 3) {
                        return;
                    }
                    isScrolling();
                    pf = FunctionFactory.arcSinhFunction();
                }
                handleRequest(pf);
            }
            return;
        }
        isMinimized();
    }

    @Override
    public void onProbabilityKey(View arg1) {
        if (isRepeatingKey(arg1.getId())) {
            // Cycle of three: 1 calls isExpanded, 2 inserts a combination, and count 0 or a first
            // press fall back to isResizable, which passes the factorial operator.
            final int f = keyPressCount % 3;
            if (f != 0) {
                if (f == 1) {
                    isScrolling();
                    isExpanded();
                    return;
                }
                if (f == 2) {
                    isScrolling();
                    insertCombination();
                }
                return;
            }
        }
        isResizable();
    }

    @Override
    public EvaluationConfig currentAngleMode() {
        // In the table function editor the name x is added to the config's kept variable names.
        EvaluationConfig cfg = super.currentAngleMode();
        if (this.isFunctionEditor()) {
            cfg.addKeptVariableNames("x");
        }
        return cfg;
    }

    /**
     * Applies operation 1.
     */
    @Override
    public boolean runOperation1(View v) {
        ViewUtils.disableBriefly(v);
        return insertVariableList(StatVariables.ti36Operation1Property());
    }

    @Override
    public boolean runOperation(View v) {
        ViewUtils.disableBriefly(v);
        return insertVariableList(StatVariables.ti36OperationProperty());
    }

    /**
     * Token types, cursor and modifier state recorded after the last key press,
     * used to recognise repeated presses of the same key.
     */
    public static class Snapshot {
        /**
         * Cursor index at the last saveState.
         */
        public int cursor;
        /**
         * Token type of each entry position; null until the first saveState, which trackKeyPress
         * performs before lastKeyId can be tested as non-null.
         */
        public ArrayList<TokenType> argTypes;
        public boolean flag;

        public Snapshot() {
        }

        /**
         * Reuses one list: clears it, sizes it to the expression and appends each token's type in
         * order.
         */
        public void saveState(ExpressionList expression, int index, boolean flag) {
            this.flag = flag;
            if (this.argTypes == null) {
                this.argTypes = new ArrayList<>();
            }
            this.argTypes.clear();
            this.argTypes.ensureCapacity(expression.size());
            Iterator<Token> iterator = expression.iterator();
            while (iterator.hasNext()) {
                this.argTypes.add(iterator.next().getType());
            }
            this.cursor = index;
        }

        public boolean matchesState(ExpressionList expression, int index, boolean flag) {
            // Cheap checks first: cursor, flag and length; then each position's type is compared
            // by identity. Only types are compared, not token values.
            if (this.cursor != index || this.flag != flag || this.argTypes.size() != expression.size()) {
                return false;
            }
            for (int x = 0; x < expression.size(); x++) {
                if (!(this.argTypes.get(x) == expression.get(x).getType())) {
                    return false;
                }
            }
            return true;
        }
    }
}
