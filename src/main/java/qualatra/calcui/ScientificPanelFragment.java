/*
 * Connects a calculator editor to the surrounding activity's controls. Views are bound in
 * onViewCreated; clicks and the two segmented groups then change settings in engine or call the
 * host callbacks. refreshDisplay and updateIndicators copy engine values back into the UI. Cursor
 * and edit commands are passed to getEditor() when it is non-null. engine must exist, so onCreate
 * must have run, and host must be set through setPresenter before any handler that uses them
 * fires.
 */
package qualatra.calcui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calculator.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.display2.DisplayState;
import qualatra.keyboard3.PageContract;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.actions.AppActions;
import qualatra.settings2.CalcUtils;
import qualatra.util2.ViewUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import scientific.calculator.app.R;
import scientific.calculator.c880.formulas.FormulaListActivity;

/**
 * Subclasses supply highlightResult, setExpression and the editor behind getEditor(); while
 * getEditor() is null, each editor delegate here does nothing, and getCursorIndex returns 0.
 */
public abstract class ScientificPanelFragment
        extends Fragment
        implements ScreenBase.EditorCallbacks {

    /**
     * Created in onCreate. Font size, angle unit, grouping and notation are read from it and
     * written to it, so the click handlers and refreshDisplay need onCreate to have run first.
     */
    public CalculatorSettings engine;
    /**
     * Set only through setPresenter. presenter() casts it, so the mode handlers throw
     * ClassCastException unless it is a CalculatorPresenter. onClearClick, onMemoryClick and
     * showResult use it without a null check.
     */
    public ScreenBase.ScreenCallbacks host;

    // UI
    public SegmentedGroup displayModeGroup;
    public SegmentedGroup angleModeGroup;
    public View historyPanel;
    /**
     * Shows the formatted notation name from updateIndicators, and its click inserts the last
     * answer through onHelpClick.
     */
    public TextView previewText;
    public ProgressBar progressBar;

    // runtime
    public final Handler handler = new Handler();
    /**
     * The last state applied by updateIndicators. It starts null, so under the equals contract the
     * first non-null state is always applied.
     */
    public DisplayState lastState;

    //======================================================================
    // Public callback API

    /**
     * Apply an expression from the editor.
     */
    @Override
    public abstract void highlightResult(ExpressionList expression);

    /**
     * Set the expression in the editor.
     */
    @Override
    public abstract void setExpression(ExpressionList expression);

    @Override
    public void undo() {
        if (getEditor() != null) {
            getEditor().undo();
        }
    }

    /**
     * Returns the host callbacks as a presenter.
     */
    public CalculatorPresenter presenter() {
        return (CalculatorPresenter) host;
    }

    @Override
    public int getCursorIndex() {
        // Reports 0 when no editor is attached, which is the same index moveCursorStart sets.
        return getEditor() != null ? getEditor().getCursorIndex() : 0;
    }

    @Override
    public void setPresenter(ScreenBase.ScreenCallbacks cb) {
        this.host = cb;
    }

    //======================================================================
    // ScreenBase.EditorCallbacks implementation

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Set after the bar is made visible; hideProgress reverses both steps in the opposite
            // order.
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * Forwards to the editor.
     */
    @Override
    public void flushDisplay() {
        if (getEditor() != null) {
            getEditor().hideCursor();
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before bindButtons, because bindButtons attaches a listener to
        // previewText and only bindViews assigns it. hideProgress then relies on progressBar
        // having been bound.
        bindViews(view);
        bindButtons();
        hideProgress();
    }

    @Override
    public void onTextReceived(final String s) {
        // new Handler() binds to the looper of the thread that constructed the fragment, so the
        // toast runs on that thread, queued after the current callback.
        handler.post(() -> showToast(s));
    }

    @Override
    public void onMessageRes(final int resId) {
        handler.post(() -> showToastRes(resId));
    }

    @Override
    public void clearAll() {
        if (getEditor() != null) {
            getEditor().clearAll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Click handlers, refreshDisplay and updateIndicators all read engine, so they depend on
        // this line running first.
        this.engine = CalculatorSettings.newInstance(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // host, its screen and the page contract may each be null, and the indicators are updated only
        // when all three exist.
        if (host != null && host.getScreen() != null) {
            PageContract page = host.getScreen().getChildFragment();
            if (page != null) {
                page.updateIndicators();
            }
        }
    }

    //======================================================================
    // UI binding helpers

    public final void bindButtons() {
        // Views are looked up in the activity, not in the fragment's own view. Nothing is wired
        // while the fragment is detached, and any id missing from the activity layout is skipped.
        if (getActivity() == null) return;

        View bSettings = getActivity().findViewById(R.id.btn_menu);
        if (bSettings != null) bSettings.setOnClickListener(this::onMenuClick);

        View bInc = getActivity().findViewById(R.id.btn_text_size_up);
        if (bInc != null) bInc.setOnClickListener(this::increaseTextSize);

        View bDec = getActivity().findViewById(R.id.btn_text_size_down);
        if (bDec != null) bDec.setOnClickListener(this::decreaseTextSize);

        View bClose = getActivity().findViewById(R.id.btn_close);
        if (bClose != null) bClose.setOnClickListener(this::onCloseClick);

        View bClear = getActivity().findViewById(R.id.btn_clear);
        if (bClear != null) bClear.setOnClickListener(this::onClearClick);

        View bMore = getActivity().findViewById(R.id.btn_more);
        if (bMore != null) {
            // rotation() targets an absolute angle, so this spins the button from its current
            // rotation to 360 after 500 ms. A view that already sits at 360 does not move on later
            // calls.
            bMore.animate().rotation(360).setStartDelay(500).start();
            bMore.setOnClickListener(this::onSettingsClick);
        }

        View bMemories = getActivity().findViewById(R.id.btn_memory);
        if (bMemories != null) bMemories.setOnClickListener(this::onMemoryClick);

        View bRate = getActivity().findViewById(R.id.btn_rate);
        if (bRate != null) bRate.setOnClickListener(this::onRateClick);

        // previewText is non-null here only after bindViews has run.
        if (previewText != null) previewText.setOnClickListener(this::onHelpClick);
    }

    public final void bindViews(View view) {
        Activity activity = getActivity();
        if (activity == null) return;

        progressBar = activity.findViewById(R.id.progress_bar);

        angleModeGroup = activity.findViewById(R.id.angle_mode_group);
        if (angleModeGroup != null) {
            angleModeGroup.setOnCheckedChangeListener(this::onAngleModeChanged);
        }

        displayModeGroup = activity.findViewById(R.id.display_mode_group);
        if (displayModeGroup != null) {
            displayModeGroup.setOnCheckedChangeListener(this::onDisplayModeChanged);
        }

        historyPanel = activity.findViewById(R.id.history_panel);

        TextView tvResult = activity.findViewById(R.id.result_text);
        previewText = activity.findViewById(R.id.preview_text);

        // hide optional sections
        View adSection = activity.findViewById(R.id.ad_section);
        if (adSection != null) adSection.setVisibility(View.GONE);

        View googlePlusPromo = activity.findViewById(R.id.google_plus_promo);
        if (googlePlusPromo != null) googlePlusPromo.setVisibility(View.GONE);

        View webviewContainer = activity.findViewById(R.id.webview_container);
        if (webviewContainer != null) webviewContainer.setVisibility(View.GONE);

        if (tvResult != null) tvResult.setVisibility(View.GONE);
    }

    //======================================================================
    // Button click handlers

    public final void onMenuClick(View v) {
        // Same action as onCloseClick; nothing happens unless both checks in promptInterstitial
        // pass.
        promptInterstitial();
    }

    public final void increaseTextSize(View v) {
        // The cast truncates, so 20 becomes 22 going up and 18 going down. Increasing always
        // adds at least one, so small sizes can still grow.
        engine.setFontSize(Math.max(engine.getFontSize() + 1, (int) (engine.getFontSize() * 1.1f)));
        refreshDisplay();
    }

    public final void decreaseTextSize(View v) {
        // No lower bound is applied here: 5 becomes 4 because 4.5 is truncated, and 1 becomes 0.
        engine.setFontSize((int) (engine.getFontSize() * 0.9f));
        refreshDisplay();
    }

    public final void onCloseClick(View v) {
        promptInterstitial();
    }

    public final void onClearClick(View v) {
        host.openDisplaySettings();
    }

    public final void onSettingsClick(View v) {
        Intent i = new Intent(getActivity(), FormulaListActivity.class);
        // Started with request code 0, so any result comes back to this fragment's
        // onActivityResult under that code.
        i.putExtra("device_name", true);
        startActivityForResult(i, 0);
    }

    public final void onMemoryClick(View v) {
        host.saveAndOpenVariables();
    }

    public final void onRateClick(View v) {
        AppActions.rateApp(getActivity());
    }

    public final void onHelpClick(View v) {
        // Unlike the other host handlers, this one does nothing when host is missing.
        if (host != null) {
            host.insertLastAnswer();
        }
    }

    //======================================================================
    // Angle and grouping mode changes

    public final void onDisplayModeChanged(RadioGroup rg, int checkedId) {
        // Only option_grouping turns grouping on. Any other id turns it off, including -1 when the
        // group is cleared.
        engine.setGrouping(checkedId == R.id.option_grouping);
        presenter().hideKeyboard();
    }

    public final void onAngleModeChanged(RadioGroup rg, int checkedId) {
        // An id outside the three options leaves the angle unit unchanged, but the keyboard is
        // still hidden.
        if (checkedId == R.id.option_degree) {
            engine.setAngleUnit(AngleUnit.DEGREE);
        } else if (checkedId == R.id.option_radian) {
            engine.setAngleUnit(AngleUnit.RADIAN);
        } else if (checkedId == R.id.option_gradian) {
            engine.setAngleUnit(AngleUnit.GRADIAN);
        }
        presenter().hideKeyboard();
    }

    //======================================================================
    // Display refresh and UI utils

    @Override
    public void refreshDisplay() {
        if (getEditor() != null) {
            getEditor().setTextSize(engine.getFontSize());
        }
        // check() fires a group's change listener when the selection actually changes. Syncing can
        // therefore call back into onAngleModeChanged or onDisplayModeChanged, which write the
        // same value back to engine and call hideKeyboard.
        syncAngleModeGroup();
        syncDisplayModeGroup();

        if (getActivity() != null) {
            View hint = getActivity().findViewById(R.id.display_hint);
            // The hint is made visible on every refresh, and nothing in this class hides it again.
            if (hint != null) hint.setVisibility(View.VISIBLE);
        }
    }

    public final void showToast(String message) {
        ViewUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    public final void showToastRes(int resId) {
        ViewUtils.showToastResource(getActivity(), resId, Toast.LENGTH_SHORT);
    }

    public final void promptInterstitial() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // Both conditions must hold: the license check must report unlicensed, and the activity
        // must implement ActivityHost. Otherwise the click has no effect.
        if (LicenseChecker.isUnlicensed(activity)) {
            if (activity instanceof ActivityHost) {
                ((ActivityHost) activity).showFullscreenAd();
            }
        }
    }

    /**
     * Sync radio buttons with engine values when UI refreshed.
     */
    public final void syncAngleModeGroup() {
        if (angleModeGroup != null) {
            int selectedId;
            switch (engine.getAngleUnitValue()) {
                case DEGREE:
                    selectedId = R.id.option_degree;
                    break;
                case RADIAN:
                    selectedId = R.id.option_radian;
                    break;
                case GRADIAN:
                    selectedId = R.id.option_gradian;
                    break;
                default:
                    // An angle unit outside the three cases leaves the current selection as it is
                    // instead of clearing it.
                    return;
            }
            angleModeGroup.check(selectedId);
        }
    }

    /**
     * Sync display mode group with grouping configuration.
     */
    public final void syncDisplayModeGroup() {
        if (displayModeGroup != null) {
            displayModeGroup.check(engine.isDegreeMode()
                    ? R.id.option_grouping
                    : R.id.option_no_grouping);
        }
    }

    //======================================================================
    // ScreenBase.EditorCallbacks — generic convenience delegates

    @Override
    public void onInputIgnored(String text) {
    }

    @Override
    public void updateIndicators(DisplayState state) {
        // Skips calls made while the fragment is not attached, when activity lookups would fail.
        if (!isAdded() || getActivity() == null) return;

        // Angle and display state
        syncAngleModeGroup();

        // Show the formatted notation name, hidden when empty
        String modeName = CalcUtils.formatName(engine.getNotation());
        if (previewText != null) {
            previewText.setVisibility(modeName.isEmpty() ? View.GONE : View.VISIBLE);
            previewText.setText(modeName);
        }

        syncDisplayModeGroup();

        // Skip when the state has not changed
        if (state.equals(lastState)) return;
        // Only the history panel depends on the change check. The groups and notation text above
        // are refreshed on every call, even when the state repeats.
        lastState = state;

        if (historyPanel != null) {
            // The panel is shown only in shift state and removed from layout otherwise.
            historyPanel.setVisibility(state.isShift() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void moveLeft() {
        // Concrete editor modes may override
    }

    @Override
    public void showResult(Result result) {
        // The result is evaluated against the host's document manager, and the simplified list
        // goes to the subclass's highlightResult; host must be set.
        ExpressionList simplified = result.evaluate(host.getDocumentManager());
        highlightResult(simplified);
    }

    @Override
    public void moveRight() {
        // Concrete editor modes may override
    }

    @Override
    public void moveUp() {
        if (getEditor() != null) {
            getEditor().moveUp();
        }
    }

    @Override
    public void setCursorEnable(boolean b) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(b);
        }
    }

    //======================================================================
    // Helper callbacks with default behavior

    @Override
    public void setCursorIndex(int i) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(i);
        }
    }

    @Override
    public void moveDown() {
        if (getEditor() != null) {
            getEditor().moveDown();
        }
    }

    @Override
    public boolean isKeyboardVisible() {
        // A fixed default; nothing in this class tracks whether a keyboard is showing.
        return false;
    }

    @Override
    public boolean isInputLocked() {
        // A fixed default; this class never reports input as locked.
        return false;
    }

    /**
     * Reset the cursor position.
     */
    @Override
    public void moveCursorStart() {
        if (getEditor() != null) {
            getEditor().setCursorIndex(0);
        }
    }

    /**
     * Sets an empty expression.
     */
    @Override
    public void clearExpression() {
        // Routes through setExpression, so a subclass handles clearing the same way as any new
        // expression.
        setExpression(new ExpressionList());
    }
}
