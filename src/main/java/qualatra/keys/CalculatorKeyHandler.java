/*
 * Routes key presses for a TI-84 style keyboard. onClick and onViewAction first run
 * handleKeyPress, which may clear the expression for HOME screen shortcuts or reset to normal
 * mode. They then hand the press to a MultiButton, a ViewAction or the superclass, and finally
 * refresh the indicators. Menu keys open catalog or help popups on the pressed view, and several
 * keys call into the adapter only when it is a Ti84Presenter. The alphaLocked2 flag, flipped by
 * toggleRecall, changes what removeItem does with its next argument, and onTokenSelected,
 * onGraphTypeSelected and onReturnHome all go through that path.
 */
package qualatra.keys;

import android.view.View;

import qualatra.catalog.AngleCatalog;
import qualatra.catalog.CombinedCatalog;
import qualatra.catalog.ExpressionHelpPages;
import qualatra.catalog.BooleanHelpPages;
import qualatra.catalog.FunctionHelper;
import qualatra.catalog.MathCatalog;
import qualatra.catalog.MatrixCatalog;
import qualatra.catalog.MemoryMenu;
import qualatra.catalog.ExpressionHelpPages;
import qualatra.catalog.StatisticsHelpPages;
import qualatra.catalog.StatsMenu;
import qualatra.display2.DisplayState;
import qualatra.annotations.HelpTopic;
import qualatra.keyboard3.PageContract;
import qualatra.util2.ViewUtils;
import qualatra.screen.ScreenType;
import qualatra.screen.Ti84Presenter;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.math.GraphMode;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.token2.Token;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.util4.ViewAction;

