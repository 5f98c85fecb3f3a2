/*
 * A fragment that shows the calculator's input row and its result, extends DisplayFragment, and
 * receives remote-config updates while it is started. The editor contents live in mathExpression
 * and the shown result in resultExpression. Both lists are written to the instance-state bundle
 * and, on pause, to a SerialDatabase. onViewCreated restores them from a JSON launch argument, the
 * bundle or the database, in that order of preference. acceptResult and setExpression drive the
 * result row and its footer and record each Result per view, so a later tap can open a format
 * dropdown. With history enabled, isInputLocked turns the current row into a history entry and
 * rebinds every view field to the fresh row the container supplies.
 */
package qualatra.display;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.alert.ThemedDialogBuilder;
import qualatra.analytics.Analytics;
import qualatra.analytics.ErrorReporter;
import qualatra.ast.ElementUtils;
import qualatra.basen.BaseNDisplayFragment;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.display2.DisplayFragment;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keyboard3.PageContract;
import qualatra.remoteconfig.ConfigListener;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.result.Result;
import qualatra.dialogs3.ResultFormatDialog;
import qualatra.view2.ScreenViewHolder;
import qualatra.view2.ScrollTarget;
import qualatra.json.TokenJsonParser;
import qualatra.hooks.Settings;
import qualatra.database.SerialDatabase;
import qualatra.token2.StringToken;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;
import qualatra.bundle.BundleFileSerializer;
import qualatra.display.VisibilityListener;

import java.util.Objects;
import java.util.WeakHashMap;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.InputRowsLayout;
import scientific.calculator.view.display.DisplayView;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;

public class MathDisplayFragment extends DisplayFragment implements ConfigListener {
    public static final String TAG = "MathDisplayFragment";
    /**
     * Scale applied to the preference font size for the secondary result row; for example, a font
     * size of 20 gives 16.
     */
    private static final float SMALL_TEXT_SCALE = 0.8f;

    /**
     * Holds the input rows. When it is null, isInputLocked and onEditingDone do nothing, so
     * history rows are never created.
     */
    private InputRowsLayout displayContainer;
    /**
     * Secondary row that acceptResult fills with " = " and the derived form, but only when that
     * form differs from the result.
     */
    private ThemedDisplay resultDisplay;
    /**
     * Display of the current row that setExpression and acceptResult write into; isInputLocked
     * retires it to history and replaces it with the fresh row's display.
     */
    private ThemedDisplay expressionInput;
    /**
     * Each of the three buttons is looked up in the fragment view first and then in the activity,
     * so any of them may be null.
     */
    private View editButton;
    private View cancelButton;
    private View stepButton;
    /**
     * Wraps the current row; its footer view is the result indicator. It is rebuilt whenever
     * isInputLocked binds a new row.
     */
    private ScreenViewHolder scrollWrapper;

    /**
     * The same instance is handed to the editor and to the screen's input listener, so it is only
     * ever refilled through replaceWithAll and never reassigned.
     */
    protected final ExpressionList mathExpression = new ExpressionList();
    protected final ExpressionList resultExpression = new ExpressionList();
    /**
     * The Result shown by each display. Whether a view has a key here decides whether the retired
     * row opens the format dropdown when tapped.
     */
    private final WeakHashMap<ExpressionDisplay, Result> resultsByView = new WeakHashMap<>();

