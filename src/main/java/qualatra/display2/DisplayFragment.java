/*
 * Abstract fragment that shows the calculator display: it inflates the layout, binds the editor
 * view, the indicator views and the toolbar buttons, and passes user actions and results between
 * them and a presenter. onViewCreated loads the settings, looks up views (most of them in the host
 * activity rather than in this fragment's own layout), wires the click listeners and restores the
 * cursor from the saved bundle. The presenter arrives only through setPresenter, and most click
 * handlers and result callbacks go through it. Font size, labels and padding are recomputed
 * together in refreshDisplay. Indicator visibility follows the DisplayState objects passed to
 * updateIndicators. Toasts requested by callbacks are posted through a Handler.
 */
package qualatra.display2;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import qualatra.result.Result;
import qualatra.result.TexListResult;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.mathlayout.DisplayFlag;
import qualatra.dialogs3.ResultFormatDialog;
import qualatra.dialogs3.ZoomPopup;
import qualatra.actions.AppActions;
import qualatra.util2.Logger2;
import qualatra.util2.Utils;
import qualatra.editor2.DisplayCallbacks;
import qualatra.editor2.EditorView;
import qualatra.view2.ScrollTarget;
import qualatra.cache4.ExpressionList;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.attrs.ActivityHost;
import qualatra.keyboard3.PageContract;
import qualatra.solver.Mode;
import qualatra.expr.StoreRepository;
import qualatra.hooks.Settings;

import java.util.EnumSet;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.uservariable.UserFunctionsActivity;
import scientific.calculator.view.display.ExpressionBaseView;
import scientific.calculator.view.display.DisplayView;

public abstract class DisplayFragment extends Fragment implements ScreenBase.EditorCallbacks, DisplayCallbacks {

