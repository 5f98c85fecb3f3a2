/*
 * Shows an expression passed in through the launch intent as JSON, works it out step by step on a
 * background task, and lists each step as it arrives. The static helpers build that intent.
 * onCreate parses it, checks the launch, wires the views and calls refresh, which draws the
 * expression and starts a new calculation task. Results come back through the CalcListener
 * callbacks: onLoadStarted, then onResult for each step, then onLoadFinished, which updates the
 * progress bar, the empty state, the scroll button and the rate prompt. The angle and display-mode
 * toggles write preferences and run refresh again, and the return button hands the encoded
 * expression back to the caller and closes the screen.
 */
package scientific.calculator.c880.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.problem.CalcListener;
import qualatra.problem.CalcResult;
import qualatra.reference.ExpressionReference;
import qualatra.actions.AppActions;
import qualatra.launch.LaunchValidator;
import qualatra.ads.AdSize;
import qualatra.ast.Codec;
import qualatra.attrs.ActivityHost;
import qualatra.base.PlainTextExporter;
import qualatra.cache4.ExpressionList;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calculator.presenter.CalculatorLauncher;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.expr.StoreRepository;
import qualatra.expression3.ExpressionCalculationTask;
import qualatra.expression3.ExpressionDetailsAdapter;
import qualatra.annotations.Marker;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.mathlayout.DisplayFlag;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.preferences.CalculatorSettings;
import qualatra.resources3.RatingState;
import qualatra.settings2.CalcUtils;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.rate.RateHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.EnumSet;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.scrollview.ObservableNestedScrollView;

public class ExpressionDetailsActivity extends ActivityHost implements CalcListener, ExpressionDetailsAdapter.ExpressionDetailsListener {
    /**
     * Intent extra key that carries the serialized expression; createIntent writes it and onCreate
     * reads it back, so the two must stay in step.
     */
    private static final String EXPRESSION = "ytivitcAsliateDnoisserpxE_bQBGRiVC_RgreRhAQtCvcypjXaSLOY";
    private static final String DEVICE_NAME = "device_name";
    private static final String EXTRA_DEMO_MODE = "EXTRA_DEMO_MODE";
    private static final String EXTRA_SCROLL_TO_BOTTOM = "EXTRA_SCROLL_TO_BOTTOM";

    /**
     * Parsed from the intent in onCreate; if parsing fails it stays null and onCreate finishes
     * before any view code reads it.
     */
    public ExpressionList expression;
    public boolean demoMode = false;
    public boolean scrollToBottomOnOpen = false;
    public ViewGroup displayContainer;

    public ObservableNestedScrollView scrollView;
    public LinearLayout stepsContainer;
    public ExtendedFloatingActionButton scrollToBottomButton;
    public SegmentedGroup angleGroup;
    public SegmentedGroup modeGroup;
    public ExpressionDetailsAdapter adapter;
    public ProgressBar progressBar;
    public ExpressionCalculationTask loadTask;
    /**
     * Passed to the display as is, and wrapped with readOnly when handed to each calculation task.
     */
    public StoreRepository angleMode = StoreRepository.GLOBAL_STORE;

    /**
     * Looked up by the same view id as scrollView in initScrollButton, so both fields refer to one
     * view, typed differently.
     */
    public NestedScrollView nestedScrollView;