    /**
     * The arguments bundle is empty, so loadInitialExpression finds no JSON extras and falls back
     * to the saved state.
     */
    public static MathDisplayFragment newInstance() {
        Bundle args = new Bundle();
        MathDisplayFragment fragment = new MathDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads both lists back from the keys written by onSaveInstanceState. A failed read is logged
     * and skips the reads after it, but the editor and input are rebound to the lists in every
     * case.
     */
    private void restoreExpressions(Bundle savedInstanceState) {
        // Without a context the serializer can't be built, so nothing is restored or rebound.
        if (getContext() == null) {
            return;
        }

        try {
            BundleFileSerializer serializer = new BundleFileSerializer(getContext());

            if (savedInstanceState.containsKey(expressionStateKey())) {
                ExpressionList saved = serializer.readObject(
                        savedInstanceState,
                        expressionStateKey(),
                        ExpressionList.class,
                        true
                );
                // requireNonNull turns a null read into an exception caught below, so the list is
                // never filled from null.
                mathExpression.replaceWithAll(Objects.requireNonNull(saved));
            }

            if (savedInstanceState.containsKey(resultStateKey())) {
                ExpressionList saved = serializer.readObject(
                        savedInstanceState,
                        resultStateKey(),
                        ExpressionList.class,
                        true
                );
                resultExpression.replaceWithAll(Objects.requireNonNull(saved));
            }
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }

        // Rebinding runs even after a failed read, so the views show whatever the lists hold at
        // that point.
        if (getEditor() != null) {
            getEditor().setExpression(mathExpression);
        }
        if (getExpressionInput() != null) {
            getExpressionInput().setExpression(resultExpression);
        }
    }

    /**
     * Gives the view that has fromId the id toId and returns it, or returns null when no view has
     * fromId. Passing -1 (View.NO_ID) strips the id.
     */
    private View reassignId(ViewGroup container, int fromId, int toId) {
        View view = container.findViewById(fromId);
        if (view != null) {
            view.setId(toId);
        }
        return view;
    }

    /**
     * Fills both lists from the database when there is no saved bundle, and is skipped when
     * prefs.isItalic() returns true. Any exception silently stops the remaining steps, so a failed
     * second read leaves mathExpression already replaced.
     */
    private void loadSavedExpressions() {
        if (prefs.isItalic()) {
            return;
        }

        try {
            SerialDatabase db = new SerialDatabase(getContext());
            mathExpression.replaceWithAll(db.readAs(expressionStateKey(), ExpressionList.class));
            resultExpression.replaceWithAll(db.readAs(resultStateKey(), ExpressionList.class));

            if (getExpressionInput() != null) {
                getExpressionInput().setExpression(resultExpression);
            }
            if (getEditor() != null) {
                getEditor().setExpression(mathExpression);
                // Puts the cursor after the last token; for a 5-token expression the index is 5.
                getEditor().setCursorIndex(mathExpression.size());
            }
            if (presenter != null) {
                // The screen's input listener gets the same list instance the editor shows, and
                // the current page then refreshes its indicators.
                presenter.getScreen().setInputListener(mathExpression);
                PageContract currentPage = presenter.getScreen().getChildFragment();
                if (currentPage != null) {
                    currentPage.updateIndicators();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Edit and cancel start INVISIBLE until updateButtonVisibility decides; the step button's
     * state is left to the helper.
     */
    private void bindButtons(View root) {
        editButton = root.findViewById(R.id.dwozbmhawdklbkdngadrlcqv_ogsvy);
        if (editButton == null && getActivity() != null) {
            editButton = getActivity().findViewById(R.id.dwozbmhawdklbkdngadrlcqv_ogsvy);
        }
        if (editButton != null) {
            editButton.setVisibility(View.INVISIBLE);
            editButton.setOnClickListener(this::onCalcActionClicked);
        }

        cancelButton = root.findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);
        if (cancelButton == null && getActivity() != null) {
            cancelButton = getActivity().findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);
        }
        if (cancelButton != null) {
            cancelButton.setVisibility(View.INVISIBLE);
            cancelButton.setOnClickListener(this::onCloseClicked);
        }

        stepButton = root.findViewById(R.id.jwpppdpxvncvubqtcpdyjbq_pqycaq);
        if (stepButton == null && getActivity() != null) {
            stepButton = getActivity().findViewById(R.id.jwpppdpxvncvubqtcpdyjbq_pqycaq);
        }
        MathDisplayFragmentHelper.bindStepButton(root, stepButton, this);
    }

    /**
     * Opens ResultFormatDialog anchored to the view only when a Result was recorded for it. Any
     * exception, including one from the AppCompatActivity cast, is logged and reported rather than
     * thrown.
     */
    private void showResultFormatDropdown(ExpressionDisplay targetView) {
        Result result = resultsByView.get(targetView);
        if (result == null) {
            return;
        }

        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            new ResultFormatDialog((AppCompatActivity) activity, result).showAsDropDown(targetView);
            Analytics.logEvent("click_show_result_format", new Bundle());
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            ErrorReporter.report(e);
        }
    }

    /**
     * A null result removes the entry, so a later isInputLocked finds no result for the view and
     * hides its footer.
     */
    private void setResultFor(ExpressionDisplay targetView, Result result) {
        if (result == null) {
            resultsByView.remove(targetView);
        } else {
            resultsByView.put(targetView, result);
        }
    }

    /**
     * Hides all three buttons for an empty expression or when this is a BaseNDisplayFragment.
     * Otherwise cancel and step show, and edit shows only when the expression contains the
     * variable x or t.
     */
    private void updateButtonVisibility(ExpressionList expressionList) {
        if (editButton == null && cancelButton == null && stepButton == null) {
            return;
        }

        if (expressionList.isEmpty() || this instanceof BaseNDisplayFragment) {
            if (editButton != null) {
                editButton.setVisibility(View.GONE);
            }
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            if (stepButton != null) {
                stepButton.setVisibility(View.GONE);
            }
            return;
        }

        if (cancelButton != null) {
            cancelButton.setVisibility(View.VISIBLE);
        }

        // For example, an expression with x shows the edit button, while 2+3 hides it.
        if (ElementUtils.containsVariable(expressionList, "x") || ElementUtils.containsVariable(expressionList, "t")) {
            if (editButton != null) {
                editButton.setVisibility(View.VISIBLE);
            }
        } else if (editButton != null) {
            editButton.setVisibility(View.GONE);
        }

        if (stepButton != null) {
            stepButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both accessors return the inherited scrollView, which may be null. requireParentController
     * does not test it, so onGlobalLayout calls peekParentController first.
     */
    public static ScrollTarget peekParentController(MathDisplayFragment ignored) {
        return ignored.scrollView;
    }

    public static ScrollTarget requireParentController(MathDisplayFragment ignored) {
        return ignored.scrollView;
    }

    /**
     * Makes the display read-only, with its cursor hidden and disabled, and routes taps on it and
     * on the holder's footer to resultClickListener. The listener keeps the footer's visibility
     * equal to the display's; holder may be null.
     */
    private void configureDisplay(ThemedDisplay display, ScreenViewHolder holder) {
        display.getCursor().setVisible(false);
        display.setCursorEnable(false);
        display.setOnClickListener(resultClickListener);
        display.setOnVisibilityChangedListener(new VisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                ScreenViewHolder currentHolder = holder;
                if (currentHolder != null && currentHolder.getFooterView() != null) {
                    holder.getFooterView().setVisibility(visibility);
                }
            }
        });

        if (holder != null && holder.getFooterView() != null) {
            holder.getFooterView().setOnClickListener(resultClickListener);
        }
    }

    /**
     * Prefers a token list passed as JSON in the arguments. When it parses, it fills the editor
     * and mathExpression and returns without reading saved state.
     */
    private void loadInitialExpression(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            String type = args.getString("EXTRA_EXPRESSION_TYPE");
            String expressionJson = args.getString("EXTRA_EXPRESSION_STRING");
            // A JsonException from parsing is logged and falls through to the bundle, or to the
            // database when there is no bundle.
            if (type != null && expressionJson != null && type.equals("JSON")) {
                try {
                    ExpressionList tokens = TokenJsonParser.parseTokenList(new JsonObject(expressionJson).getRoot());
                    if (getEditor() != null) {
                        getEditor().setExpression(tokens);
                        getEditor().setCursorIndex(tokens.size());
                    }
                    mathExpression.replaceWithAll(tokens);
                    updateButtonVisibility(tokens);
                    return;
                } catch (JsonException e) {
                    Logger2.errorWithException(TAG, e);
                }
            }
        }

        if (savedInstanceState != null) {
            restoreExpressions(savedInstanceState);
        } else {
            loadSavedExpressions();
        }
        // Whichever source filled mathExpression, the buttons are then set from it.
        updateButtonVisibility(mathExpression);
    }

    private ThemedDisplay getExpressionInput() {
        return expressionInput;
    }

    /**
     * Pastes into the presenter's editor and then scrolls; without a presenter nothing happens,
     * including the scroll.
     */
    private void insertExpression(ExpressionList expression) {
        if (presenter == null) {
            return;
        }
        presenter.pasteExpression(expression);
        if (scrollView != null) {
            scrollView.scrollToEdge(130, -1);
        }
    }

    /**
     * Offers a history row's expression to the editor and pastes the deepCopy of it rather than
     * the row's own list. An empty or missing expression is ignored.
     */
    private void promptInsert(final DisplayView displayView) {
        ExpressionList copy = displayView.getExpression();
        if (copy == null || copy.isEmpty()) {
            return;
        }

        final ExpressionList insertExpression = copy.deepCopy();
        // When the editor is empty the expression is pasted at once; otherwise a yes/cancel dialog
        // asks first.
        if (this.displayView != null
                && this.displayView instanceof DisplayView
                && ((DisplayView) this.displayView).getExpression().isEmpty()) {
            insertExpression(insertExpression);
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new ThemedDialogBuilder(activity);
        dialogBuilder.setMessage(R.string.message_insert_expression_to_editor);
        dialogBuilder.setPositiveButton(R.string.yes, (dialog, which) ->
                onInsertConfirmed(insertExpression, dialog, which));
        dialogBuilder.setNegativeButton(R.string.cancel, MathDisplayFragment::onInsertCancelled);
        new AutoCloseDialogHandler(activity).showDialog(dialogBuilder);
    }

    /**
     * isInputLocked installs this click handler on retired input rows. Only DisplayView rows are
     * offered for insertion.
     */
    private void onExpressionClicked(View view) {
        if (view instanceof DisplayView) {
            promptInsert((DisplayView) view);
        }
    }

    /**
     * This handler and the next one ignore the tapped view and open the dropdown for the row
     * captured when isInputLocked retired it; this one is for the row, the next for its footer.
     */
    private void onResultTapped(ThemedDisplay targetView, View view) {
        showResultFormatDropdown(targetView);
    }

    private void onResultIndicatorTapped(ThemedDisplay targetView, View view) {
        showResultFormatDropdown(targetView);
    }

    private void onInsertConfirmed(ExpressionList expression, DialogInterface dialog, int which) {
        insertExpression(expression);
        dialog.dismiss();
    }

    private static void onInsertCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Writes both lists under the same keys that loadSavedExpressions reads. onPause runs it on a
     * background thread.
     */
    private void saveExpressions(SerialDatabase db) {
        db.writeEntry(expressionStateKey(), mathExpression);
        db.writeEntry(resultStateKey(), resultExpression);
    }

    /**
     * Re-evaluates the Mocr button after a remote-config change.
     */
    private void refreshLayout() {
        MathDisplayFragmentHelper.updateStepButton(getView(), this);
    }

    /**
     * Does nothing without a current page. The keypad gives its key feedback, then the page's
     * expression is graphed.
     */
    private void onCalcActionClicked(View view) {
        ScreenBase.KeypadCallbacks keypadCallbacks = presenter.getScreen();
        PageContract currentPage = keypadCallbacks.getChildFragment();
        if (currentPage == null) {
            return;
        }
        keypadCallbacks.onKeyFeedback();
        presenter.openGraph(currentPage.getExpression(), "Graph2.xml");
    }

    /**
     * Cancel button handler: it gives key feedback and then asks the presenter to show details. It
     * needs a presenter.
     */
    private void onCloseClicked(View view) {
        if (presenter == null) {
            return;
        }
        presenter.getScreen().onKeyFeedback();
        presenter.showDetails();
    }

    /**
     * Copies the highlighted list into mathExpression so that saved state and button visibility
     * follow what was highlighted.
     */
    @Override
    public void highlightResult(ExpressionList expressionList) {
        super.highlightResult(expressionList);
        mathExpression.replaceWithAll(new ExpressionList(expressionList));
        updateButtonVisibility(expressionList);
    }

    /**
     * The database is created on the calling thread, after getContext() is checked, and only the
     * write runs in the background. The lambda reads both lists when it runs, not when the
     * fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getContext() == null) {
            return;
        }

        SerialDatabase db = new SerialDatabase(getContext());
        ThreadUtils.executeInBackground(() -> saveExpressions(db));
    }

    /**
     * Runs only with history enabled and a container. It turns the current row into a history
     * entry and binds the fields to a new row, returning true in that case and false otherwise.
     */
    @Override
    public boolean isInputLocked() {
        if (!prefs.isHistoryEnabled() || displayContainer == null) {
            return false;
        }

        // Hand the current views' ids over to history entries before binding the fresh input row.
        reassignId(displayContainer, R.id._dz_sua_mramjbzhnrebyqvxlzwwsf, -1);
        // The input id moves back one row. The row retired before last loses the _dz_ id, the
        // last-retired input passes its id to it, and the current input takes that id below. Both
        // result ids are cleared so that only the row being retired now carries them.
        reassignId(displayContainer, R.id.eydnrdcmwtmrhpkuahkrforotqlilu, R.id._dz_sua_mramjbzhnrebyqvxlzwwsf);
        reassignId(displayContainer, R.id.bezuracctopclzshftstrzv_ztiura, -1);
        reassignId(displayContainer, R.id.gigwjtdoxeusvlghfdbvhrssjiuvke, -1);

        // The outgoing input becomes read-only history: cursor off, copy allowed, edit off.
        // Tapping it offers to insert its expression into the new editor.
        if (displayView != null) {
            ((View) displayView).setId(R.id.eydnrdcmwtmrhpkuahkrforotqlilu);
            displayView.setCursorEnable(false);
            if (displayView instanceof DisplayView) {
                DisplayView inputView = (DisplayView) displayView;
                inputView.getContextMenuOptions().setAllowEdit(false);
                inputView.getContextMenuOptions().setAllowCopy(true);
            }
            if (displayView instanceof View) {
                ((View) displayView).setOnClickListener(this::onExpressionClicked);
            }
        }

        if (expressionInput != null) {
            // A local copy is taken for the lambdas because the expressionInput field is
            // reassigned further down.
            ThemedDisplay previousInput = expressionInput;
            previousInput.setId(R.id.bezuracctopclzshftstrzv_ztiura);

            ScreenViewHolder holder = scrollWrapper;
            View footerView = holder == null ? null : holder.getFooterView();

            // Only a row that received a Result gets tap handlers and a visible footer. A row
            // whose entry was removed or cleared hides its footer.
            if (resultsByView.containsKey(previousInput)) {
                previousInput.setOnClickListener(view -> onResultTapped(previousInput, view));
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                    footerView.setOnClickListener(
                            view -> onResultIndicatorTapped(previousInput, view)
                    );
                }
            } else if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        }

        if (resultDisplay != null) {
            resultDisplay.setId(R.id.gigwjtdoxeusvlghfdbvhrssjiuvke);
            resultDisplay.setOnClickListener(null);
        }

        // From here on the fields point at the fresh row. The cast requires the new row's input to
        // be an ExpressionDisplay.
        ViewGroup groupView = displayContainer.getAnchorView();
        // A new holder wraps the fresh row so that footer lookups from here on reach that row's
        // footer.
        scrollWrapper = new ScreenViewHolder(groupView);
        displayView = (ExpressionDisplay) groupView.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        displayView.setCursorEnable(true);
        displayView.setZoomEnable(true);
        displayView.setEnableGestureDetector(true);

        // The fresh input is editable and pasteable but not copyable, the reverse of the settings
        // given to retired rows.
        if (displayView instanceof DisplayView) {
            DisplayView displayInput = (DisplayView) displayView;
            displayInput.setOnClickListener(cursorClickListener);
            displayInput.getContextMenuOptions().setAllowEdit(true);
            displayInput.getContextMenuOptions().setAllowCopy(false);
            displayInput.getContextMenuOptions().setAllowPaste(true);
            displayInput.setContextMenuDelegate(this);
        }

        // When the row's scrolling container implements ScrollTarget, it scrolls the new input.
        View mlText = groupView.findViewById(R.id.odapbqnrljqhpirgbiuwcooklayjax);
        if (mlText instanceof ScrollTarget && displayView != null) {
            displayView.setScrollView((ScrollTarget) mlText);
        }

        // expressionInput and resultDisplay now refer to the new row's views. configureDisplay
        // wires the new footer, and the secondary row gets the 0.8 scale.
        expressionInput = groupView.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        configureDisplay(expressionInput, scrollWrapper);
        resultDisplay = groupView.findViewById(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn);
        if (resultDisplay != null) {
            resultDisplay.setTextSize(prefs.getFontSize() * SMALL_TEXT_SCALE);
        }

        // Waits until the new row is laid out, removes itself so it runs once, then scrolls when a
        // scroll view exists.
        groupView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        groupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (MathDisplayFragment.peekParentController(MathDisplayFragment.this) != null) {
                            MathDisplayFragment.requireParentController(MathDisplayFragment.this)
                                    .scrollToEdge(130, 0);
                        }
                    }
                }
        );
        return true;
    }

    /**
     * Binds views, buttons and font sizes before loading the initial expression, so that
     * updateButtonVisibility already finds the buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        expressionInput = view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        displayContainer = view.findViewById(R.id.nddvdgsutwumndrlhpvkqsgdu_otiz);
        if (displayContainer != null) {
            // Without a container, scrollWrapper and resultDisplay stay null; configureDisplay
            // accepts a null holder.
            scrollWrapper = new ScreenViewHolder(displayContainer);
            resultDisplay = displayContainer.findViewById(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn);
        }

        if (expressionInput != null) {
            configureDisplay(expressionInput, scrollWrapper);
        }

        bindButtons(view);
        refreshDisplay();
        loadInitialExpression(savedInstanceState);
        MathDisplayFragmentHelper.updateStepButton(view, this);
    }

    /**
     * Writes both lists under the keys that restoreExpressions checks.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleFileSerializer serializer = new BundleFileSerializer(getContext());
        serializer.writeSerializableToBundle(outState, expressionStateKey(), mathExpression);
        serializer.writeSerializableToBundle(outState, resultStateKey(), resultExpression);
    }

    /**
     * Registration spans onStart to onStop, so config updates arrive only while the fragment is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        RemoteConfigHolder.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        RemoteConfigHolder.getInstance().removeListener(this);
        super.onStop();
    }

    /**
     * The step button update is posted to the view rather than run inside the callback. It is
     * skipped when getContext() or getView() is null.
     */
    @Override
    public void onConfigUpdated(ObservableConfig config) {
        if (getContext() == null || getView() == null) {
            return;
        }

        getView().post(this::refreshLayout);
    }

    /**
     * Also empties the secondary result row by giving it a new empty list.
     */
    @Override
    public void clearExpression() {
        super.clearExpression();
        if (resultDisplay != null) {
            resultDisplay.setExpression(new ExpressionList());
        }
    }

    /**
     * Font sizes follow prefs: the container and input at full size and the secondary row at 0.8
     * times, for example 15 against 12.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (displayContainer != null) {
            displayContainer.setTextSize(prefs.getFontSize());
        }
        if (expressionInput != null) {
            expressionInput.setTextSize(prefs.getFontSize());
        }
        if (resultDisplay != null) {
            resultDisplay.setTextSize(prefs.getFontSize() * SMALL_TEXT_SCALE);
        }
    }

    /**
     * Ignored while the fragment isn't visible. It shows the expression as plain content, hides
     * the secondary row and footer, and drops any recorded Result so the row won't open the format
     * dropdown.
     */
    @Override
    public void setExpression(ExpressionList expression) {
        if (!isVisible()) {
            return;
        }

        ThemedDisplay input = getExpressionInput();
        if (input != null) {
            // An empty expression is replaced by a fresh empty list before it reaches the input.
            ExpressionList copy = expression.isEmpty() ? new ExpressionList() : expression;
            input.setExpression(copy);
        }
        if (resultDisplay != null) {
            resultDisplay.setVisibility(View.GONE);
        }
        if (scrollWrapper != null && scrollWrapper.getFooterView() != null) {
            scrollWrapper.getFooterView().setVisibility(View.GONE);
        }

        resultExpression.replaceWithAll(new ExpressionList(expression));
        setResultFor(input, null);
    }

    /**
     * Registers the result with Settings, lets the base class show it, then shows the footer and
     * records the Result for the input so a later tap can open the format dropdown.
     */
    @Override
    public void acceptResult(Result result) {
        Settings.register(result);
        super.acceptResult(result);

        if (resultDisplay != null) {
            // The secondary row shows only when the derived form, evaluated with prefs, differs
            // from the result's own evaluation; compareTo returning 0 means they match, so the row
            // hides.
            if (result.derive() != null) {
                ExpressionList rendered = result.derive().evaluate(prefs);
                ExpressionList evaluated = result.evaluate(prefs);
                if (rendered.compareTo(evaluated) != 0) {
                    rendered.prepend(new StringToken(" = "));
                    resultDisplay.setExpression(rendered);
                    resultDisplay.setVisibility(View.VISIBLE);
                } else {
                    resultDisplay.setVisibility(View.GONE);
                }
            } else {
                resultDisplay.setVisibility(View.GONE);
            }
        }

        if (scrollWrapper != null && scrollWrapper.getFooterView() != null) {
            scrollWrapper.getFooterView().setVisibility(View.VISIBLE);
        }
        setResultFor(expressionInput, result);
    }

    /**
     * Key for mathExpression in both the bundle and the database. A subclass that overrides it
     * stores its state under its own key.
     */
    public String expressionStateKey() {
        return "math_display_expression.class";
    }

    /**
     * Clearing the map first means the row retired by isInputLocked gets no tap handler and its
     * footer hides.
     */
    @Override
    public void onEditingDone() {
        if (!prefs.isHistoryEnabled() || displayContainer == null) {
            return;
        }

        resultsByView.clear();
        displayContainer.onReset();
        isInputLocked();
    }

    public String resultStateKey() {
        return "math_display_result.class";
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.qoelyjenqnr_hx_vkwv_wrrtmi_l_r_lnwjevqkthjsmsspeqitit,
                container,
                false
        );
    }
}
