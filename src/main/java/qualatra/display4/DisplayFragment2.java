/*
 * Builds the controller map in onViewCreated, inflating each ScreenController into the flipper
 * child whose id matches its ScreenType, and starts on HOME. setScreen records each change in
 * pageHistory, which showWindowEditor unwinds one step at a time. Queries such as isBusy or
 * isExpanded ask the current controller and fall back to false or to the base class. setExpression
 * and acceptResult offer data to that controller before writing it into secondaryDisplay. Cursor
 * and action callbacks from the editable display drive a function help hint, and remote config
 * updates between onStart and onStop refresh the DisplayControls buttons.
 */
package qualatra.display4;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.ui4.ScreenController;
import qualatra.editor2.ActionListener;
import qualatra.editor2.CursorChangeListener;
import qualatra.editor2.DisplayCallbacks;
import qualatra.editor2.EditorView;
import qualatra.editors.GraphEditorController;
import qualatra.editors.ListEditorController;
import qualatra.editors.ListResultController;
import qualatra.ui2.MatrixEditorControl;
import qualatra.ui2.SolutionPanel;
import qualatra.ui2.SolveControl;
import qualatra.ui2.SolveModePanel;
import qualatra.ui2.VariableListPanel;
import qualatra.ui2.VariablePairControl;
import qualatra.functions4.ParameterizedFunction;
import qualatra.mathfunc2.FunctionHelp;
import qualatra.home.HomeController;
import qualatra.hooks.Settings;
import qualatra.keys.Ti84KeyboardListener;
import qualatra.matrix.MatrixToken;
import qualatra.cache4.ExpressionList;
import qualatra.keyboard3.PageContract;
import qualatra.panels.PaletteFragment;
import qualatra.panels.TableSetupFragment;
import qualatra.preferences.CalculatorSettings;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.remoteconfig.ConfigListener;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.mathlayout.DisplayFlag;
import qualatra.result.Result;
import qualatra.screen.CalculatorHost;
import qualatra.screen.ScreenType;
import qualatra.expr.StoreRepository;
import qualatra.table3.TableResultDisplayController;
import qualatra.table3.TableResultDisplayController2;
import qualatra.tablesetup.TableSetupPage;
import qualatra.tablesetup.TableSetupPageView;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.calc2.WizardPanel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;
import scientific.calculator.view.display.DisplayView;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.VariableDisplayView;

/**
 * Hosts one controller per ScreenType inside a ViewFlipper, switches between them with a back
 * history, and routes input, results and queries to the controller of the current screen.
 * primaryDisplay is the editable display returned by getKeyboard and getEditor.
 * secondaryDisplay is returned by getDisplay and receives inserted results.
 */
public class DisplayFragment2 extends DisplayFragment implements CalculatorHost, DisplayCallbacks, CursorChangeListener, ActionListener, ConfigListener {
    public static final String TAG = "TiDisplayFragment";
    private ExpressionDisplay secondaryDisplay;
    private ScreenType currentPage;
    private ExpressionDisplay primaryDisplay;
    private ViewFlipper pageFlipper;
    private DisplayControls controls;
    private TextView hintView;

    /**
     * Filled once in onViewCreated with one controller per screen. Every lookup by currentPage
     * returns null before that, or for a screen with no entry.
     */
    private final HashMap<ScreenType, ScreenController> pageFragments = new HashMap<>();
    /**
     * Holds visited screens with the current one on top; setScreen pushes onto it and
     * showWindowEditor pops from it.
     */
    private final Stack<ScreenType> pageHistory = new Stack<>();

    /**
     * Turns the cursor off on a display unless it is the editable primary display, whose cursor
     * setDisplay turned on.
     */
    private void releaseCursor(ExpressionDisplay expressionDisplay) {
        if (expressionDisplay != this.getEditor()) {
            expressionDisplay.getCursor().setVisible(false);
            expressionDisplay.setCursorEnable(false);
        }
    }

    private void hideHint() {
        this.hintView.setVisibility(View.GONE);
    }

    private void refreshControls() {
        this.controls.updateVisibility();
    }

    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    private void focusPrimaryDisplay() {
        this.primaryDisplay.requestFocus();
    }