import scientific.calculator.app.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalculatorKeyHandler extends Ti84KeyboardListener implements KeyActionListener {
    /**
     * toggleRecall toggles this flag, and isFocused clears it. removeItem consumes it on its next
     * call. applyButtonModeStyle shows it as the memory indicator.
     */
    private final AtomicBoolean alphaLocked2 = new AtomicBoolean(false);

    /**
     * Its result is false on every path, so callers always go on to their normal click handling.
     * The method works only through its side effects, and those run only while hasMoreData() is
     * true.
     */
    private boolean handleKeyPress(View key) {
        if (!hasMoreData()) return false;
        // Runs before the skip check, so a HOME shortcut key pressed without shift can clear the
        // expression and still reach resetToNormalMode below.
        if (isHomeKeyShortcut(key.getId())) clearExpression();
        // Any key that shouldSkipKey does not exempt resets the keyboard to normal mode.
        if (shouldSkipKey(key)) {
            resetToNormalMode();
            return false;
        }
        return false;
    }

    /**
     * Returns false to exempt a key from the mode reset in handleKeyPress, and true otherwise. Six
     * fixed ids are always exempt, and a few more are exempt only in the editor states checked
     * below. In the matrix, system, list or table editors, a non-exempt key also empties the
     * expression, so one press there both clears input and resets the mode.
     */
    @HelpTopic(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg")
    private boolean shouldSkipKey(View key) {
        switch (key.getId()) {
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
            case R.id.owktbslkgilmgjcwclalmujyzegcst: return false;
        }
        // Checked before the editor branch, so during auto-table editing this key stays exempt
        // even when an editor check below would also match.
        if (isAutoTableEditing() && key.getId() == R.id.mqvtaxlzptwzbnucuifqtfpkukanc_) {
            return false;
        }
        if (isMatrixOrSystemEditor()
                || isListOrTableInEditMode()) {
            // Exempt only as a plain press: with shift or alpha active, the same key falls through
            // to the clearing below.
            if (key.getId() == R.id.jpomkrmgpfyivjyipbghzvdgoasjnl && !isShiftMode() && !isAlphaActive()) {
                return false;
            }
            if (isListOrTableInEditMode() && key.getId() == R.id.z_nxttvufrsgqx_gaeooomeobnmufg) {
                return false;
            }
            // Emptying the expression also moves the cursor to index 0, so the cursor index is not
            // left beyond the end of the emptied expression.
            expression.clear();
            screen.setCursorIndex(0);
            return true;
        }
        // Outside the editors, every key not exempted above returns true.
        return true;
    }

    /**
     * True only on the HOME screen, for one of five ids, and only while shift mode is off. A
     * shifted press of the same key, or any press on another screen, returns false. The id
     * mqvtaxlzptwzbnucuifqtfpkukanc_ is also the key exempted during auto-table editing in
     * shouldSkipKey.
     */
    private boolean isHomeKeyShortcut(int id) {
        if (getView().getScreen() != ScreenType.HOME) return false;
        switch (id) {
            case R.id.dapqyuvorhkydephidhmectlquak_l:
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_: return !isShiftMode();
        }
        return false;
    }

    @Override
    public void onAngleClick(View v) {
        new AngleCatalog(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
    }

    @Override
    public void onMathMenuClick(View v) {
        new CombinedCatalog(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
    }

    /**
     * The flag is cleared on every call, before and regardless of the superclass result, so merely
     * querying focus cancels a pending recall.
     */
    @Override
    public boolean isFocused() {
        alphaLocked2.set(false);
        return super.isFocused();
    }

    @Override
    public void onRecallClick(View v) {
        new StatisticsHelpPages(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
    }

    /**
     * The view is disabled first. The default table is exported only when the adapter is a
     * Ti84Presenter; otherwise the press does nothing else.
     */
    @Override
    public void onEditorClick(View v) {
        ViewUtils.disableBriefly(v);
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).exportDefaultTable();
    }

    @Override
    public boolean onMemoryClick(View v) {
        new MemoryMenu(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
        return false;
    }

    @Override
    public boolean onDismissClick(View v) {
        ViewUtils.disableBriefly(v);
        presenter.dismissDialog();
        return false;
    }

    /**
     * Runs the superclass styling first and sets the memory indicator afterwards, so the flag's
     * value is the last one written to memory on the display.
     */
    @Override
    public void applyButtonModeStyle(DisplayState display) {
        super.applyButtonModeStyle(display);
        display.setMemory(alphaLocked2.get());
    }

    @Override
    public void onAppClick(View v) {
        ViewUtils.disableBriefly(v);
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).openSettings();
    }

    @Override
    public void onVarsClick(View v) {
        new FunctionHelper(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
    }

    /**
     * Same routing as onClick, except that the press goes to the supplied ViewAction instead of a
     * MultiButton.
     */
    @Override
    @HelpTopic
    public boolean onViewAction(View v, ViewAction<Boolean, PageContract> onClick) {
        if (handleKeyPress(v)) {
            updateIndicators();
            return true;
        }
        // The button state is reset when the action reports that it did not handle the press,
        // unless alpha lock is on and the connection mode is ALPHA. Example: perform returns
        // false, alphaLocked is true and the mode is ALPHA, so resetButtonState is skipped.
        if (!onClick.perform(this, v) && (!alphaLocked.get() || !getConnection().equals(ButtonMode.ALPHA)))
            resetButtonState();
        // The indicators are updated on both the handled and unhandled paths.
        updateIndicators();
        return false;
    }

    /**
     * In the variables editor the press recalculates the variable through the presenter instead of
     * running the superclass behaviour. Both paths return false.
     */
    @Override
    public boolean onRecalculate(View view) {
        if (isVariablesEditor())
            ((Ti84Presenter) presenter).recalculateVariable();
        else super.onRecalculate(view);
        return false;
    }

    /**
     * Inserts a list function token and an opening bracket at the cursor, plus a closing bracket
     * when the document manager's isEnabledN() is true. Each token is registered as a dependency
     * of the one before it. The cursor moves two places in both cases. Example: from cursor 4,
     * tokens land at 4, 5 and possibly 6, and the cursor ends at 6, just after the opening bracket
     * and before any closing one.
     */
    @Override
    public void insertBracketPair() {
        Token left = FunctionFactory.listFunction();
        Token open = BracketFactory.createListOpenFromString("[");
        left.addDependencies(open);
        int cursor = cursorPosition();
        if (presenter.getDocumentManager().isEnabledN()) {
            Bracket close = BracketFactory.createListCloseFromString("]");
            open.addDependencies(close);
            expression.insertItems(cursor, left, open, close);
        } else
            expression.insertItems(cursor, left, open);
        screen.setCursorIndex(cursor + 2);
        refreshDisplay();
    }

    @Override
    public void onReturnHome() {
        // Hands a newly built closing list bracket to removeItem, so a pending recall flag is
        // cleared on the way.
        removeItem(BracketFactory.createListCloseFromString("]"));
    }

    @Override
    public void onShortcutClick(View v) {
        new ExpressionHelpPages(presenter).showPopup(this, v);
    }

    @Override
    @HelpTopic(description = "Alpha [F2]: open FUNC shortcut menu")
    public void onAlphaFuncMenuClick(View v) {
        // Index 1 picks the small ExpressionHelpPages popup for FUNC; onAlphaFracMenuClick uses 0
        // and onAlphaShortcutMenuClick uses 2.
        new ExpressionHelpPages(presenter).showSmallPopup(this, v, 1);
        ViewUtils.disableBriefly(v);
    }

    /**
     * Exports the table with a null argument, and only when the adapter is a Ti84Presenter. The
     * view is disabled either way.
     */
    @Override
    @HelpTopic
    public void onFuncClick(View v) {
        ViewUtils.disableBriefly(v);
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).exportTable(null);
    }

    @Override
    public void onTokenSelected(BaseExpr expr) {
        // Goes through removeItem, so while the recall flag is set, the tokens from the expression
        // value's deepCopy() are passed to removeItems instead of the expression itself.
        removeItem(expr);
    }

    @Override
    public void onHideClick(View v) {
        ViewUtils.disableBriefly(v);
        presenter.hideWindow();
    }

    @Override
    @HelpTopic(category = "TEST (Relational) Operations; TEST LOGIC (Boolean) Operations", chapter = "Chapter 2: Math, Angle, and Test Operations")
    public boolean onTestClick(View v) {
        new BooleanHelpPages(presenter).showPopup(this, v);
        return false;
    }

    @Override
    @HelpTopic(description = "Alpha [F1]: open FRAC shortcut menu")
    public void onAlphaFracMenuClick(View v) {
        new ExpressionHelpPages(presenter).showSmallPopup(this, v, 0);
        ViewUtils.disableBriefly(v);
    }

    @Override
    public void onStatClick(View v) {
        new StatsMenu(presenter).showPopup(this, v);
        ViewUtils.disableBriefly(v);
    }

    @Override
    public void openGraphEditor() {
        getView().setScreen(ScreenType.GRAPH_EDITOR);
    }

    @Override
    public void openStatPlotEditor(View v) {
        ViewUtils.disableBriefly(v);
        getView().setScreen(ScreenType.STAT_PLOT_EDITOR);
    }

    @Override
    public boolean onMathCatalogClick(View v) {
        new MathCatalog(presenter).showPopup(this, v);
        return false;
    }

    @Override
    public void onAlternateTableClick(View view) {
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).exportAlternateTable();
    }

    /**
     * Always reports the TI84 layout from ModeRegistry.
     */
    @Override
    public Mode currentKeyboardLayout() {
        return ModeRegistry.TI84;
    }

    /**
     * While the recall flag is set, the flag is cleared. If the token is also a BaseExpr whose
     * value yields a non-empty list from deepCopy(), those tokens go to removeItems instead.
     * Example: flag on and an expression whose value holds three tokens, so removeItems receives
     * an array of three and the superclass is not called. An empty list, a non-BaseExpr token or a
     * cleared flag falls through to super.removeItem with the original token. Every path returns
     * false.
     */
    @Override
    @HelpTopic(category = "Recalling Variable Values", chapter = "Chapter 1: Operating the TI-84 Plus Silver Edition", path = "tihelp/PDFtoJPG.me-028.jpg")
    public boolean removeItem(Token token) {
        if (alphaLocked2.get()) {
            alphaLocked2.set(false);
            if (token instanceof BaseExpr) {
                final CopyOnWriteArrayList<Token> tokens = ((BaseExpr) token).getValue().deepCopy();
                if (!tokens.isEmpty()) {
                    removeItems(tokens.toArray(new Token[0]));
                    return false;
                }
            }
        }
        super.removeItem(token);
        return false;
    }

    @Override
    public boolean toggleRecall() {
        // Flips the flag and refreshes the indicators at once, so the memory indicator follows the
        // new value.
        alphaLocked2.set(!alphaLocked2.get());
        updateIndicators();
        return false;
    }

    @Override
    public boolean onMatrixClick(View view) {
        new MatrixCatalog(presenter).showPopup(this, view);
        return false;
    }

    @Override
    public void onTableViewClick(View v) {
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).refreshMenu();
    }

    @Override
    public void onHelpRequested() {
        if (getAdapter() instanceof Ti84Presenter)
            ((Ti84Presenter) getAdapter()).showTvmSolver();
    }

    @Override
    @HelpTopic(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg")
    public boolean onViewportKey() {
        return super.onViewportKey();
    }

    @Override
    public void onAlphaShortcutMenuClick(View v) {
        new ExpressionHelpPages(presenter).showSmallPopup(this, v, 2);
        ViewUtils.disableBriefly(v);
    }

    @Override
    @HelpTopic
    public boolean onClick(View view) {
        if (handleKeyPress(view)) {
            updateIndicators();
            return true;
        }
        // MultiButton views handle the press themselves and get the same alpha-aware reset as
        // onViewAction. Any other view goes to the superclass onClick without that reset check.
        if (view instanceof MultiButton) {
            if (!((MultiButton) view).handlePress(this) && (!alphaLocked.get() || !getConnection().equals(ButtonMode.ALPHA)))
                resetButtonState();
        } else super.onClick(view);
        updateIndicators();
        return false;
    }

    @Override
    public boolean onGraphTypeSelected() {
        // The current graph mode picks the variable token to remove. POLAR uses theta and
        // PARAMETRIC uses T. Any other mode removes nothing.
        final GraphMode mode = presenter.getDocumentManager().getCurrentKey();
        BaseExpr token;
        switch (mode) {
            // SEQUENCE passes n and FUNCTION passes X to removeItem as well.
            case SEQUENCE:
                token = ExprFactory.variable("n");
                break;
            case POLAR:
                token = ExprFactory.thetaVariable();
                break;
            case PARAMETRIC:
                token = ExprFactory.variable("T");
                break;
            case FUNCTION:
                token = ExprFactory.variable("X");
                break;
            default:
                // An unlisted mode returns before removeItem is called, so a set recall flag is
                // left as it is.
                return false;
        }
        removeItem(token);
        return false;
    }
}