    /**
     * Show input expression details
     */
    public static void startForResult(@Marker Activity activity, @Marker ExpressionList expression, int requestCode) {
        // Both launch helpers share createIntent, so a screen started either way receives the same
        // extras.
        Intent intent = createIntent(activity, expression);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(FragmentActivity activity, ExpressionList expression, ActivityResultLauncher<Intent> launcher) {
        Intent intent = createIntent(activity, expression);
        launcher.launch(intent);
    }

    public static Intent createDemoIntent(Context context, ExpressionList expression, boolean scrollToBottom) {
        Intent intent = createIntent(context, expression);
        intent.putExtra(EXTRA_DEMO_MODE, true);
        intent.putExtra(EXTRA_SCROLL_TO_BOTTOM, scrollToBottom);
        return intent;
    }

    /**
     * The expression goes through TokenJsonWriter into a JSON string extra; onCreate reverses this
     * with TokenJsonParser.
     */
    public static Intent createIntent(Context context, ExpressionList expression) {
        Intent intent = new Intent(context, ExpressionDetailsActivity.class);
        intent.putExtra(DEVICE_NAME, true);
        JsonObject2 writer = new JsonObject2();
        TokenJsonWriter.writeTokens(expression, writer);
        JsonObject value = new JsonObject(writer);
        intent.putExtra(EXPRESSION, value.toString());
        return intent;
    }

    /**
     * Clearing the flag stops showRatePrompt from inflating the overlay again, and hiding the
     * container removes the overlay now.
     */
    public static void dismissRatePrompt(CalculatorSettings settings, FrameLayout main, View v) {
        settings.putBoolean2("expr_details_ask_rate", false);
        main.setVisibility(View.GONE);
    }

    /**
     * Returns the expression to the calling screen.
     */
    public final void sendResult(ExpressionList expression, View v) {
        // Same path as onPrimaryClick, which sets the custom result code and finishes.
        onPrimaryClick(expression);
    }

    public final void openSupport(View view) {
        CalcUtils.sendFeedback(this);
    }

    public final void rateApp(CalculatorSettings settings, View v) {
        // Both the flag and the rated mark stop later prompts, since showRatePrompt needs the flag
        // to be true and the app not marked rated.
        settings.putBoolean2("expr_details_ask_rate", false);
        RatingState.markRated(this);
        RateHelper.openAppPage(this, getPackageName());
    }

    public final void shareExpression(View v) {
        CalculatorLauncher.launchStepActivity(this, expression);
    }

    /**
     * Re-measures and redraws the step rows added by hand in onResult.
     */
    public final void refreshSteps() {
        stepsContainer.requestLayout();
        stepsContainer.invalidate();
    }

    public final void scrollDown() {
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Sets the toggle from stored preferences; initSegmentedGroups calls this before adding the
     * listener, so this first check does not trigger refresh. Units outside the three cases leave
     * the toggle unchecked.
     */
    private void selectAngleMode() {
        if (angleGroup != null) {
            switch (prefs.getAngleUnitValue()) {
                case DEGREE:
                    angleGroup.check(R.id.isskzmmvicyrzvohu_mpgzjmjhizvk);
                    break;
                case RADIAN:
                    angleGroup.check(R.id.anrfszphwjktvwfsfjuqgm_axkyxcv);
                    break;
                case GRADIAN:
                    angleGroup.check(R.id.avmaqybhgzqzwvmudnmjfnazusewdw);
                    break;
                default:
                    break;
            }
        }
    }

    private void selectDisplayMode() {
        if (modeGroup != null) {
            modeGroup.check(prefs.isDegreeMode() ? R.id.huswwyvzcncdrffiktvytbisctscwt : R.id.yxvxkfzzpinnrsruxesohfmbhqvnev);
        }
    }

    @Override
    public void onResult(CalcResult calcResult) {
        // Steps are shown by building and binding the adapter's view holders by hand and adding
        // their item views to a plain LinearLayout, so each step adds one row in the order it
        // arrives.
        adapter.addItem(calcResult);
        // The item just added is the last one: after three steps the count is 3 and the new row
        // binds position 2.
        int position = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(stepsContainer, adapter.getItemViewType(position));

        stepsContainer.addView(holder.itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A second layout pass after 500 ms lets rows whose bound content settles after being
        // added get their final size.
        stepsContainer.postDelayed(() -> refreshSteps(), 500);

        adapter.bindViewHolder(holder, position);

        // Only demo launches built with scrollToBottom true set this; the scroll is posted so it
        // runs after the new row is laid out.
        if (scrollToBottomOnOpen && nestedScrollView != null) {
            nestedScrollView.post(() -> scrollDown());
        }

        // RESULT_OK is set once any step arrives. onPrimaryClick later overrides it with its own
        // code.
        setResult(RESULT_OK);
        // A new row can make the content taller than the screen, so the button state is checked
        // again.
        updateScrollButton();
    }

    @Override
    public void onSecondaryClick(ExpressionList expression) {
        // Any exception from text conversion or the clipboard store is shown as a toast with its
        // message, not passed on.
        try {
            PlainTextExporter copier = new PlainTextExporter();
            String expressionStr = copier.convert(expression);
            // The clipboard manager is given both the token list and its plain-text form.
            ExpressionClipboardManager.getInstance().store(this, expression, expressionStr);

            ViewUtils.showToast(this, getString(R.string.copied), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            ViewUtils.showToast(this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public String getScreenName() {
        return "expression_details";
    }

    @Override
    public void onContainerClick() {
        finish();
    }

    @Override
    public void onFileClick(String link) {
        // Passes whether the screen is not in demo mode as the third argument.
        AppActions.openUrl(this, link, !demoMode);
    }

    public final void showRatePrompt() {
        CalculatorSettings settings = CalculatorSettings.newInstance(this);

        // The prompt shows only while the stored flag is still true (its default) and the app is
        // not marked as rated.
        boolean showRatePrompt = settings.getBoolean("expr_details_ask_rate", true) &&
                !RatingState.isRated(this);
        if (showRatePrompt) {
            FrameLayout main = (FrameLayout) findViewById(R.id.btokbkndrggsmmhroxwakcjtjgmauo);

            LayoutInflater inflater = LayoutInflater.from(this);
            // The prompt layout is inflated as a full-size child of the main FrameLayout and
            // covers the content until dismissed.
            main.addView(inflater.inflate(R.layout.ylpyugaeazazcxlcoqdqmd_mjxzu_mejbqwtmhmxckyymouihdllg, main, false),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            main.findViewById(R.id.vyryjurheratkkxhljrylmoawq_smm).
                    setOnClickListener((View v) -> dismissRatePrompt(settings, main, v));

            main.findViewById(R.id.bowtmsygyuffs_tukwwfuytajbeklf).
                    setOnClickListener((View v) -> openSupport(v));

            main.findViewById(R.id.jxkjlh_xbnhmooj_ve_dtaehtxikvn).
                    setOnClickListener((View v) -> rateApp(settings, v));
        }
    }

    public final void initViews() {
        nestedScrollView = (NestedScrollView) findViewById(R.id.lqlyxzkebpvqoetzryyehrkwnudisf);
        progressBar = (ProgressBar) findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);

        displayContainer = findViewById(R.id.xzdju_swby_pikhmc_wccmt_zknfkf);
        // Stays hidden until showDetails makes it visible on the first refresh.
        displayContainer.setVisibility(View.GONE);

        TextView initView = (TextView) findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        initView.setText(R.string.input_expression);

        // The adapter is told about demo mode when it is built and reports clicks back to this
        // activity.
        adapter = new ExpressionDetailsAdapter(this, demoMode);
        adapter.setListener(this);

        stepsContainer = (LinearLayout) findViewById(R.id.lvmjdjrmwdkskcpitgfdahpkdkdlfc);

        initSegmentedGroups();

        View stepButton = findViewById(R.id.jwpppdpxvncvubqtcpdyjbq_pqycaq);
        // The step button is shown only when the variant allows step features and the expression
        // has tokens; otherwise it is hidden if the layout has one.
        if (PackageVariants.isStepFeatureEnabled(this) && !expression.isEmpty()) {
            stepButton.setVisibility(View.VISIBLE);
            stepButton.setOnClickListener((View v) -> shareExpression(v));
        } else if (stepButton != null) {
            stepButton.setVisibility(View.GONE);
        }
    }

    /**
     * An id matching none of the three leaves the stored unit as it was, but the steps are still
     * worked out again.
     */
    public final void onAngleModeChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.isskzmmvicyrzvohu_mpgzjmjhizvk) {
            prefs.setAngleUnit(AngleUnit.DEGREE);
        } else if (checkedId == R.id.anrfszphwjktvwfsfjuqgm_axkyxcv) {
            prefs.setAngleUnit(AngleUnit.RADIAN);
        } else if (checkedId == R.id.avmaqybhgzqzwvmudnmjfnazusewdw) {
            prefs.setAngleUnit(AngleUnit.GRADIAN);
        }

        refresh();
    }

    public final void onDisplayModeChanged(RadioGroup radioGroup, int checkedId) {
        // The first mode button picks exact (symbolic) results, the second decimal ones: setGrouping
        // writes the result type that isDegreeMode reads.
        prefs.setGrouping(checkedId == R.id.huswwyvzcncdrffiktvytbisctscwt);
        refresh();
    }

    public final void onScrollToBottomClick(View v) {
        // Scrolls one page per tap, not straight to the end; updateScrollButton hides the button
        // once nothing is left below.
        scrollView.pageScroll(View.FOCUS_DOWN);
    }

    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateScrollButton();
    }

    @Override
    public void onReferenceClick(ExpressionReference reference) {
        AppActions.showReference(this, reference, true, true);
    }

    public final void refresh() {
        // Draws the expression again and restarts the step calculation, so any change to
        // preferences shows in both.
        showDetails(expression);
        loadSteps(expression);
    }

    private void showDetails(ExpressionList expression) {

        displayContainer.setVisibility(View.VISIBLE);
        ExpressionDisplay expressionView = displayContainer.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // The expression is drawn with variable names next to their values, using defaults from
        // the global store.
        expressionView.render(expression, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME), angleMode.defaults());

        View returnView = displayContainer.findViewById(R.id.mpqzjborzrdgpsazsxukrwjfl_hhia);
        View copyView = displayContainer.findViewById(R.id.wtzndkqtecpbzowpjsrxftrudjonyb);

        // Listeners are set on every refresh; each call replaces the one before, so a tap runs
        // once.
        returnView.setOnClickListener((View v) -> {
            sendResult(expression, v);
        });

        copyView.setOnClickListener((View v) -> {
            copyResult(expression, v);
        });
    }

    public final void copyResult(ExpressionList expression, View v) {
        onSecondaryClick(expression);
    }

    public final void loadSteps(ExpressionList expression) {
        // Old rows are cleared before a new run so steps from the previous settings do not mix
        // with the new ones.
        adapter.clearItems();
        stepsContainer.removeAllViews();

        if (loadTask != null) {
            // The previous task is cancelled with interruption so it stops adding steps to the
            // newly cleared list.
            loadTask.cancel(true);
        }

        // The task gets a read-only view of the store, so evaluation reads angleMode's values but
        // cannot change them.
        loadTask = new ExpressionCalculationTask(this, this,
                StoreRepository.readOnly(angleMode));

        if (demoMode) {
            // Demo runs always use radians and symbolic output, whatever the user's stored
            // preferences are.
            EvaluationConfig config = loadTask.getCalculator();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setCalculateType(OutputMode.SYMBOLIC);
        }
        // Runs on the shared thread pool, so a new task does not wait behind an older one that is
        // still stopping.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, expression);
    }

    public final void initSegmentedGroups() {
        angleGroup = (SegmentedGroup) findViewById(R.id.bq_txoqxvjdbjpxzllvsxxtrgwxahq);
        selectAngleMode();

        if (angleGroup != null) {
            angleGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) ->
                    onAngleModeChanged(group, checkedId));
        }

        modeGroup = (SegmentedGroup) findViewById(R.id.axbmduunvjhydoujvgkjajxxzchcag);
        selectDisplayMode();

        if (modeGroup != null) {
            modeGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) ->
                    onDisplayModeChanged(group, checkedId));
        }
    }

    @Override
    public void onLoadStarted() {
        // Shows progress and hides the empty-state layout while a run is under way; either view
        // may be missing from the layout.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        View noExprLayout = findViewById(R.id.im_o_bnghsedyehsugtoxukml_ofxc);
        if (noExprLayout != null) {
            noExprLayout.setVisibility(View.GONE);
        }
    }

    public final void initScrollButton() {
        // Must run before refresh, because onResult and onLoadFinished call updateScrollButton,
        // which reads scrollView and scrollToBottomButton.
        scrollView = (ObservableNestedScrollView) findViewById(R.id.lqlyxzkebpvqoetzryyehrkwnudisf);
        scrollToBottomButton = (ExtendedFloatingActionButton) findViewById(R.id.myacvfxzwknqyksburwjqnwepjzkhe);
        scrollToBottomButton.setVisibility(View.GONE);

        scrollToBottomButton.setOnClickListener((View v) -> {
            onScrollToBottomClick(v);
        });

        scrollView.setScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    @Override
    public void onLoadFinished() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Zero steps shows the empty state; five or more offers the rate prompt outside demo mode;
        // one to four steps do neither.
        if (adapter.getItemCount() == 0) {
            View noExprLayout = findViewById(R.id.im_o_bnghsedyehsugtoxukml_ofxc);
            if (noExprLayout != null) {
                noExprLayout.setVisibility(View.VISIBLE);
            }
        } else if (adapter.getItemCount() >= 5) {
            // show rate prompt
            if (!demoMode) {
                showRatePrompt();
            }
        }

        updateScrollButton();
    }

    public final void updateScrollButton() {
        // canScrollVertically takes a signed direction, and the positive FOCUS_DOWN value asks
        // whether content remains below.
        boolean canScrollDown = scrollView.canScrollVertically(View.FOCUS_DOWN);
        if (canScrollDown) {
            // The isShown checks keep repeated scroll events from calling show or hide again on a
            // button already in that state.
            if (!scrollToBottomButton.isShown()) {
                scrollToBottomButton.show();
            }
        } else {
            if (scrollToBottomButton.isShown()) {
                scrollToBottomButton.hide();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String exprStr = intent.getStringExtra(EXPRESSION);
        try {
            JsonObject root = new JsonObject(exprStr);
            // A missing or malformed extra throws JsonException, which is logged, leaves
            // expression null and leads to finish below.
            expression = TokenJsonParser.parseTokenList(root.asObject());
        } catch (JsonException e) {
            Logger2.errorWithException(EXPRESSION, e);
        }

        if (intent.hasExtra(EXTRA_DEMO_MODE)) {
            demoMode = intent.getBooleanExtra(EXTRA_DEMO_MODE, false);
        }

        if (intent.hasExtra(EXTRA_SCROLL_TO_BOTTOM)) {
            scrollToBottomOnOpen = intent.getBooleanExtra(EXTRA_SCROLL_TO_BOTTOM, false);
        }

        // Returns before setContentView, so none of the view code runs without a parsed
        // expression.
        if (expression == null) {
            finish();
            return;
        }

        // The layout is set only when the launch validator accepts the intent; otherwise the
        // screen closes at once.
        if (LaunchValidator.isValid(intent, getPackageManager())) {
            setContentView(R.layout.k_hnwxvwnysbqpusgy_ozrmsubzlmzppjauzjwjwhtwrwtiengsiy);
        } else {
            finish();
            return;
        }

        applyWindowFlags();
        setupToolbar();

        setTitle("");

        // Settings must be loaded before initViews, because initSegmentedGroups reads them to set
        // the toggles.
        prefs = CalculatorSettings.newInstance(this);

        initViews();

        initScrollButton();
        refresh();

        // Banners appear only outside demo mode; one variant shows its banner through the delayed
        // path with a zero delay.
        if (!demoMode) {
            if (PackageVariants.isVariantF(this)) {
                showBannerWithDelay(AdSize.SMART_BANNER, 0);
            } else {
                showBanner(AdSize.SMART_BANNER);
            }
        }
    }

    /**
     * Tell parent result is available for display on main screen
     */
    @Override
    public void onPrimaryClick(ExpressionList expression) {
        // The expression goes back as an encoded string with a type marker, under a custom result
        // code that replaces the RESULT_OK set by onResult.
        String output = Codec.encode(expression);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_EXPRESSION_STRING", output);
        intent.putExtra("EXTRA_EXPRESSION_TYPE", "JSON");
        setResult(84254, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (loadTask != null) {
            // Asks any running calculation to stop, so it does not keep working after the screen
            // is gone.
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
