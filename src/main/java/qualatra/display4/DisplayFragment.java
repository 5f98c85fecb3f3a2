/*
 * Shows the calculator display as a fragment that a presenter drives through the EditorCallbacks
 * methods. onCreate loads the CalculatorSettings object. onViewCreated then looks up labels,
 * indicator rows and buttons in the host activity, hides several result views, wires click
 * handlers and stops the progress bar. Cursor, highlight and text-size calls go to the editor from
 * getEditor() and are skipped while it is null. The zoom handlers change the stored font size and
 * call refreshDisplay. updateIndicators redraws the angle-unit, mode and notation labels and
 * switches three indicator rows from a DisplayState.
 */
package qualatra.display4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.actions.AppActions;
import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.cache4.ExpressionList;
import qualatra.calc.OutputMode;
import qualatra.display2.DisplayState;
import qualatra.expr.StoreRepository;
import qualatra.hooks.Settings;
import qualatra.keyboard3.PageContract;
import qualatra.mathlayout.DisplayFlag;
import qualatra.preferences.CalculatorSettings;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.result.Result;
import qualatra.screen.ErrorNotifier;
import qualatra.settings2.CalcUtils;
import qualatra.util2.ViewUtils;

import java.util.EnumSet;

import scientific.calculator.app.R;
import scientific.calculator.c880.formulas.FormulaListActivity;

/**
 * setExpression, undo, onEditingDone, flushDisplay and onInputIgnored do nothing here, so any
 * effect they have comes from subclass overrides.
 */
abstract class DisplayFragment extends Fragment implements ScreenBase.EditorCallbacks {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * toasts posted from onTextReceived and onMessageRes run there whichever thread calls them.
     */
    protected final Handler uiHandler = new Handler();
    /**
     * Set through setPresenter. The reset, menu, acceptResult and showResult paths dereference it
     * without a null check, so it must be set before any of them runs.
     */
    protected ScreenBase.ScreenCallbacks presenter;
    protected CalculatorSettings settings;
    protected ProgressBar progressBar;
    /**
     * The last DisplayState applied to the three indicator rows, kept so that an equal state
     * arriving again does not reapply their visibility.
     */
    private DisplayState state;
    private TextView nameView;
    private TextView modeView;
    private TextView infoView;
    private View firstRow;
    private View secondRow;
    private View thirdRow;

    public DisplayFragment() {}

    private void bindClickListeners() {
        // When getActivity() gives null, no button gets a listener.
        if (getActivity() == null) return;

        View btnExit = getActivity().findViewById(R.id.bfqlbqrycvwhadppfjiqpat_vq_hpz);
        if (btnExit != null) {
            btnExit.setOnClickListener(this::onExitClick);
        }

        View btnZoomIn = getActivity().findViewById(R.id.mwhzdrelvslnarkfob_tnswpaaglsh);
        if (btnZoomIn != null) {
            btnZoomIn.setOnClickListener(this::onZoomInClick);
        }

        View btnZoomOut = getActivity().findViewById(R.id.emsmolexs_avmiidtupcaxhyesyjrt);
        if (btnZoomOut != null) {
            btnZoomOut.setOnClickListener(this::onZoomOutClick);
        }

        View btnBack = getActivity().findViewById(R.id.cmksabklkuiwbllqrwexnimdyqgwpw);
        if (btnBack != null) {
            btnBack.setOnClickListener(this::onBackClick);
        }

        View btnReset = getActivity().findViewById(R.id.ltyiijtckqwvhnpiegthgtripsmrom);
        if (btnReset != null) {
            btnReset.setOnClickListener(this::onResetClick);
        }

        View btnSettings = getActivity().findViewById(R.id.yfhzzqrniaveew_gtexdhawpwlnfyv);
        if (btnSettings != null) {
            // Each time listeners are bound, the settings button spins to 360 degrees after a 500
            // ms delay.
            btnSettings.animate().rotation(360).setStartDelay(500).start();
            btnSettings.setOnClickListener(this::onSettingsClick);
        }

        View btnMenu = getActivity().findViewById(R.id.ypelxzqzqcqxtncisrixowmszzetua);
        if (btnMenu != null) {
            btnMenu.setOnClickListener(this::onMenuClick);
        }

        View btnRate = getActivity().findViewById(R.id._blwjp_qnkumtdqkxcybiozv_vxrzs);
        if (btnRate != null) {
            btnRate.setOnClickListener(this::onRateClick);
        }

        // infoView is assigned in bindViews, which onViewCreated calls first; with the order
        // reversed it would still be null here and the detail click would never be wired.
        if (infoView != null) {
            infoView.setOnClickListener(this::onDetailClick);
        }
    }

