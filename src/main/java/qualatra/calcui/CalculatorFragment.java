/*
 * Hosts a calculator screen that switches between many mode-specific panels inside one ViewFlipper
 * and forwards editing, navigation and result events to whichever panel is current. onViewCreated
 * builds one ScreenController per CalculatorMode, binds each to the child view whose id that mode
 * reports, then shows HOME; navigateTo later swaps the flipper child, calls onLeave and onEnter,
 * and records the mode on a history stack that hasPendingTask walks back through. Most host
 * callbacks first offer the current panel the work, and fall back to the main or secondary
 * ExpressionDisplay when the panel declines it. The main display gets the editable cursor and
 * listeners, and a floating hint view shows help for the function under the cursor. ToolbarButtons
 * shows or hides a few toolbar actions after each navigation or result change.
 */
package qualatra.calcui;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calculator.CalculatorMode;
import qualatra.calculator.PanelHost;
import qualatra.screens.ScreenController;
import qualatra.screens.HomeFragment;
import qualatra.screens.ComplexFragment;
import qualatra.screens.StatisticsEditorFragment;
import qualatra.screens.MatrixEditorFragment;
import qualatra.screens.ListEditorFragment;
import qualatra.screens.ParameterFragment;
import qualatra.screens.NumericEquationFragment;
import qualatra.screens.NumericSolverFragment;
import qualatra.screens.PolynomialEditorFragment;
import qualatra.screens.SystemEquationsFragment;
import qualatra.screens.ResultListFragment;
import qualatra.statistics.StatisticsCalcFragment;
import qualatra.matrixcalc.MatrixCalcFragment;
import qualatra.display3.ResultFragment;
import qualatra.distribution.DistributionView;
import qualatra.table2.TableManualFragment;
import qualatra.setup.TableSetupFragment;
import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.util2.ViewUtils;
import qualatra.mathlayout.DisplayFlag;
import qualatra.matrix.MatrixToken;
import qualatra.vector.FunctionSupplier;
import qualatra.result.Result;
import qualatra.cache4.ExpressionList;
import qualatra.preferences.CalculatorSettings;
import qualatra.hooks.Settings;
import qualatra.keyboard3.PageContract;
import qualatra.calc.presenter.CalculatorPresenter;
import qualatra.editor2.DisplayCallbacks;
import qualatra.editor2.CursorChangeListener;
import qualatra.editor2.ActionListener;
import qualatra.editor2.EditorView;
import qualatra.expr.StoreRepository;
import qualatra.functions4.ParameterizedFunction;
import qualatra.mathfunc2.FunctionHelp;
import qualatra.actions.AppActions;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.calculator.presenter.ScreenBase.KeypadCallbacks;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;
import scientific.calculator.view.display.ExpressionBaseView;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.VariableDisplayView;
import scientific.calculator.view.display.DisplayView;

public class CalculatorFragment extends ScientificPanelFragment implements PanelHost, DisplayCallbacks, CursorChangeListener, ActionListener {

    /**
     * Holds one child per panel; set in onViewCreated, so navigateTo does nothing before then.
     */
    public ViewFlipper screenFlipper;
    /**
     * Maps each mode to its panel controller; filled once in onViewCreated and used as the lookup
     * for every delegating call, so a mode without an entry makes those calls fall back to their
     * defaults.
     */
    public final HashMap<CalculatorMode, ScreenController> screens = new HashMap<>();
    /**
     * Null until the first navigateTo; getScreen reports NONE in that case.
     */
    public CalculatorMode currentScreen;
    /**
     * Every mode passed to navigateTo that differs from the current one is pushed here, including
     * HOME at start-up; hasPendingTask pops it to go back.
     */
    public final Stack<CalculatorMode> screenHistory = new Stack<>();
    /**
     * Help popup positioned by showHint and hidden by hideHint, by navigation and by a tap on
     * itself.
     */
    public TextView hintView;
    /**
     * Editable display that receives the cursor, the cursor listener and the focus; swapped by
     * setMainDisplay.
     */
    public ExpressionDisplay mainDisplay;
    /**
     * Created in onViewCreated before any navigation, so the refreshButtons calls made from
     * navigateTo already have a holder.
     */
    public ToolbarButtons toolbarButtons;
    /**
     * Read-only target that setExpression and acceptResult use when the current panel does not
     * take the value.
     */
    public ExpressionDisplay secondaryDisplay;

