/*
 * Routes key presses, clicks and long presses for the calculator screen. Each press first goes
 * through handleSpecialKey: while a result is shown (hasMoreData), it clears the input or resumes
 * editing depending on the screen and the key. The press then goes to the key's action, to a
 * MultiButton or to the superclass. When the press is not handled, the button state is reset
 * unless alpha is locked in ALPHA mode. Tool, catalog and help keys open popup menus chosen by the
 * current CalculatorMode, and showVariable writes the last result, or a freshly computed one, into
 * a variable.
 */
package qualatra.calc.presenter;

import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.ast.ElementUtils;
import qualatra.calculator.AnalysisActions;
import qualatra.calculator.CalculatorMode;
import qualatra.display2.DisplayMode;
import qualatra.display2.DisplayState;
import qualatra.stats.DistributionMenu;
import qualatra.annotations.HelpTopic;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.NamedFunctions;
import qualatra.keyboard3.PageContract;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.menu4.ToolsMenu;
import qualatra.menu2.FunctionCatalog;
import qualatra.menu2.FunctionDefineMenu;
import qualatra.io.StreamHolder;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.result.Result;
import qualatra.catalog.ExpressionHelpPages;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.statistics.StatisticsMenu;
import qualatra.stats2.StatVariables;
import qualatra.stats.TableMenu;
import qualatra.evaluation.CalcTask;
import qualatra.util2.ViewUtils;
import qualatra.menus.VariableMenu;
import qualatra.expr.VariableExpr;
import qualatra.menuprovider.ToolsMenuProvider;
import scientific.calculator.app.R;

public class CalculatorKeyHandler extends CalculatorPresenter implements CalculatorView {


    @Override
    public void openTableRangeSetup() {
        getView().navigateTo(CalculatorMode.TABLE_RANGE_SETUP);
    }



    @Override
    public boolean onEnter() {
        // The adapter gets the first chance to treat Enter as a back step while an editor is
        // active; only when it declines does the superclass Enter handling run.
        if (isEditorActive() && getAdapter().handleBack()) {
            return true;
        }
        return super.onEnter();
    }

    @Override
    public boolean isFocused() {
        return super.isFocused();
    }

    /**
     * Refreshes the indicators as a side effect and always reports false.
     */
    public boolean isRegistered() {
        updateIndicators();
        return false;
    }

    public final boolean isHomeKey(int item) {
        // Only the HOME screen has home keys; on any other screen every id returns false.
        if (getView().getScreen() != CalculatorMode.HOME) {
            return false;
        }
        switch (item) {
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
            case R.id.dapqyuvorhkydephidhmectlquak_l:
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                // The five listed keys count as home keys only unshifted, so a shifted press of
                // the same key returns false.
                return !isShiftMode();
            default:
                return false;
        }
    }

    // Prepares the input for a new entry while a result is shown; never consumes the key.
    public final boolean handleSpecialKey(View key) {
        // With no result pending, the current input is left untouched and the key acts on it as it
        // is.
        if (!hasMoreData()) {
            return false;
        }
        // Both steps can run for one key: a home key first clears the expression and may then also
        // resume editing if shouldClearOnKey accepts it.
        if (isHomeKey(key.getId())) {
            clearExpression();
        }
        if (shouldClearOnKey(key)) {
            resumeEditing();
        }
        return false;
    }