    public static DisplayFragment2 newInstance() {
        Bundle args = new Bundle();
        DisplayFragment2 fragment = new DisplayFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows help for the function at cursor index i, or hides the hint. It returns early, leaving
     * the hint as it is, when hintView is missing or the editor is not a View with a parent.
     */
    private void updateHint(EditorView editorView, ExpressionList expr, int i) {
        int lines;
        if (hintView == null) {
            return;
        }
        if (!(editorView instanceof View)) {
            return;
        }
        final View view = (View) editorView;
        if (view.getParent() == null) {
            return;
        }
        ParameterizedFunction parameterizedFunction = ElementUtils.functionAt(expr, i);
        if (parameterizedFunction != null) {
            // Help is looked up by the function's expression text first, then by its symbol
            // string. If neither yields text, the hint is hidden.
            String helpText = FunctionHelp.lookupHelp(parameterizedFunction.expressionText());
            if (helpText == null) {
                String form = parameterizedFunction.getSymbolString();
                helpText = FunctionHelp.lookupHelp(form);
                if (helpText == null) {
                    hideHint();
                    return;
                }
            }
            hintView.setText(helpText);
            hintView.setVisibility(View.VISIBLE);
            if (getView() instanceof ViewGroup && hintView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                if (!hintView.getText().toString().contains("\n")) {
                    lines = 1;
                } else {
                    lines = 2;
                }
                Paint.FontMetrics fontMetrics = hintView.getPaint().getFontMetrics();
                float height = fontMetrics.descent - fontMetrics.ascent;
                // The height covers one or two lines of text and is never less than the current
                // measured height. Example: ascent -30 and descent 8 give 38 per line, so a
                // two-line hint with height 0 reserves 76 pixels.
                int defaultHeight = (int) Math.max(hintView.getHeight(), lines * height);
                final ViewGroup group = (ViewGroup) this.getView();
                Rect r = new Rect();
                // Starting from an empty Rect, this yields the editor's top-left corner in the
                // fragment root's coordinates. The editor must be a descendant of that root, or
                // Android throws IllegalArgumentException.
                group.offsetDescendantRectToMyCoords(view, r);
                // Example: with r.top at 50 and a 76-pixel hint there is no room above, so
                // topMargin becomes 50 plus the editor's height and the hint sits below.
                final ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) hintView.getLayoutParams();
                // Place the hint above the editor when there is room, otherwise below it
                mp.topMargin = r.top >= defaultHeight ? r.top - defaultHeight : r.top + view.getHeight();
                mp.leftMargin = r.left;
                hintView.requestLayout();
            }
            return;
        }
        hideHint();
    }

    @Override
    public int getMaxRows() {
        // Returns -1 while getView() is null.
        return (getView() != null) ? getView().getWidth() : -1;
    }

    @Override
    public void onExpressionAdded(ExpressionList expressionList) {
        // The activity check keeps requireActivity from throwing while the fragment is detached.
        if (this.getActivity() != null) {
            ConversionCategories.start(this.requireActivity(), expressionList);
        }
    }

    @Override
    public void highlightResult(ExpressionList expressionList) {
        VariableDisplayView variableDisplayView;
        ExpressionDisplay expressionDisplay = this.getKeyboard();
        if (expressionDisplay != null) {
            // The flags combine highlighting of assigned variables with the display mode taken
            // from settings.
            EnumSet registry = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            registry.add(settings.getDisplayMode());
            // The comparison is by reference. When the display already holds this very list, only
            // a relayout and redraw are needed; otherwise the list is set together with the global
            // store defaults.
            if (expressionDisplay.getExpression() != expressionList) {
                if (expressionDisplay instanceof VariableDisplayView) {
                    variableDisplayView = (VariableDisplayView) expressionDisplay;
                    variableDisplayView.setValue(expressionList, registry, StoreRepository.GLOBAL_STORE.defaults());
                } else {
                    expressionDisplay.setExpression(expressionList, registry, StoreRepository.GLOBAL_STORE.defaults());
                }
            } else {
                expressionDisplay.requestLayout();
                expressionDisplay.invalidate();
            }
            controls.updateVisibility();
        }
    }