    public CalculatorFragment() {
    }

    /**
     * Entry point for the picker toolbar button, which cannot call the private launchPicker
     * directly.
     */
    public static void startEditorPickerFor(CalculatorFragment fragment) {
        fragment.launchPicker();
    }

    /**
     * Used as the hint view's click listener, so tapping the hint removes it from layout.
     */
    public static void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * The argument bundle is empty; it is attached only so the fragment has arguments set.
     */
    public static CalculatorFragment newInstance() {
        Bundle args = new Bundle();

        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the expression list from the keypad's child page and opens the details activity with
     * it, request code 142, only after Codec.checkExpression accepts it under the host settings.
     * Any exception from the check or the launch is reported through host.showError instead of
     * escaping. With no host or no child page it returns silently.
     */
    private void launchPicker() {
        ScreenCallbacks host = this.host;
        if (host == null) return;
        KeypadCallbacks keypadController = host.getScreen();
        PageContract pageContract = keypadController.getChildFragment();
        if (pageContract == null) return;
        ExpressionList list = pageContract.getListener();
        try {
            Codec.checkExpression(list, host.getSettings());
            ExpressionDetailsActivity.startForResult(getActivity(), list, 142);
        } catch (Exception e) {
            host.showError(e);
        }
    }

    /**
     * Returns -1 when the fragment has no view yet, so callers must treat a negative width as not
     * measured.
     */
    public int getContentWidth() {
        if (getView() != null) {
            return getView().getWidth();
        }
        return -1;
    }

    @Override
    public void onExpressionAdded(ExpressionList expressionList) {
        if (getActivity() != null) {
            ConversionCategories.start(getContext(), expressionList);
        }
    }

    @Override
    public void highlightResult(ExpressionList list) {
        ExpressionDisplay display = getMainDisplay();
        if (display == null) {
            return;
        }
        EnumSet<DisplayFlag> options = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
        options.add(engine.getDisplayMode());
        if (display.getExpression() != list) {
            if (display instanceof VariableDisplayView) {
                VariableDisplayView variableDisplay = (VariableDisplayView) display;
                variableDisplay.setValue(list, options, StoreRepository.GLOBAL_STORE.defaults());
            } else {
                display.setExpressionWithTokens(list, options, StoreRepository.GLOBAL_STORE.defaults());
            }
        } else {
            display.requestLayout();
            display.invalidate();
        }
        ToolbarButtons.refreshButtons(toolbarButtons);
    }

    @Override
    public void onDisplayChanged(DisplayView display) {
        try {
            if (getContext() == null) return;
            ExpressionClipboardManager clipboard = ExpressionClipboardManager.getInstance();
            ExpressionList expr = clipboard.getExpression(getContext());
            if (expr != null) {
                ScreenCallbacks enclosing = this.host;
                if (enclosing != null) {
                    enclosing.pasteExpression(expr);
                    return;
                }
            }
            ViewUtils.showToastResource(getActivity(), R.string.clipboard_empty, Toast.LENGTH_SHORT);

        } catch (Exception e) {
            ViewUtils.showToastResource(getActivity(), R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Override
    public ScreenController findPanel(CalculatorMode screen) {
        return screens.get(screen);
    }

    @Override
    public void onDisplayCleared(DisplayView display) {
        ExpressionList list = display.getExpression();
        if (!list.isEmpty() && host != null) {
            ExpressionList copy = list.deepCopy();
            host.pasteExpression(copy);
        }
    }

    /**
     * Exposes the inherited engine field that panels and displays are refreshed and evaluated
     * with.
     */
    public CalculatorSettings getCalcSettings() {
        return engine;
    }

    @Override
    public void onCursorChange(EditorView view, int cursor, int oldCursor, ExpressionList list) {
        showHint(view, list, oldCursor);
    }

    /**
     * The outgoing display is first turned into a read-only view: cursor off, cursor listener
     * removed, this fragment added as its action listener, editing off, pasting on, and focus
     * cleared. The incoming display gets the reverse settings plus zoom and gestures. The old
     * reference must be reset before the field is overwritten, or it would keep the editor's
     * listeners. The requestFocus call is posted with a 500 ms delay. When the new display is a
     * VariableDisplayView, the variable's value is pushed into the keypad's child page, which is
     * cast to CalculatorPresenter; the method returns early when there is no keypad or no child
     * page.
     */
    public void setMainDisplay(ExpressionDisplay display) {
        ExpressionDisplay mainDisplay = this.mainDisplay;
        if (mainDisplay != null) {
            mainDisplay.setCursorEnable(false);
            mainDisplay.setOnCursorChangeListener(null);
            mainDisplay.addActionListener(this);
            mainDisplay.getContextMenuOptions().setAllowEdit(false);
            mainDisplay.getContextMenuOptions().setAllowPaste(true);
            mainDisplay.setContextMenuDelegate(this);
            if (mainDisplay.hasFocus()) mainDisplay.clearFocus();
        }
        this.mainDisplay = display;
        this.mainDisplay.setZoomEnable(true);
        this.mainDisplay.setEnableGestureDetector(true);
        this.mainDisplay.setCursorEnable(true);
        this.mainDisplay.setOnCursorChangeListener(this);
        this.mainDisplay.removeActionListener(this);
        this.mainDisplay.getContextMenuOptions().setAllowEdit(true);
        this.mainDisplay.getContextMenuOptions().setAllowPaste(false);
        this.mainDisplay.getContextMenuOptions().setAllowCopy(true);
        this.mainDisplay.setContextMenuDelegate(this);
        this.mainDisplay.setFocusable(true);
        this.mainDisplay.setFocusableInTouchMode(true);
        this.mainDisplay.postDelayed(() -> {
            focusMainDisplay();
        }, 500L);
        ScreenCallbacks host = this.host;
        if (host != null) {
            if (display instanceof VariableDisplayView) {
                KeypadCallbacks kp = host.getScreen();
                if (kp == null) return;
                if (kp.getChildFragment() == null) return;
                CalculatorPresenter helper = (CalculatorPresenter) kp.getChildFragment();
                helper.setExpressions(((VariableDisplayView) display).getVariable().getValue());
            }
        }
    }

    @Override
    public void onExpressionRemoved(ExpressionList expressionList) {
        UserFunctionsActivity.openEditor(expressionList, getActivity());
    }

    @Override
    public boolean isInputLocked() {
        if (currentScreen == CalculatorMode.HOME) {
            ScreenController el = findPanel(CalculatorMode.HOME);
            if (el != null) {
                el.onBack();
                return true;
            }
            return false;
        }
        return super.isInputLocked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hint view is not null-checked here, so the layout must contain this id.
        hintView = view.findViewById(R.id.zivsihbk_fxrpckwkepsbuzcdmdmxv);
        hintView.setOnClickListener(CalculatorFragment::hideView);

        this.toolbarButtons = new ToolbarButtons(view, this);

        System.currentTimeMillis();
        // The flipper must be assigned before navigateTo(HOME), because navigateTo does nothing
        // while it is null.
        screenFlipper = view.findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);
        HomeFragment calculatorScreen = new HomeFragment(this);
        screens.put(CalculatorMode.HOME, calculatorScreen);
        screens.put(CalculatorMode.COMPLEX, new ComplexFragment(this));
        screens.put(CalculatorMode.STATISTICS_EDITOR, new StatisticsEditorFragment(this));
        screens.put(CalculatorMode.STATISTICS_CALC, new StatisticsCalcFragment(this));
        screens.put(CalculatorMode.MATRIX_CALC, new MatrixCalcFragment(this));
        // VECTOR_CALC gets its own HomeFragment instance, separate from the one used for HOME.
        screens.put(CalculatorMode.VECTOR_CALC, new HomeFragment(this));
        screens.put(CalculatorMode.DISTRIBUTION_LIST, new ResultFragment(this));
        screens.put(CalculatorMode.DISTRIBUTION_PARAMETER, new ParameterFragment(this));
        screens.put(CalculatorMode.LIST_EDITOR, new ListEditorFragment(this));
        screens.put(CalculatorMode.MATRIX_EDITOR, new MatrixEditorFragment(this));
        // VECTOR_EDITOR uses the same controller class as MATRIX_EDITOR, which is why showPanel
        // and setTable can both cast to MatrixEditorFragment.
        screens.put(CalculatorMode.VECTOR_EDITOR, new MatrixEditorFragment(this));
        screens.put(CalculatorMode.VARIABLES_EDITOR, new ParameterFragment(this));
        screens.put(CalculatorMode.TABLE_MANUAL, new TableManualFragment(this));
        screens.put(CalculatorMode.TABLE_RANGE_SETUP, new TableSetupFragment(this));
        screens.put(CalculatorMode.NUMERIC_EQUATION_EDITOR, new NumericEquationFragment(this));
        screens.put(CalculatorMode.NUMERIC_SOLVER_VARIABLE_SELECTION, new NumericSolverFragment(this));
        screens.put(CalculatorMode.POLYNOMIAL_COEFFICIENTS_EDITOR, new PolynomialEditorFragment(this));
        screens.put(CalculatorMode.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR, new SystemEquationsFragment(this));
        screens.put(CalculatorMode.LIST_RESULT, new ResultListFragment(this));
        screens.put(CalculatorMode.FUNCTION_WIZARD, new DistributionView(this));
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Each controller inflates into the child view whose id its mode reports; HashMap order is
        // unspecified, so no controller may rely on another being created first.
        for (Map.Entry<CalculatorMode, ScreenController> entry : screens.entrySet()) {
            ScreenController fragment = entry.getValue();
            View viewChild = view.findViewById(entry.getKey().getViewId());
            fragment.onCreateView(inflater, (ViewGroup) viewChild);
        }
        // Makes HOME current and the first entry on the history stack, then pushes the engine
        // settings into every panel.
        navigateTo(CalculatorMode.HOME);
        refreshDisplay();
        System.currentTimeMillis();
    }

    @Override
    public void onAction(EditorView mathHandler, ExpressionList list) {
        showHint(mathHandler, list, mathHandler.getCursorIndex());
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ScreenController fragment : this.screens.values()) {
            fragment.onStop();
        }
    }

    @Override
    public void navigateTo(CalculatorMode screen) {
        if (screenFlipper == null) {
            return;
        }
        if (currentScreen == screen) {
            return;
        }
        // A mode is pushed only when it differs from the current one, so the history never holds
        // the same mode twice in a row.
        screenHistory.push(screen);
        CalculatorMode old = currentScreen;
        ScreenController oldFragment = screens.get(old);
        if (oldFragment != null) {
            oldFragment.onLeave();
        }
        currentScreen = screen;
        int i = 0;
        while (i < screenFlipper.getChildCount()) {
            View child = screenFlipper.getChildAt(i);
            if (child.getId() == screen.getViewId()) {
                screenFlipper.setDisplayedChild(i);
                break;
            }
            i++;
        }
        final ScreenController fragment = this.screens.get(screen);
        if (fragment != null) {
            fragment.onEnter();
        }
        this.hideHint();
        ToolbarButtons.refreshButtons(toolbarButtons);
    }


    @Override
    public void showPanel(MatrixToken tokens) {
        MatrixEditorFragment pager = (MatrixEditorFragment) this.screens.get(CalculatorMode.MATRIX_EDITOR);
        if (pager != null) {
            pager.setMatrix(tokens);
        }
        navigateTo(CalculatorMode.MATRIX_EDITOR);
    }

    @Override
    public boolean isBusy() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            return fragment.isBusy();
        }
        return false;
    }