    @HelpTopic(chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg", category = "Using Viewing-Context Keys")
    public final boolean shouldClearOnKey(View key) {
        // The six listed ids never clear. Outside matrix-style and list-like editors, every other
        // key returns true here without touching the input, and the caller then resumes editing.
        switch (key.getId()) {
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return false;
            default:
                if (!isMatrixStyle() && !isListLikeEditor()) {
                    return true;
                }
                // In matrix-style or list-like editors, the two ids tested here keep the entry
                // when pressed without shift or alpha. Any other key, or those two with shift or
                // alpha, empties the expression and moves the cursor to 0.
                if (key.getId() != R.id.jpomkrmgpfyivjyipbghzvdgoasjnl
                        && key.getId() != R.id.wfstttuxlwudvmrrcmheqrtlpdsiz_ || isShiftMode()
                        || isAlphaActive()) {
                    // This check sits inside the branch, so in a list-like editor this key keeps
                    // the entry even when shift or alpha is active.
                    if (isListLikeEditor() && key.getId() == R.id.z_nxttvufrsgqx_gaeooomeobnmufg) {
                        return false;
                    }
                    expression.clear();
                    screen.setCursorIndex(0);
                    return true;
                }
                return false;
        }
    }

    @Override
    @HelpTopic
    public boolean onViewAction(View key, ViewAction<Boolean, PageContract> expr) {
        if (handleSpecialKey(key)) {
            updateIndicators();
            return true;
        }
        // A false result means the action did not handle the key. The shift-style button state is
        // then reset, except while alpha is locked and the connection is in ALPHA mode, so a
        // locked alpha survives across keys.
        if (!expr.perform(this, key).booleanValue()) {
            if (!alphaLocked.get() || !getConnection().equals(ButtonMode.ALPHA)) {
                resetButtonState();
            }
        }
        // The indicators are updated on every path, both consumed and not consumed.
        updateIndicators();
        return false;
    }

    @Override
    @HelpTopic
    public boolean onClick(View view) {
        if (handleSpecialKey(view)) {
            updateIndicators();
            return true;
        }
        // A MultiButton handles its own press and gets the same reset rule as onViewAction; any
        // other view goes to the superclass, and no reset follows.
        if (view instanceof MultiButton) {
            if (!((MultiButton) view).handlePress(this) && (!alphaLocked.get() || !getConnection().equals(ButtonMode.ALPHA))) {
                resetButtonState();
            }
        } else {
            super.onClick(view);
        }
        updateIndicators();
        return false;
    }

    @Override
    public boolean handleLongPress(View key) {
        CalculatorMode calculatorMode = getView().getScreen();
        // Both statistics screens open the statistics popup anchored at the key. Every other
        // screen takes the back-then-Enter path.
        if (calculatorMode != CalculatorMode.STATISTICS_EDITOR) {
            if (calculatorMode != CalculatorMode.STATISTICS_CALC) {
                if (isEditorActive() && getAdapter().handleBack()) {
                    return true;
                }
                return onEnter();
            }
        }
        new StatisticsMenu(getAdapter()).showPopup(this, key);
        return true;
    }

    @Override
    public void updateModifierState(DisplayState state) {
        super.updateModifierState(state);
    }

    @Override
    public void openMenu(View key) {
        new StreamHolder(presenter).showPopup(this, key);
        ViewUtils.disableBriefly(key);
    }

    @Override
    public boolean openCalculatorMode(View key) {
        CalculatorMode calculatorMode = getView().getScreen();
        // Menu choice by screen: statistics screens use the statistics menu at its default
        // position. Matrix screens use ToolsMenu and vector screens use ToolsMenuProvider, with
        // the flag set for the editor screens. TABLE_MANUAL and DISTRIBUTION_LIST use their own
        // menus. Any other screen returns false without opening anything, leaving the key to the
        // caller.
        if (calculatorMode != CalculatorMode.STATISTICS_EDITOR) {
            if (calculatorMode != CalculatorMode.STATISTICS_CALC) {
                if (calculatorMode == CalculatorMode.MATRIX_CALC) {
                    new ToolsMenu(getAdapter()).showPopupAtDefault(this, key);
                    return true;
                } else if (calculatorMode == CalculatorMode.MATRIX_EDITOR) {
                    new ToolsMenu(getAdapter(), true).showPopupAtDefault(this, key);
                    return true;
                } else if (calculatorMode == CalculatorMode.VECTOR_CALC) {
                    new ToolsMenuProvider(getAdapter(), false).showPopupAtDefault(this, key);
                    return true;
                } else if (calculatorMode == CalculatorMode.VECTOR_EDITOR) {
                    new ToolsMenuProvider(getAdapter(), true).showPopupAtDefault(this, key);
                    return true;
                } else if (calculatorMode == CalculatorMode.TABLE_MANUAL) {
                    new TableMenu(getAdapter()).showPopup(this, key);
                    return true;
                } else if (calculatorMode != CalculatorMode.DISTRIBUTION_LIST) {
                    return false;
                } else {
                    new DistributionMenu(getAdapter()).showPopup(this, key);
                    return true;
                }
            }
        }
        new StatisticsMenu(getAdapter()).showPopupAtDefault(this, key);
        return true;
    }

    @Override
    public boolean openDialog(View key) {
        // A null key opens nothing. Otherwise the catalog is built from the fixed keyboard layout
        // and the current screen, and the method returns false even after opening it.
        if (key == null) {
            return false;
        }
        ViewUtils.disableBriefly(key);
        new FunctionCatalog(presenter, currentKeyboardLayout(), getView().getScreen()).showPopupAtDefault(this, key);
        return false;
    }

    @Override
    public boolean openHelp(View key) {
        new VariableMenu(presenter).showPopupAtDefault(this, key);
        return true;
    }

    @Override
    public boolean openMemoryDialog(View key) {
        new FunctionDefineMenu(presenter).showPopupAtDefault(this, key);
        return false;
    }

    @Override
    public boolean isViewHidden(View key) {
        new ExpressionHelpPages(presenter).showPopup(this, key);
        return false;
    }

    @Override
    public Mode currentKeyboardLayout() {
        // The same layout is returned whatever the current screen.
        return ModeRegistry.CW880;
    }

    @Override
    public boolean insertRoundOff(View key) {
        // The insert methods each pass a named function to handleRequest and report the key as not
        // consumed.
        handleRequest(NamedFunctions.roundOffFunction());
        return false;
    }

    @Override
    public boolean insertIntegerPart(View key) {
        handleRequest(NamedFunctions.integerPartFunction());
        return false;
    }

    @Override
    public boolean insertFloor(View key) {
        handleRequest(NamedFunctions.floorFunction2());
        return false;
    }

    @Override
    public boolean commitInput() {
        // An empty expression falls back to the last entry's value, so committing empty input
        // evaluates the previous entry again.
        presenter.setExpression(expression.isNotEmpty() ? expression : StatVariables.lastEntryProperty().getValue());
        presenter.evaluate();
        return true;
    }

    // Stores the result into the variable, evaluating first when there is no previous result.
    @Override
    public void showVariable(VariableExpr expr) {
        if (lastResult == null) {
            // Evaluation runs asynchronously and the method returns at once; all display updates
            // happen in the callbacks. The progress indicator is hidden on success and on error
            // alike.
            presenter.evaluateAsync(expression, new CalcTask.ChartData() {
                @Override
                public void onSuccess(Result result) {
                    // The shown line is the evaluated result followed by an arrow and the
                    // variable; the variable only receives the raw components after the display is
                    // updated.
                    ExpressionList expressionList = new ExpressionList(result.evaluate(presenter.getDocumentManager()));
                    expressionList.append(OperatorFactory2.createArrow()).append(expr);
                    onResultShown(result);
                    setLastResult(result);
                    registerObserver(DisplayMode.EVAL_RESULT);
                    screen.highlightResult(expressionList);
                    screen.setCursorEnable(false);
                    screen.hideProgress();
                    expr.setValue(result.getComponents());
                    updateIndicators();
                }

                @Override
                public void onError(Exception exc) {
                    screen.hideProgress();
                    getAdapter().showError(exc);
                }
            });
            return;
        }
        // The evaluated form is what gets displayed, while the variable receives a new list built
        // from the result's components.
        ExpressionList evaluated = lastResult.evaluate(getAdapter().getDocumentManager());
        ExpressionList expressionList = new ExpressionList(lastResult.getComponents());
        expr.setValue(expressionList);
        // Arrow and variable are appended to a deep copy, so the list just handed to setValue is
        // not extended with them.
        ExpressionList assignment = expressionList.deepCopy();
        assignment.append(OperatorFactory2.createArrow()).append(expr);
        screen.refreshDisplay();
        // The evaluated list is also deep-copied before concatenation, leaving the list returned
        // by evaluate unchanged.
        showExpressionPair(ElementUtils.concat(evaluated.deepCopy(), OperatorFactory2.createArrow(), expr), assignment);
        registerObserver(DisplayMode.EVAL_RESULT);
        screen.setCursorEnable(false);
        updateIndicators();
    }

    @Override
    public AnalysisActions getAdapter() {
        // The cast requires the superclass adapter to be an AnalysisActions; any other adapter
        // type makes this throw ClassCastException.
        return (AnalysisActions) super.getAdapter();
    }

    @Override
    public AnalysisActions getActions() {
        return getAdapter();
    }

    @Override
    public boolean isViewAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public boolean isViewFocused(View view) {
        return view.isFocused();
    }

    @Override
    public void hideView(View view) {
        // GONE removes the view from layout as well as hiding it, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean isViewDisplayed(View view) {
        return view.isShown();
    }
}