    /**
     * Created in onViewCreated, so refreshDisplay, the zoom actions and the label updates can only
     * run once the view exists.
     */
    protected qualatra.preferences.CalculatorSettings prefs;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * constructed the fragment; the toasts and the delayed scroll run there.
     */
    protected final Handler handler = new Handler();
    /**
     * Set only through setPresenter and may be null until then; several listeners check it before
     * use.
     */
    protected ScreenBase.ScreenCallbacks presenter;
    /**
     * Walks from the presenter to the screen to the screen's child page, and stops quietly if any
     * of them is null. A page with a data source has its result shown through onResultClick,
     * anchored to the tapped view. A page without one gets a key press performed on the screen
     * instead.
     */
    protected final View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (presenter != null) {
                if (presenter.getScreen() != null) {
                    PageContract page = presenter.getScreen().getChildFragment();
                    if (page != null) {
                        Result result = page.getDataSource();
                        if (result != null) {
                            onResultClick(result, v);
                        } else {
                            presenter.getScreen().performKeyById(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
                        }
                    }
                }
            }
        }
    };

    protected EditorView displayView;

    /**
     * Attached to the editor view in bindDisplay. A tap performs a key on the screen only when the
     * child page reports more data; otherwise the tap does nothing here.
     */
    protected final View.OnClickListener cursorClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            final ScreenBase.KeypadCallbacks keypad = presenter.getScreen();
            if (keypad != null) {
                if (keypad.getChildFragment() != null) {
                    if (keypad.getChildFragment().hasMoreData()) {
                        keypad.performKeyById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
                    }
                }
            }
        }
    };

    /**
     * Last state applied by updateIndicators. It starts as null, so the first call always applies
     * the indicator visibilities.
     */
    private DisplayState lastState;
    private TextView resultLabel;
    private TextView formatLabel;
    private TextView dispLabel;
    protected ProgressBar progressBar;
    protected ScrollTarget scrollView;
    private TextView expressionLabel;
    private TextView unitLabel;

    private View bracketIndicator;
    private View angleIndicator;
    private View hypIndicator;
    private View memoryIndicator;
    private View shiftIndicator;
    private View inverseIndicator;
    private View statIndicator;

    /**
     * Only the scroll target comes from this fragment's own layout. Every other view is looked up
     * in the host activity, so these fields stay null when there is no activity or its layout
     * lacks the id, and later code checks them for null.
     */
    private void bindViews(final View layout) {

        scrollView = (ScrollTarget) layout.findViewById(R.id.fvotxo_ghsavcqqlhwyvlziqlwapja);

        Activity activity = getActivity();

        if (activity != null) {

            progressBar = (ProgressBar) activity.findViewById(R.id.tspshkkqiqpdumqicycltmnvygcujf);

            unitLabel = (TextView) activity.findViewById(R.id.idxzvqgeopyxapin_cxayyks_ooznw);
            formatLabel = (TextView) activity.findViewById(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);

            shiftIndicator = activity.findViewById(R.id.ichonvmme_oqdlaeasitroaqnk_xdj);
            inverseIndicator = activity.findViewById(R.id.jcucewqwjoxtudtawxbyaqy_bxsuov);

            resultLabel = (TextView) activity.findViewById(R.id.sgjvbgjddudoapmkwmnnjibl_avdux);

            hypIndicator = activity.findViewById(R.id.uubpxexuilenppwraxm_uapmcgpaek);
            memoryIndicator = activity.findViewById(R.id.npma_efixurbsaeujruawtlzubivkn);
            statIndicator = activity.findViewById(R.id.nnwc_vclq_zebfjuphcazuxarfpptm);

            bracketIndicator = activity.findViewById(R.id._nqcfbzujnyvwwzupitixnupdlncwb);

            angleIndicator = activity.findViewById(R.id.bmqcdyvboculyrcxdturanwevda_yv);

            expressionLabel = (TextView) activity.findViewById(R.id.c_iwjkpitkawbnwaprysbmhabhrsvl);
            dispLabel = (TextView) activity.findViewById(R.id.mkwgfjjonkmeytoyctjwa_keqnjbea);
        }
    }

    /**
     * Runs refreshDisplay at once on the caller's thread; the ZoomPopup's change callback uses it.
     */
    private void refreshLater() {
        refreshDisplay();
    }

    /**
     * Opens a ZoomPopup anchored below the tapped view. Each time the popup reports a change, the
     * editor, labels and padding are redrawn from prefs.
     */
    private void showPopupMenu(View view) {
        new ZoomPopup(
                requireActivity(),
                new ZoomPopup.ZoomListener() {
                    @Override
                    public void onChanged() {
                        refreshLater();
                    }
                },
                prefs
        ).showAsDropDown(view);
    }

    private void zoomIn(View v) {
        // The size is truncated to int and grows by at least 1: 20 becomes 22, and 9 becomes 10.
        prefs.setFontSize(Math.max(prefs.getFontSize() + 1, (int) (prefs.getFontSize() * 1.1f)));
        refreshDisplay();
    }

    /**
     * Shrinks the size by ten percent and truncates it. For any positive size the result is at
     * least one smaller: 20 becomes 18, 9 becomes 8, and 3 becomes 2.
     */
    private void zoomOut(View v) {
        prefs.setFontSize((int) (prefs.getFontSize() * 0.9f));
        refreshDisplay();
    }

    /**
     * Only a host that implements ActivityHost opens the menu; with any other activity, or with
     * none, the tap does nothing.
     */
    private void onMenuClick(View v) {
        if (this.getActivity() instanceof ActivityHost) {
            ActivityHost ac = ((ActivityHost) this.getActivity());
            ac.openMenu();
        }
    }

    private void onDeleteClick(View v) {
        presenter.deleteLast();
    }

    private void onFullscreenClick(View v) {
        AppActions.setFullscreen(this.getActivity(), true, null);
    }

    private void onClearClick(View v) {
        presenter.clear();
    }

    private void onEqualsClick(View v) {
        if (presenter != null) {
            presenter.evaluate();
        }
    }

    /**
     * Each button is optional, and a missing id leaves that action unbound. This must run after
     * bindViews, because the expression label and the unit label it wires are fields that
     * bindViews fills in; if they are still null, those two listeners are skipped.
     */
    private void bindButtons() {
        if (getActivity() == null) {
            return;
        }
        View button;
        button = getActivity().findViewById(R.id.mwhzdrelvslnarkfob_tnswpaaglsh);
        if (button != null) {
            button.setOnClickListener(this::zoomIn);
        }
        button = getActivity().findViewById(R.id.emsmolexs_avmiidtupcaxhyesyjrt);
        if (button != null) {
            button.setOnClickListener(this::zoomOut);
        }

        button = getActivity().findViewById(R.id.cmksabklkuiwbllqrwexnimdyqgwpw);
        if (button != null) {
            button.setOnClickListener(this::onMenuClick);
        }

        button = getActivity().findViewById(R.id.ltyiijtckqwvhnpiegthgtripsmrom);
        if (button != null) {
            button.setOnClickListener(this::onDeleteClick);
        }

        button = getActivity().findViewById(R.id.yfhzzqrniaveew_gtexdhawpwlnfyv);
        if (button != null) {
            // Animates the view's rotation to 360 degrees, starting after 500 ms. Once the view
            // already sits at 360, a later call has nothing left to animate.
            button.animate().rotation(360).setStartDelay(500).start();
            button.setOnClickListener(this::onFullscreenClick);
        }

        button = getActivity().findViewById(R.id.ypelxzqzqcqxtncisrixowmszzetua);
        if (button != null) {
            button.setOnClickListener(this::onClearClick);
        }

        // The expression label doubles as an equals key: tapping it asks the presenter to
        // evaluate.
        button = expressionLabel;
        if (button != null) {
            button.setOnClickListener(this::onEqualsClick);
        }

        // Tapping the angle unit's label opens the angle menu (DEG, RAD, GRA).
        button = unitLabel;
        if (button != null) {
            button.setOnClickListener(v -> presenter.showActionMenu());
        }

        // The last button opens the zoom popup anchored to itself.
        button = getActivity().findViewById(R.id.ctkzbfxhdyftamajmqrz_iachajnho);
        if (button != null) {
            button.setOnClickListener(this::showPopupMenu);
        }
    }

    /**
     * Scroll to the end of the display content.
     */
    private void scrollToEnd() {
        if (scrollView != null) {
            scrollView.scrollToEdge(130, -1);
        }
    }

    /**
     * Display a Toast.
     */
    private void showToast(final String content) {
        Utils.showToast(getActivity(), content, Toast.LENGTH_SHORT);
    }

    /**
     * Display a Toast from a string resource.
     */
    private void showToastRes(final int content) {
        Utils.showToastResource(getActivity(), content, Toast.LENGTH_SHORT);
    }

    /**
     * Enable expression display and editing.
     */
    private void bindDisplay(View layout, final Bundle savedInstanceState) {

        // Turns on the cursor, zoom and gestures for the editor, and sends taps on it to
        // cursorClickListener. A DisplayView also gets a context menu that allows edit and paste
        // but not copy, with this fragment as its delegate.
        displayView = (EditorView) layout.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        if (displayView != null) {
            displayView.setCursorEnable(true);
            displayView.setZoomEnable(true);
            displayView.setEnableGestureDetector(true);
            if (displayView instanceof DisplayView) {
                ExpressionBaseView displayView2 = ((DisplayView) displayView);
                displayView2.getContextMenuOptions().setAllowEdit(true);
                displayView2.getContextMenuOptions().setAllowCopy(false);
                displayView2.getContextMenuOptions().setAllowPaste(true);
                displayView2.setContextMenuDelegate(this);
            }
            ((View) displayView).setOnClickListener(cursorClickListener);

            // This local shadows the scrollView field. The editor gets its own scroll container,
            // found under a different id from the one bindViews stores, and only when that view is
            // a ScrollTarget.
            final View scrollView = layout.findViewById(R.id.odapbqnrljqhpirgbiuwcooklayjax);
            if (scrollView instanceof ScrollTarget) {
                displayView.setScrollView((ScrollTarget) scrollView);
            }
        }

        // Restores what onSaveInstanceState wrote under the same two keys. If no editor existed
        // when the state was saved, the keys are missing and the Bundle defaults apply (index 0,
        // cursor off), replacing the true set above.
        if (savedInstanceState != null && displayView != null) {

            final int index = savedInstanceState.getInt(CURSOR_INDEX_KEY);
            final boolean sel = savedInstanceState.getBoolean(CURSOR_ENABLE_KEY);

            displayView.setCursorIndex(index);
            displayView.setCursorEnable(sel);
        }
    }

    /**
     * Input is never locked in this class; a subclass can override this.
     */
    @Override
    public boolean isInputLocked() {
        return false;
    }


    /**
     * Shows the name of the current angle unit from prefs; both refreshDisplay and
     * updateIndicators call it.
     */
    private void updateUnitLabel() {
        if (unitLabel == null) {
            return;
        }

        unitLabel.setText(
                prefs.getAngleUnitValue().getName()
        );
    }

    /**
     * The label text comes from the degree-mode preference: true shows the name of SYMBOLIC, false
     * the name of NUMERIC.
     */
    private void updateFormatLabel() {
        if (formatLabel == null) {
            return;
        }
        formatLabel.setText(
                (prefs.isDegreeMode() ? qualatra.calc.OutputMode.SYMBOLIC : qualatra.calc.OutputMode.NUMERIC).getName()
        );
    }

    /**
     * These editor delegations do nothing when no editor view was bound, so calls made before
     * onViewCreated, or with a layout that lacks the editor, are ignored.
     */
    @Override
    public void moveCursorStart() {
        if (getEditor() != null) {
            getEditor().setCursorIndex(0);
        }
    }

    @Override
    public void setCursorIndex(final int index) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(index);
        }
    }

    @Override
    public void setCursorEnable(boolean enable) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(enable);
        }
    }

    /**
     * Scrolls the fragment's scroll target at once, without the delay that moveLeft uses.
     */
    @Override
    public void moveRight() {
        if (scrollView != null) {
            scrollView.scrollToEdge(0x21, -1);
        }
    }

    /**
     * Scrolls to the end 200 ms (0xc8) later, on the handler's thread, rather than at once. Each
     * call queues its own scroll, and none of them are cancelled.
     */
    @Override
    public void moveLeft() {
        handler.postDelayed(new Runnable() {
            public void run() {
                scrollToEnd();
            }
        }, 0xc8);
    }

    @Override
    public void moveUp() {
        if (getEditor() != null) {
            getEditor().moveUp();
        }
    }

    @Override
    public void moveDown() {
        if (getEditor() != null) {
            getEditor().moveDown();
        }
    }

    @Override
    public EditorView getEditor() {
        return displayView;
    }

    /**
     * Reports 0 when there is no editor, the same value as a cursor at the start.
     */
    @Override
    public int getCursorIndex() {
        return getEditor() != null ? getEditor().getCursorIndex() : 0;
    }

    @Override
    public void onEditingDone() {
    }

    /**
     * Asks the screen's current child page to refresh its indicators when the fragment comes back
     * to the foreground. With no presenter, screen or page, nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && presenter.getScreen() != null) {
            final PageContract page = presenter.getScreen().getChildFragment();
            if (page != null) {
                page.updateIndicators();
            }
        }
    }

    /**
     * Sets the scroll target's bottom padding to the larger of the toolbar height and the pixel
     * height of a capital A at the current font size and typeface; left, top and right are kept.
     * For example, with a 48 px toolbar, an A measuring 30 px gives 48, and an A measuring 70 px
     * at a larger zoom gives 70. A scroll target that is not a View is left alone.
     */
    private void updatePadding() {

        final float min_h = getResources().getDimensionPixelSize(R.dimen.display_toolbar_height);

        final Paint testTextPaint = new Paint();
        testTextPaint.setTextSize(prefs.getFontSize());
        testTextPaint.setTypeface(prefs.getTypeface());

        final Rect bounds = new Rect();
        testTextPaint.getTextBounds("A", 0, 1, bounds);

        final int pad_dp = bounds.height();

        if (scrollView instanceof View) {
            View view = (View) scrollView;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) Math.max(min_h, pad_dp));
        }

    }

    /**
     * Reapplies everything that depends on prefs: the editor's text size, the unit and format
     * labels and the bottom padding. It also makes the host view under this id visible. The zoom
     * actions call it after changing the font size, and it must not run before onViewCreated has
     * created prefs.
     */
    @Override
    public void refreshDisplay() {

        if (this.getEditor() != null) {
            getEditor().setTextSize(prefs.getFontSize());
        }

        updateUnitLabel();
        updateFormatLabel();

        if (getActivity() != null) {
            View view = getActivity().findViewById(R.id.uodhcwkzormsorbhifnjjpvacbqnbb);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        updatePadding();
    }

    /**
     * These keys pair onSaveInstanceState with the restore in bindDisplay; changing one side alone
     * loses the cursor when the fragment is recreated.
     */
    private static final String CURSOR_INDEX_KEY = "KEY_CURSOR_INDEX";
    private static final String CURSOR_ENABLE_KEY = "KEY_CURSOR_ENABLE";

    private static final String TAG = "DisplayFragmentImpl";


    /**
     * The order matters. Prefs must exist before any refresh, bindViews fills the label fields
     * that bindButtons wires, and hideProgress needs the progress bar that bindViews found. The
     * progress bar therefore starts hidden.
     */
    @Override
    public void onViewCreated(View layout, final Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);

        this.prefs = qualatra.preferences.CalculatorSettings.newInstance(this.getContext());
        bindViews(layout);
        bindButtons();
        bindDisplay(layout, savedInstanceState);

        this.hideProgress();
    }

    /**
     * Inflates the layout without attaching it to the container; the fragment manager adds the
     * view itself.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ooewaerqlsykeyrgewdyxqxmvxrwvnbmpakmlpkfhsudnkgvstrod, container, false);
    }

    /**
     * Writes the cursor position and enable flag only while an editor exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getEditor() != null) {
            outState.putInt(CURSOR_INDEX_KEY, getEditor().getCursorIndex());
            outState.putBoolean(CURSOR_ENABLE_KEY, getEditor().isCursorEnabled());
        }
    }


    /**
     * A TexListResult goes to the presenter's MathJax view. Any other result opens a
     * ResultFormatDialog below the tapped view and logs an analytics event. Any exception is
     * logged and swallowed, so a tap never propagates a failure; this includes a failed cast when
     * the host is not an AppCompatActivity, and a null presenter.
     */
    public final void onResultClick(Result result, View v) {

        try {

            if (result instanceof TexListResult) {
                presenter.showMathJax((TexListResult) result);
            } else {

                final ResultFormatDialog resultFormatDialog = new ResultFormatDialog(
                        (AppCompatActivity) getActivity(),
                        result
                );

                resultFormatDialog.showAsDropDown(v);

                qualatra.analytics.Analytics.logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }
    }

    /**
     * Replaces the editor's content with expr. It always flags assigned variables and adds the
     * display mode from prefs, and it passes the global store's defaults along with the tokens.
     */
    @Override
    public void highlightResult(final ExpressionList expr) {
        final EditorView output = this.getEditor();
        if (output != null) {

            EnumSet<DisplayFlag> flags = EnumSet.of(
                    DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE
            );
            flags.add(prefs.getDisplayMode());

            output.setExpressionWithTokens(
                    expr,
                    flags,
                    StoreRepository.GLOBAL_STORE.defaults()
            );
        }
    }


    /**
     * Only hides the editor's cursor; the content stays.
     */
    @Override
    public void flushDisplay() {
        if (getEditor() != null) {
            getEditor().hideCursor();
        }
    }

    /**
     * Posts through the handler, so the toast is shown on the handler's thread whichever thread
     * delivers the text.
     */
    @Override
    public void onTextReceived(final String text) {
        handler.post(new Runnable() {
            public void run() {
                DisplayFragment.this.showToast(text);
            }
        });
    }

    /**
     * Registers the result with Settings first, then evaluates it against the presenter's document
     * manager, so it needs a non-null presenter. The resulting expression goes to setExpression.
     */
    @Override
    public void acceptResult(Result result) {
        Settings.register(result);
        final ExpressionList expr = result.evaluate(presenter.getDocumentManager());
        setExpression(expr);
    }

    /**
     * Unlike acceptResult, this does not register the result, and it goes through highlightResult,
     * which writes straight into the editor.
     */
    @Override
    public void showResult(Result result) {
        final ExpressionList expr = result.evaluate(presenter.getDocumentManager());
        highlightResult(expr);
    }

    @Override
    public void undo() {
        if (this.getEditor() != null) {
            this.getEditor().undo();
        }
    }

    @Override
    public void clearAll() {
        if (this.getEditor() != null) {
            this.getEditor().clearAll();
        }
    }

    /**
     * A plain assignment. The listeners read the field at tap time, so a later call takes effect
     * without rebinding anything.
     */
    @Override
    public void setPresenter(ScreenBase.ScreenCallbacks presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows a message resource as a toast.
     */
    @Override
    public void onMessageRes(final int id) {
        // Posted through the handler in the same way as onTextReceived.
        handler.post(new Runnable() {
            public void run() {
                DisplayFragment.this.showToastRes(id);
            }
        });
    }

    /**
     * Show processor is running
     */
    @Override
    public void showProgress() {
        // Does nothing until bindViews has found the progress bar in the host activity.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * Hide processor running
     */
    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Empty in this class. clearExpression and acceptResult both route through it, so their
     * visible effect comes from a subclass override.
     */
    @Override
    public void setExpression(ExpressionList expr) {

    }

    /**
     * Erase display
     */
    @Override
    public void clearExpression() {
        setExpression(new ExpressionList());
    }

    /**
     * Update the UI indicators from the display state.
     */
    @Override
    public void updateIndicators(DisplayState s) {

        // Requires the fragment to be attached and the views bound. shiftIndicator is the only
        // view tested here, and it is used below without a further check.
        if (isAdded() && getActivity() != null && shiftIndicator != null) {

            // The labels are refreshed on every call: unit, notation text, mode name and format.
            updateUnitLabel();

            final String formatted = qualatra.settings2.CalcUtils.formatLabel(
                    this.getContext(),
                    prefs.getNotation()
            );


            if (expressionLabel != null) {
                // The notation label hides itself when the formatted notation is empty.
                expressionLabel.setVisibility(formatted.isEmpty() ? View.GONE : View.VISIBLE);
                expressionLabel.setText(formatted);
            }

            final Mode result = s.getResult();
            // A state without a Mode shows an empty result label.
            final String val = result != null ? qualatra.settings2.CalcUtils.modeName(result) : "";

            if (resultLabel != null) {
                resultLabel.setText(val);
            }

            updateFormatLabel();

            // Indicator visibilities change only when s differs from lastState according to
            // equals. lastState keeps s itself, not a copy. A caller that changes the same
            // DisplayState object and passes it again compares equal to itself, and the indicators
            // stay as they were, so pass a new instance for each change.
            if (!s.equals(this.lastState)) {

                lastState = s;

                shiftIndicator.setVisibility(s.isShift() ? View.VISIBLE : View.GONE);

                if (inverseIndicator != null) {
                    inverseIndicator.setVisibility(s.isInverse() ? View.VISIBLE : View.GONE);
                }

                if (hypIndicator != null) {
                    hypIndicator.setVisibility(s.isHyp() ? View.VISIBLE : View.GONE);
                }
                if (memoryIndicator != null) {
                    memoryIndicator.setVisibility(s.isMemory() ? View.VISIBLE : View.GONE);
                }
                if (statIndicator != null) {
                    statIndicator.setVisibility(s.isStat() ? View.VISIBLE : View.GONE);
                }

                if (bracketIndicator != null) {
                    bracketIndicator.setVisibility(s.isBracket() ? View.VISIBLE : View.GONE);
                }

                if (angleIndicator != null) {
                    angleIndicator.setVisibility(s.isAngle() ? View.VISIBLE : View.GONE);
                }

                if (dispLabel != null) {
                    // The disp flag is shown as text, which is set to an empty string when off
                    // rather than hidden.
                    dispLabel.setText(s.isDisp() ? "Disp" : "");
                }
            }
        }
    }

    /**
     * Opens the conversion screen for the expression.
     */
    @Override
    public void onExpressionAdded(ExpressionList expr) {
        // Checks getActivity first, so requireActivity does not throw for a detached fragment.
        if (getActivity() != null) {

            ConversionCategories.start(this.requireActivity(), expr);
        }
    }

    /**
     * Opens the user function editor for the expression.
     */
    @Override
    public void onExpressionRemoved(ExpressionList expr) {
        UserFunctionsActivity.openEditor(expr, this.getActivity());
    }

    /**
     * Handle paste request from the display view.
     */
    @Override
    public void onDisplayChanged(DisplayView v) {
        // Returns early when there is no context. A null clipboard expression and a missing
        // presenter both show the clipboard-empty toast. Any exception while reading or pasting
        // shows the invalid-input toast and prints the stack trace.
        try {
            if (getContext() == null) {
                return;
            }
            // paste from clipboard
            ExpressionList expr = ExpressionClipboardManager.getInstance().getExpression(this.getContext());
            if (expr != null && presenter != null) {
                presenter.pasteExpression(expr);
            } else {
                Utils.showToastResource(this.getActivity(), R.string.clipboard_empty, Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            Utils.showToastResource(this.getActivity(), R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    /**
     * Submits a copy of the display's expression.
     */
    @Override
    public void onDisplayCleared(DisplayView v) {
        // An empty expression or a missing presenter sends nothing. Otherwise the presenter
        // receives the list returned by deepCopy, not the view's own instance.
        ExpressionList e = v.getExpression();

        if (!e.isEmpty() && presenter != null) {

            ExpressionList copy = e.deepCopy();

            presenter.pasteExpression(copy);
        }
    }

    @Override
    public void onInputIgnored(String str) {
    }

    public ScreenBase.ScreenCallbacks getPresenter() {
        return presenter;
    }

    /**
     * Always false in this class; a subclass can override it.
     */
    @Override
    public boolean isKeyboardVisible() {
        return false;
    }

}