    @Override
    public boolean canGoBack() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            return fragment.canGoBack();
        }
        return false;
    }

    /**
     * Leaves the main editor's cursor alone, since that is the display that is supposed to keep
     * it.
     */
    public final void disableCursor(ExpressionDisplay display) {
        if (display != getEditor()) {
            display.getCursor().setVisible(false);
            display.setCursorEnable(false);
        }
    }

    @Override
    public boolean isKeyboardVisible() {
        if (this.hasPendingTask()) {
            return true;
        }
        return super.isKeyboardVisible();
    }

    /**
     * The secondary display always loses its cursor unless it is the same object as the main
     * editor.
     */
    public void setSecondaryDisplay(ExpressionDisplay secondaryDisplay) {
        this.secondaryDisplay = secondaryDisplay;
        if (secondaryDisplay != null) {
            disableCursor(secondaryDisplay);
        }
    }

    public final void hideHint() {
        hintView.setVisibility(View.GONE);
    }

    @Override
    public boolean isLocked() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            return fragment.isLocked();
        }
        return false;
    }

    public ExpressionDisplay getMainDisplay() {
        return mainDisplay;
    }

    /**
     * Assumes mainDisplay is set; it is only called from the delayed task posted by
     * setMainDisplay.
     */
    public final void focusMainDisplay() {
        mainDisplay.requestFocus();
    }

    @Override
    public boolean isReady() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            return fragment.isReady();
        }
        return false;
    }

    @Override
    public void flushDisplay() {
        ScreenController panel = this.screens.get(currentScreen);
        if (panel != null) {
            if (panel.handleCancel()) {
                return;
            }
        }
        super.flushDisplay();
    }

    @Override
    public EditorView getEditor() {
        return mainDisplay;
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        for (ScreenController fragment : this.screens.values()) {
            fragment.refresh(engine);
        }
    }

    /**
     * Exits quietly when the editor is not a View or is not attached. The element at the given
     * offset picks the help text, first by its symbol and then by its symbol string; if neither
     * has help, the hint is hidden. The text is set before the height is measured because the line
     * count depends on it.
     */
    public final void showHint(EditorView mathHandler, ExpressionList list, int offset) {
        if (hintView == null) return;
        if (!(mathHandler instanceof View)) return;
        View view = (View) mathHandler;
        if (view.getParent() == null) return;
        ParameterizedFunction c = ElementUtils.elementAt(list, offset);
        if (c == null) {
            this.hideHint();
            return;
        }
        String hint = FunctionHelp.lookupHelp(c.getSymbol());
        if (hint != null) {
            hintView.setText(hint);
        } else {
            String text = FunctionHelp.lookupHelp(c.getSymbolString());
            if (text == null) {
                this.hideHint();
                return;
            }
            hintView.setText(text);

        }
        hintView.setVisibility(View.VISIBLE);
        if (getView() instanceof ViewGroup) {
            if (hintView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // The height is estimated as one or two lines, depending only on whether the text
                // contains a newline, and it is never smaller than the view's measured height.
                int lines = hintView.getText().toString().contains("\n") ? 2 : 1;
                Paint.FontMetrics metrics = hintView.getPaint().getFontMetrics();
                // Android font ascent is negative, so descent minus ascent gives the positive line
                // height.
                float singleLineHeight = metrics.descent - metrics.ascent;
                int hintHeight = (int) Math.max(hintView.getHeight(), singleLineHeight * lines);
                ViewGroup parent = (ViewGroup) getView();
                Rect boundsRect = new Rect();
                // Offsetting an empty rect at 0,0 turns it into the editor's top-left corner in
                // the fragment root's coordinates. For example, with the editor top at 300 and a
                // hint height of 60, topMargin is 240; with the top at 40, the hint is placed at
                // 40 plus the editor's height.
                parent.offsetDescendantRectToMyCoords(view, boundsRect);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) hintView.getLayoutParams();
                // place the hint above the editor if it fits, otherwise below it
                layoutParams.topMargin = boundsRect.top >= hintHeight ? boundsRect.top - hintHeight : boundsRect.top + view.getHeight();
                layoutParams.leftMargin = boundsRect.left;
                hintView.requestLayout();
            }
        }
    }

    @Override
    public void setExpression(ExpressionList expr) {
        ScreenController enclosing = this.screens.get(currentScreen);
        if (enclosing != null) {
            boolean result = enclosing.insertIntoEditor(expr);
            if (result) {
                return;
            }
        }
        EditorView view = getSecondaryDisplay();
        if (view != null) {
            if (view instanceof VariableDisplayView) {
                VariableDisplayView v = (VariableDisplayView) view;
                v.setValue(expr);
            } else
                view.setExpression(expr);
        }
    }

    @Override
    public void acceptResult(Result result) {
        Settings.register(result);
        ScreenController enclosing = this.screens.get(currentScreen);
        if (enclosing != null) {
            boolean shouldNavigate = enclosing.onInsertEntry(result);
            if (shouldNavigate) {
                return;
            }
        }
        EditorView view = getSecondaryDisplay();
        if (view != null) {
            if (view instanceof VariableDisplayView) {
                VariableDisplayView v = (VariableDisplayView) view;
                v.setValue(result);
            } else
                view.setExpression(result.evaluate(this.engine));
        }
    }

    @Override
    public void moveLeft() {
        super.moveLeft();
        if (currentScreen != null) {
            ScreenController fragment = this.screens.get(currentScreen);
            if (fragment != null) {
                fragment.moveLeft();
            }
        }
    }

    @Override
    public void moveRight() {
        super.moveRight();
        if (currentScreen != null) {
            ScreenController fragment = this.screens.get(currentScreen);
            if (fragment != null) {
                fragment.moveRight();
            }
        }
    }

    @Override
    public void onEditingDone() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            fragment.onScreenShown();
        }
    }

    @Override
    public void dismissPanel() {
        ScreenController fragment = this.screens.get(currentScreen);
        if (fragment != null) {
            fragment.dismissPanel();
        }
    }

    @Override
    public void clearPanel() {
        ScreenController controller = this.screens.get(currentScreen);
        if (controller != null) {
            controller.onBack();
        }
        this.hideHint();
        ToolbarButtons.refreshButtons(toolbarButtons);
    }

    @Override
    public ScreenController getPanel() {
        return findPanel(getScreen());
    }

    @Override
    public void setTable(FunctionSupplier table) {
        MatrixEditorFragment pager = (MatrixEditorFragment) this.screens.get(CalculatorMode.VECTOR_EDITOR);
        if (pager != null) {
            pager.setMatrix(table);
        }
        navigateTo(CalculatorMode.VECTOR_EDITOR);
    }

    /**
     * Drops the current screen from the history and shows the previous one,
     * unless the current screen blocks going back.
     */
    @Override
    public boolean hasPendingTask() {
        if (!screenHistory.isEmpty() && screenHistory.peek().isBlocking()) {
            return false;
        }
        if (!screenHistory.isEmpty()) {
            screenHistory.pop();
        }
        if (!screenHistory.isEmpty()) {
            navigateTo(screenHistory.pop());
        }
        return true;
    }

    @Override
    public CalculatorMode getScreen() {
        return currentScreen != null ? currentScreen : CalculatorMode.NONE;
    }

    public ExpressionDisplay getSecondaryDisplay() {
        return secondaryDisplay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rtawyaauvfsyggggkabnalltcdqccpkverddkcyyacqkzc_p_k_po, container, false);
    }

    /**
     * Finds the four optional toolbar buttons, wires their clicks to the owning fragment, and
     * toggles their visibility according to the current screen and expression.
     */
    public static class ToolbarButtons {
        public final CalculatorFragment owner;
        public final View settingsButton;
        public final View infoButton;
        public View pickerButton;
        public View graphButton;

        /**
         * The picker and graph buttons are looked up in the activity when the fragment view lacks
         * them; the settings and info buttons are searched only in the fragment view. Any button
         * still missing is tolerated by every later use.
         */
        public ToolbarButtons(View view, CalculatorFragment fragment) {
            this.owner = fragment;
            this.pickerButton = view.findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);
            Activity activity = fragment.getActivity();
            if (pickerButton == null && activity != null) { // not found
                pickerButton = activity.findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);
            }
            if (pickerButton != null) {
                pickerButton.setOnClickListener((v -> onPickerClick(fragment, v)));
            }
            settingsButton = view.findViewById(R.id._blwjp_qnkumtdqkxcybiozv_vxrzs);
            if (settingsButton != null) {
                settingsButton.setOnClickListener((v -> onSettingsClick(fragment, v)));
            }
            infoButton = view.findViewById(R.id.fxftrahhlxfhdddecutdscqnc_thpq);
            if (infoButton != null) {
                infoButton.setOnClickListener((v -> onInfoClick(fragment, v)));
            }
            this.graphButton = view.findViewById(R.id.heuseehxbrfk_seztktcozjkzc_rco);
            if (graphButton == null && activity != null) {
                this.graphButton = activity.findViewById(R.id.heuseehxbrfk_seztktcozjkzc_rco);
            }
            if (graphButton != null) {
                graphButton.setOnClickListener((v -> onGraphClick(fragment, v)));
            }
        }

        /**
         * The holder must not be null; it is created in onViewCreated.
         */
        public static void refreshButtons(ToolbarButtons holder) {
            holder.updateButtonVisibility();
        }

        public static void onPickerClick(CalculatorFragment fragment, View v) {
            startEditorPickerFor(fragment);
        }

        /**
         * Opens settings only when the host is an AppCompatActivity, and onInfoClick applies the
         * same check.
         */
        public static void onSettingsClick(CalculatorFragment fragment, View v) {
            if (fragment.getActivity() instanceof AppCompatActivity) {
                AppActions.openSettings(fragment.getActivity());
            }
        }

        public static void onInfoClick(CalculatorFragment fragment, View v) {
            if (fragment.getActivity() instanceof AppCompatActivity) {
                AppActions.openInfo(fragment.getActivity(), true, null);
            }
        }

        /**
         * Sends the main display's expression to the host's graph opener with the name Graph2.xml;
         * nothing happens without a main display.
         */
        public static void onGraphClick(CalculatorFragment fragment, View v) {
            ExpressionBaseView baseView = fragment.getMainDisplay();
            ExpressionList list;
            if (baseView != null) {
                list = baseView.getExpression();
                fragment.host.openGraph(list, "Graph2.xml");
            }
        }

        /**
         * Off HOME, all four buttons are hidden. On HOME, settings and info are shown; the picker
         * is hidden only when a main display exists and its expression is empty; the graph button
         * is shown only when the expression uses the variable x. For example, an expression
         * containing x on HOME shows all four buttons, and the same expression on MATRIX_EDITOR
         * shows none.
         */
        public final void updateButtonVisibility() {
            CalculatorMode screen = owner.getScreen();
            ExpressionBaseView mainDisplay = owner.getMainDisplay();
            if (screen == CalculatorMode.HOME) {
                if (pickerButton != null) {
                    if (mainDisplay != null && mainDisplay.getExpression().isEmpty()) {
                        pickerButton.setVisibility(View.GONE);
                    } else {
                        pickerButton.setVisibility(View.VISIBLE);
                    }
                }
                if (settingsButton != null) settingsButton.setVisibility(View.VISIBLE);
                if (infoButton != null) infoButton.setVisibility(View.VISIBLE);
                ExpressionBaseView baseView = owner.getMainDisplay();
                ExpressionList list;
                boolean isVisible = false;
                if (baseView != null) {
                    list = baseView.getExpression();
                    if (list != null && ElementUtils.usesVariable(list, "x")) {
                        isVisible = true;
                    }
                }
                if (graphButton != null) {
                    graphButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            } else {
                if (pickerButton != null) pickerButton.setVisibility(View.GONE);
                if (settingsButton != null) settingsButton.setVisibility(View.GONE);
                if (infoButton != null) infoButton.setVisibility(View.GONE);
                if (graphButton != null) graphButton.setVisibility(View.GONE);
            }
        }


    }
}