    @Override
    public void setScreen(ScreenType screen) {
        // Before onViewCreated assigns the flipper, this returns without recording any history.
        if (pageFlipper == null) {
            return;
        }
        ScreenController controller;

        // Selecting the screen already shown returns without notifying controllers, flipping or
        // touching history.
        if (currentPage != screen) {
            this.pageHistory.push(screen);

            // Notify current screen's lifecycle
            ScreenType prev = this.currentPage;
            // The outgoing controller is looked up before currentPage changes. On the first call
            // prev is null and HashMap.get(null) returns null, so no controller is notified.
            ScreenController previousController = pageFragments.get(prev);
            if (previousController != null) {
                previousController.resume();
            }

            this.currentPage = screen;

            // Flip the view
            for (int i = 0; i < pageFlipper.getChildCount(); i++) {
                if (pageFlipper.getChildAt(i).getId() == screen.getResourceId()) {
                    pageFlipper.setDisplayedChild(i);
                    break;
                }
            }

            // Notify new screen's lifecycle
            controller = pageFragments.get(screen);
            if (controller != null) {
                controller.close();
            }

            // A hint left from the old screen's editor is hidden, and the buttons are recomputed
            // for the new screen.
            hideHint();
            controls.updateVisibility();
        }
    }

    @Override
    public void onDisplayChanged(DisplayView displayView) {
        try {
            if (getContext() != null) {
                // Any clipboard expression is pasted through the presenter. A null expression or a
                // missing presenter shows the empty clipboard toast, and any exception while
                // reading or pasting shows the invalid input toast instead.
                ExpressionList exp = ExpressionClipboardManager.getInstance().getExpression(getContext());
                if (exp != null && presenter != null) {
                    this.presenter.pasteExpression(exp);
                } else {
                    ViewUtils.showToastResource(getActivity(), R.string.clipboard_empty, Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            ViewUtils.showToastResource(getActivity(), R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Override
    public void onDisplayCleared(DisplayView displayView) {
        ExpressionList exp = displayView.getExpression();
        // An empty expression is ignored; otherwise the presenter gets shallowCopy() of it rather
        // than the list instance the display holds.
        if (!exp.isEmpty() && presenter != null) {
            presenter.pasteExpression(exp.shallowCopy());
        }
    }

    @Override
    public CalculatorSettings getModel() {
        return settings;
    }

    @Override
    public void onCursorChange(EditorView editorView, int cur, int cur2, ExpressionList expressionList) {
        this.updateHint(editorView, expressionList, cur2);
    }

    @Override
    public void setDisplay(ExpressionDisplay expressionDisplay) {
        // The outgoing display becomes read-only: its cursor, listeners and editing are switched
        // off and copy is allowed. It keeps this fragment as its context menu delegate.
        ExpressionDisplay oldDisplay = this.primaryDisplay;
        if (oldDisplay != null) {
            oldDisplay.setCursorEnable(false);
            oldDisplay.setOnCursorChangeListener(null);
            oldDisplay.removeActionListener(this);
            oldDisplay.getContextMenuOptions().setAllowEdit(false);
            oldDisplay.getContextMenuOptions().setAllowCopy(true);
            oldDisplay.setContextMenuDelegate(this);
            if (oldDisplay.hasFocus()) {
                oldDisplay.clearFocus();
            }
        }
        this.primaryDisplay = expressionDisplay;
        expressionDisplay.setZoomEnable(true);
        this.primaryDisplay.setEnableGestureDetector(true);
        this.primaryDisplay.setCursorEnable(true);
        this.primaryDisplay.setOnCursorChangeListener(this);
        this.primaryDisplay.addActionListener(this);
        this.primaryDisplay.getContextMenuOptions().setAllowEdit(true);
        this.primaryDisplay.getContextMenuOptions().setAllowCopy(false);
        this.primaryDisplay.getContextMenuOptions().setAllowPaste(true);
        this.primaryDisplay.setContextMenuDelegate(this);
        try {
            this.primaryDisplay.setFocusable(true);
            this.primaryDisplay.setFocusableInTouchMode(true);
            final DisplayFragment2 self = this;
            // Focus is requested 500 ms later through the view's message queue, not at once.
            this.primaryDisplay.postDelayed(() -> {
                self.focusPrimaryDisplay();
            }, 500L);
        } catch (Exception e) {
            Logger2.debugException("TiDisplayFragment", e);
        }
        ScreenBase.ScreenCallbacks callbacks = this.presenter;
        // When the new display is a VariableDisplayView and the presenter's keypad has a child
        // fragment, that fragment receives the variable's value. The child fragment must implement
        // Ti84KeyboardListener, or the cast throws ClassCastException.
        if (callbacks != null && expressionDisplay instanceof VariableDisplayView) {
            ScreenBase.KeypadCallbacks keypad = callbacks.getScreen();
            if (keypad != null && keypad.getChildFragment() != null) {
                ((Ti84KeyboardListener) keypad.getChildFragment()).setListener(((VariableDisplayView) expressionDisplay).getVariable().getValue());
            }
        }
    }

    @Override
    public void onExpressionRemoved(ExpressionList expressionList) {
        UserFunctionsActivity.openEditor(expressionList, this.getActivity());
    }

    @Override
    public boolean isInputLocked() {
        // On HOME, release() is called on the home controller as a side effect, and the answer is
        // true whenever that controller exists. Other screens defer to the base class.
        if (currentPage == ScreenType.HOME) {
            ScreenController controller = pageFragments.get(ScreenType.HOME);
            if (controller != null) controller.release();
            return controller != null;
        } else {
            return super.isInputLocked();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hintView must exist in this layout, because it is dereferenced at once; clicking it
        // hides it.
        hintView = (TextView) view.findViewById(R.id.zivsihbk_fxrpckwkepsbuzcdmdmxv);
        this.hintView.setOnClickListener(DisplayFragment2::hideView);
        // controls is created before setScreen(HOME) below, which calls its updateVisibility and
        // would otherwise throw NullPointerException.
        this.controls = new DisplayControls(view, this);
        System.currentTimeMillis();

        pageFlipper = (ViewFlipper) view.findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);

        // Every controller receives this fragment as its host. The keys decide which flipper child
        // each controller inflates into and which screens setScreen can show.
        pageFragments.put(ScreenType.HOME, new HomeController(this));
        pageFragments.put(ScreenType.STAT_PLOT_EDITOR, new PaletteFragment(this));
        pageFragments.put(ScreenType.GRAPH_EDITOR, new GraphEditorController(this));
        pageFragments.put(ScreenType.LIST_EDITOR, new ListEditorController(this));
        pageFragments.put(ScreenType.MATRIX_EDITOR, new MatrixEditorControl(this));
        pageFragments.put(ScreenType.VARIABLES_EDITOR, new VariableListPanel(this));
        pageFragments.put(ScreenType.TABLE_AUTO, new TableResultDisplayController(this));
        pageFragments.put(ScreenType.TABLE_MANUAL, new TableResultDisplayController2(this));
        pageFragments.put(ScreenType.TI84_TABLE_SETUP, new TableSetupFragment(this));
        pageFragments.put(ScreenType.TI36_TABLE_SETUP, new TableSetupPageView(this));
        pageFragments.put(ScreenType.TI36_TABLE_FUNCTION_EDITOR, new TableSetupPage(this));
        pageFragments.put(ScreenType.NUMERIC_EQUATION_EDITOR, new VariablePairControl(this));
        pageFragments.put(ScreenType.NUMERIC_SOLVER_VARIABLE_SELECTION, new SolveModePanel(this));
        pageFragments.put(ScreenType.POLYNOMIAL_COEFFICIENTS_EDITOR, new SolveControl(this));
        pageFragments.put(ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR, new SolutionPanel(this));
        pageFragments.put(ScreenType.LIST_RESULT, new ListResultController(this));
        pageFragments.put(ScreenType.FUNCTION_WIZARD, new WizardPanel(this));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Each controller inflates into the container whose id is its screen's resource id. That
        // container must exist in the layout, because the result of findViewById is passed
        // straight on.
        for (Map.Entry<ScreenType, ScreenController> e : pageFragments.entrySet()) {
            e.getValue().inflateView(inflater, (ViewGroup) view.findViewById(e.getKey().getResourceId()));
        }

        this.setScreen(ScreenType.HOME);
        // Styles are applied only after the map is filled, because refreshDisplay iterates over
        // every controller.
        this.refreshDisplay();
        System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with removal in onStop, so updates reach onConfigUpdated only
        // while the fragment is started.
        RemoteConfigHolder.getInstance().addListener(this);
    }

    @Override
    public void onAction(EditorView editorView, ExpressionList expressionList) {
        // Unlike onCursorChange, which uses its second index argument, this places the hint from
        // the editor's current cursor index.
        int n = editorView.getCursorIndex();
        this.updateHint(editorView, expressionList, n);
    }

    @Override
    public void onStop() {
        RemoteConfigHolder.getInstance().removeListener(this);
        super.onStop();
        // Every controller is stopped, not only the current one, and this happens after the base
        // class onStop.
        for (ScreenController v : pageFragments.values()) v.stop();
    }

    @Override
    public int getDisplayMode() {
        // Returns the root view's height in pixels, or -1 while no view exists.
        return (getView() != null) ? getView().getHeight() : -1;
    }

    @Override
    public void onConfigUpdated(ObservableConfig observableConfig) {
        if (this.controls != null && this.getView() != null) {
            final DisplayFragment2 self = this;
            // Posted so the refresh runs on the UI thread through the view's queue. It is skipped
            // while controls or getView() is null.
            this.getView().post(() -> self.refreshControls());
        }
    }

    @Override
    public void showList(MatrixToken list) {
        // The cast holds because MATRIX_EDITOR is mapped to a MatrixEditorControl in
        // onViewCreated. The matrix is handed over before the screen switch.
        MatrixEditorControl page = (MatrixEditorControl) pageFragments.get(ScreenType.MATRIX_EDITOR);
        if (page != null) page.onMatrixSelected(list);
        setScreen(ScreenType.MATRIX_EDITOR);
    }

    @Override
    public boolean isInputValid() {
        // Like the other boolean queries in this class, this asks the current screen's controller.
        // It answers false when none is mapped, as happens before onViewCreated sets HOME.
        ScreenController activePage = pageFragments.get(currentPage);
        return activePage != null ? activePage.hasSelection() : false;
    }

    @Override
    public boolean isBusy() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.canUndo() : false;
    }

    @Override
    public boolean isKeyboardVisible() {
        // Switches to HOME only when a screen is known, it is not already HOME and isExpanded() is true.
        // Otherwise the base class decides.
        if (currentPage == null || currentPage == ScreenType.HOME || !isExpanded()) return super.isKeyboardVisible();
        setScreen(ScreenType.HOME);
        return true;
    }

    @Override
    public void setKeyboard(ExpressionDisplay expressionDisplay) {
        // The display is stored even when it is null, but its cursor is released only when it is
        // non-null.
        secondaryDisplay = expressionDisplay;
        if (expressionDisplay != null) releaseCursor(expressionDisplay);
    }

    @Override
    public boolean isEditing() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.isActive() : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(
                R.layout._kqvlnoalzsrswiwifjpkqbqaysqkyu_ytzot_zgtulbxngkatmsw,
                container, false);
    }

    public void sendExpressionToApp() {
        // Validates the keypad expression against the presenter's settings, then starts the
        // details activity with request code 142. A validation failure goes to presenter.showError
        // and nothing is started. Without a presenter or a keypad child fragment, the call does
        // nothing.
        if (this.presenter != null) {
            PageContract page = this.presenter.getScreen().getChildFragment();
            if (page != null) {
                ExpressionList expr = page.getListener();
                try {
                    Codec.checkExpression(expr, this.presenter.getSettings());
                    ExpressionDetailsActivity.startForResult(
                            this.getActivity(), expr, 142);
                } catch (Exception e) {
                    this.presenter.showError(e);
                }
            }
        }
    }

    @Override
    public ExpressionDisplay getKeyboard() {
        return primaryDisplay;
    }

    @Override
    public boolean isReady() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.isDirty() : false;
    }

    @Override
    public void moveLeft() {
        ScreenController controller = pageFragments.get(currentPage);
        // The base class moveLeft runs only when there is no current controller or its
        // hasContent() is false. moveRight and moveUp follow the same pattern with isVisible() and
        // isReady().
        if (controller == null || !controller.hasContent())
            super.moveLeft();
    }

    @Override
    public EditorView getEditor() {
        return this.primaryDisplay;
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();

        // Every controller gets the current settings after the base refresh, whether or not its
        // screen is shown.
        for (ScreenController v : pageFragments.values()) v.applyStyle(settings);
    }

    @Override
    public void setExpression(ExpressionList result) {
        ScreenController controller = pageFragments.get(currentPage);
        // The current controller gets the first chance through canHandle. Only when it declines,
        // or when no controller is mapped, is the list written into secondaryDisplay: a
        // VariableDisplayView has its value replaced, and any other display gets insert().
        if (controller == null || !controller.canHandle(result)) {
            ExpressionDisplay display = this.getDisplay();
            if (display != null) {
                if (display instanceof VariableDisplayView) {
                    ((VariableDisplayView) display).setValue(result);
                } else {
                    display.insert(result);
                }
            }
        }
    }

    @Override
    public void acceptResult(Result result) {
        // Settings.register runs for every result, before the controller is consulted.
        Settings.register(result);
        ScreenController controller = pageFragments.get(currentPage);
        if (controller == null || !controller.consumeItem(result)) {
            ExpressionDisplay display = this.getDisplay();
            if (display != null) {
                if (display instanceof VariableDisplayView) {
                    ((VariableDisplayView) display).setValue(result);
                } else {
                    // Unlike setExpression, this fallback inserts the result evaluated with the
                    // current settings, while a VariableDisplayView receives the Result itself.
                    display.insert(result.evaluate(settings));
                }
            }
        }
    }

    @Override
    public void clearExpression() {
        // The base class clears first, then the current screen's controller is reset; flushDisplay
        // below follows the same order with refresh().
        super.clearExpression();
        if (currentPage != null) {
            ScreenController controller = pageFragments.get(currentPage);
            if (controller != null) controller.reset();
        }
    }

    @Override
    public void flushDisplay() {
        super.flushDisplay();
        if (currentPage != null) {
            ScreenController controller = pageFragments.get(currentPage);
            if (controller != null) controller.refresh();
        }
    }


    public void dispatchHomeKey() {
        // The key is forwarded only on HOME, and only when that controller is a HomeController;
        // otherwise it is ignored.
        if (currentPage == ScreenType.HOME) {
            ScreenController controller = pageFragments.get(ScreenType.HOME);
            if (controller instanceof HomeController)
                ((HomeController) controller).onHomeKey();
        }
    }

    @Override
    public void moveRight() {
        ScreenController controller = getActiveView();
        if (controller == null || !controller.isVisible())
            super.moveRight();
    }

    @Override
    public void refreshHost() {
        ScreenController controller = pageFragments.get(currentPage);
        // Only the current screen's controller is paused.
        if (controller != null) controller.pause();
    }

    @Override
    public ScreenController getScreenView(ScreenType screenType) {
        return pageFragments.get(screenType);
    }

    @Override
    public void resetHost() {
        // Releases the current controller, hides the hint and recomputes the buttons. controls
        // must already exist, so this relies on onViewCreated having run.
        ScreenController controller = pageFragments.get(currentPage);
        if (controller != null) controller.release();
        this.hideHint();
        this.controls.updateVisibility();
    }

    @Override
    public ScreenController getActiveView() {
        return getScreenView(getScreen());
    }

    @Override
    public boolean isLoaded() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.isCollapsed() : false;
    }

    @Override
    public boolean isExpanded() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.isExpanded() : false;
    }

    @Override
    public void moveUp() {
        ScreenController controller = getActiveView();
        if (controller == null || !controller.isReady())
            super.moveUp();
    }

    @Override
    public void showWindowEditor() {
        // The first pop removes the current screen, the second takes the one before it, and
        // setScreen pushes that screen back. Example: the history HOME, GRAPH_EDITOR becomes HOME
        // and the flipper shows HOME. With only HOME stored, the history empties and the screen
        // stays where it is.
        if (!pageHistory.isEmpty()) {
            pageHistory.pop();
        }
        if (!pageHistory.isEmpty()) {
            this.setScreen(pageHistory.pop());
        }
    }

    @Override
    public ScreenType getScreen() {
        return currentPage;
    }

    @Override
    public ExpressionDisplay getDisplay() {
        return secondaryDisplay;
    }

    @Override
    public boolean isEnabled() {
        ScreenController controller = pageFragments.get(currentPage);
        return controller != null ? controller.hasError() : false;
    }
}