    /**
     * The view argument is not used; every lookup goes through getActivity().
     */
    private void bindViews(View view) {
        Activity activity = getActivity();
        if (activity == null) return;

        // Any of these lookups can return null when the host layout lacks the id, which is why
        // every later use checks for null.
        progressBar = activity.findViewById(R.id.tspshkkqiqpdumqicycltmnvygcujf);

        nameView = activity.findViewById(R.id.idxzvqgeopyxapin_cxayyks_ooznw);

        modeView = activity.findViewById(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);

        firstRow = activity.findViewById(R.id.ichonvmme_oqdlaeasitroaqnk_xdj);

        secondRow = activity.findViewById(R.id.jcucewqwjoxtudtawxbyaqy_bxsuov);

        thirdRow = getActivity().findViewById(R.id.npma_efixurbsaeujruawtlzubivkn);

        TextView copyOutput = activity.findViewById(R.id.sgjvbgjddudoapmkwmnnjibl_avdux);

        infoView = activity.findViewById(R.id.c_iwjkpitkawbnwaprysbmhabhrsvl);

        // These four views are hidden at creation; refreshDisplay later shows a view with a
        // different id.
        View resultScrollView = activity.findViewById(R.id.nnwc_vclq_zebfjuphcazuxarfpptm);
        if (resultScrollView != null) {
            resultScrollView.setVisibility(View.GONE);
        }

        View fileView = activity.findViewById(R.id._nqcfbzujnyvwwzupitixnupdlncwb);
        if (fileView != null) {
            fileView.setVisibility(View.GONE);
        }

        View displayNumber = activity.findViewById(R.id.bmqcdyvboculyrcxdturanwevda_yv);
        if (displayNumber != null) {
            displayNumber.setVisibility(View.GONE);
        }

        if (copyOutput != null) {
            copyOutput.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(ScreenBase.ScreenCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void highlightResult(ExpressionList result) {
        // The flags always include assigned-variable highlighting plus the current display mode
        // from settings, so settings must already be loaded by onCreate.
        if (getEditor() != null) {
            EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(settings.getDisplayMode());
            getEditor().setExpressionWithTokens(result, flags, StoreRepository.GLOBAL_STORE.defaults());
        }
    }

    @Override
    public void moveLeft() {
        if (getEditor() != null) {
            getEditor().moveLeft();
        }
    }

    @Override
    public void onTextReceived(String message) {
        // Posting rather than calling directly keeps the toast on the handler's thread.
        uiHandler.post(() -> showToastText(message));
    }

    @Override
    public void moveRight() {
        if (getEditor() != null) {
            getEditor().moveRight();
        }
    }


    public ErrorNotifier getErrorNotifier() {
        // A presenter that does not implement ErrorNotifier makes this cast throw
        // ClassCastException; a null presenter is returned as null.
        return (ErrorNotifier) presenter;
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            // Indeterminate mode is switched off before hiding, the reverse of the order used in
            // showProgress.
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void onExitClick(View view) {
        exitHost();
    }

    private void onZoomInClick(View view) {
        // Scales by 10% and truncates: 20 becomes 22 or 18. Below 10, zooming in still adds at
        // least 1, for example 9 becomes 10.
        settings.setFontSize(Math.max(settings.getFontSize() + 1, (int) (settings.getFontSize() * 1.1f)));
        refreshDisplay();
    }

    private void onZoomOutClick(View view) {
        // Scales by 90% and truncates, with a floor of 1: 20 becomes 18, 5 becomes 4, and 1 gives
        // 0, which is clamped back to 1.
        settings.setFontSize(Math.max(1, (int) (settings.getFontSize() * 0.9f)));
        refreshDisplay();
    }

    private void onBackClick(View view) {
        exitHost();
    }

    private void onResetClick(View view) {
        // Throws NullPointerException if no presenter has been set.
        presenter.clear();
    }

    private void onSettingsClick(View view) {
        // Opens FormulaListActivity with the boolean extra "device_name" set to true and request
        // code 0.
        Intent intent = new Intent(getActivity(), FormulaListActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 0);
    }

    private void onMenuClick(View view) {
        presenter.showActionMenu();
    }

    private void onRateClick(View view) {
        AppActions.rateApp(getActivity());
    }

    private void onDetailClick(View view) {
        if (presenter != null) {
            presenter.showDetails();
        }
    }

    @Override
    public void onMessageRes(int messageId) {
        uiHandler.post(() -> showToast(messageId));
    }

    @Override
    public boolean isKeyboardVisible() {
        // Always false; this class keeps no keyboard visibility state.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keypad is refreshed after super.onResume(), and only when a presenter and keyboard are
        // present.
        if (presenter != null && presenter.getScreen() != null) {
            PageContract keypad = presenter.getScreen().getChildFragment();
            if (keypad != null) {
                keypad.updateIndicators();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be bound before listeners (infoView) and before hideProgress
        // (progressBar).
        bindViews(view);
        bindClickListeners();
        hideProgress();
    }

    private void showToast(int messageId) {
        ViewUtils.showToastResource(getActivity(), messageId, Toast.LENGTH_SHORT);
    }

    private void showToastText(String message) {
        ViewUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onInputIgnored(String message) {
    }

    @Override
    public boolean isInputLocked() {
        return false;
    }

    @Override
    public int getCursorIndex() {
        // Falls back to index 0 when there is no editor.
        return getEditor() != null ? getEditor().getCursorIndex() : 0;
    }

    @Override
    public void clearExpression() {
        // setExpression is empty in this class, so clearing only takes effect where a subclass
        // overrides it.
        setExpression(new ExpressionList());
    }

    @Override
    public void refreshDisplay() {
        if (getEditor() != null) {
            getEditor().setTextSize(settings.getFontSize());
        }
        updateNameLabel();
        updateModeLabel();

        // Text size and labels are updated even when getActivity() is null; only the extra view below needs
        // it.
        if (getActivity() == null) return;

        // This view is shown only once the fragment has an activity, after the size and labels are
        // applied.
        View displayNumber = getActivity().findViewById(R.id.uodhcwkzormsorbhifnjjpvacbqnbb);
        if (displayNumber != null) {
            displayNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setExpression(ExpressionList result) {
    }

    @Override
    public void acceptResult(Result result) {
        // The result is registered with Settings first, then evaluated against the presenter's
        // document manager and passed to setExpression.
        Settings.register(result);
        setExpression(result.evaluate(presenter.getDocumentManager()));
    }

    @Override
    public void onEditingDone() {
    }

    @Override
    public void flushDisplay() {
    }

    @Override
    public void moveUp() {
        if (getEditor() != null) {
            getEditor().moveUp();
        }
    }

    private void exitHost() {
        FragmentActivity act = getActivity();
        if (act == null) return;

        // handleBackPressed runs only when LicenseChecker.isUnlicensed is true and the activity is
        // an ActivityHost; otherwise the exit and back buttons have no effect.
        if (LicenseChecker.isUnlicensed(act) && act instanceof ActivityHost) {
            ((ActivityHost) act).handleBackPressed();
        }
    }

    @Override
    public void undo() {
    }

    @Override
    public void moveDown() {
        if (getEditor() != null) {
            getEditor().moveDown();
        }
    }

    @Override
    public void updateIndicators(DisplayState display) {
        // Nothing is updated before the view is ready or when getActivity() is null.
        if (!isAdded() || getActivity() == null) return;

        updateNameLabel();

        // The info label is hidden when the formatted notation name is empty and shown otherwise;
        // its text is set in both cases.
        String notation = CalcUtils.formatName(settings.getNotation());
        if (infoView != null) {
            infoView.setVisibility(notation.isEmpty() ? View.GONE : View.VISIBLE);
            infoView.setText(notation);
        }

        updateModeLabel();

        // The labels above are refreshed on every call, so settings changes appear even when the
        // display state is unchanged and this early return is taken.
        if (display.equals(state)) {
            return;
        }
        // Stored before the rows are toggled, so the next equal state is skipped.
        state = display;

        if (firstRow != null) {
            firstRow.setVisibility(display.isShift() ? View.VISIBLE : View.GONE);
        }
        if (secondRow != null) {
            secondRow.setVisibility(display.isInverse() ? View.VISIBLE : View.GONE);
        }
        if (thirdRow != null) {
            thirdRow.setVisibility(display.isMemory() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showResult(Result result) {
        // Unlike acceptResult, the evaluated list goes through highlightResult, so assigned
        // variables are highlighted without relying on a subclass setExpression.
        highlightResult(result.evaluate(presenter.getDocumentManager()));
    }

    @Override
    public void setCursorEnable(boolean enable) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(enable);
        }
    }

    @Override
    public void setCursorIndex(int index) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(index);
        }
    }

    @Override
    public void clearAll() {
        if (getEditor() != null) {
            getEditor().clearAll();
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            // The bar becomes visible first and is then switched to indeterminate; hideProgress
            // undoes both.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // settings stays null until this runs. highlightResult, zoom and the label updates dereference
        // it.
        settings = CalculatorSettings.newInstance(getContext());
    }

    private void updateNameLabel() {
        if (nameView != null) {
            // Shows the name of the current angle unit from settings.
            nameView.setText(settings.getAngleUnitValue().getName());
        }
    }

    private void updateModeLabel() {
        if (modeView == null) return;

        // Degree mode selects SYMBOLIC and any other setting selects NUMERIC, and the label shows
        // that mode's name.
        OutputMode mode = settings.isDegreeMode() ? OutputMode.SYMBOLIC : OutputMode.NUMERIC;
        modeView.setText(mode.getName());
    }

    @Override
    public void moveCursorStart() {
        if (getEditor() != null) {
            // Moves the cursor to the start by setting its index to 0.
            getEditor().setCursorIndex(0);
        }
    }
}
