/*
 * Coordinates a calculator screen: it takes requests from the editor view and the keypad screen,
 * runs expression work on background tasks, and sends results, errors, dialogs and other screens
 * back to the user. Each computation goes through runAsyncWithDelay, which cancels the previous
 * task, stores the new one in runningTask and shows progress. Callbacks then hide progress and
 * either hand a Result to the view or pass the exception to showError, which turns it into text
 * through getErrorMessage. Intents built here carry a "device_name" extra set to true. Most
 * evaluation paths rebuild the EvaluationConfig from preferences on each call through
 * loadSettings.
 */
package qualatra.calculator.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import qualatra.actions.AppActions;
import qualatra.actions.InputCallbacks;
import qualatra.ads.AdsSupportActivity;
import qualatra.alert.ThemedDialogBuilder;
import qualatra.analytics.Analytics;
import qualatra.tasks.CallbackTask;
import qualatra.tasks.WrappedCallback;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.codes.ErrorCode;
import qualatra.keymap3.CommandContext;
import qualatra.keymap3.KeyPress;
import qualatra.calc.AngleUnit;
import qualatra.calc.EvaluationConfig;
import qualatra.conversion.ConversionStatus;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.display2.DisplayMode;
import qualatra.editor2.EditorView;
import qualatra.encoding.ByteString;
import qualatra.error.ErrorMessages;
import qualatra.error.UnsupportedCalcException;
import qualatra.error.ValidationException;
import qualatra.evaluation.ExpressionEvaluator;
import qualatra.recent.RecentExpressions;
import qualatra.evaluator.ExpressionValidator;
import qualatra.evaluator.MathEvaluator;
import qualatra.parsing.EvalException;
import qualatra.graphio.GraphExporter;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Pair;
import qualatra.cache4.Scratch;
import qualatra.errors.CalcError;
import qualatra.graph3.GraphFiles;
import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;
import qualatra.graph2.GraphExpressionParser;
import qualatra.graph2.Interval;
import qualatra.calc4.GraphFragment;
import qualatra.graphing.GraphSupport;
import qualatra.history3.GraphHistoryEntry;
import qualatra.history3.HistoryEntry;
import qualatra.history3.JsonHistoryManager;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.keymap.KeymapLoader;
import qualatra.tex.TeXParser;
import qualatra.types.TokenType;
import qualatra.billing.LicenseChecker;
import qualatra.evaluation.EvaluationException;
import qualatra.io2.MathJaxFragment;
import qualatra.menu.AngleMenu;
import qualatra.dialogs2.Handler2;
import qualatra.modes.BuiltinMode;
import qualatra.token.NumberToken;
import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.base.PlainTextExporter;
import qualatra.plot.PlotItem;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DisplayConfig;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.result.TexListResult;
import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.keyboard3.PageContract;
import qualatra.exprconfig.ParserSettings;
import qualatra.solver.Mode;
import qualatra.expr.StoreRepository;
import qualatra.evaluation.CalcTask;
import qualatra.theme.ColorScheme;
import qualatra.util.PerformanceTimer;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.util2.CalcAnalytics;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.c880.document.DocumentActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;

/**
 * Presenter behind the editor view and keypad screen. It keeps the host activity, the current
 * editor callbacks, the keypad callbacks, one CalculatorSettings store, the last loaded
 * EvaluationConfig and the last started task.
 */
public class CalculatorPresenter implements ScreenBase.ScreenCallbacks {
    /**
     * Tag handed to Logger2 for every exception this class logs and then swallows.
     */
    private static final ByteString logTag = new ByteString(new byte[]{76, 81, 73, 78, 68, 120, 89, 67, 65, 104,
            85, 68, 69, 84, 52, 82, 66, 66, 56, 71, 65, 66, 99, 69, 72, 103, 61, 61, 10});
    /**
     * Host activity, used for dialogs, the support fragment manager, string lookup and every
     * activity launch made here.
     */
    protected final AppCompatActivity activity;
    /**
     * Current editor side. setView replaces it, so code reads this field at call time rather than
     * caching it.
     */
    protected ScreenBase.EditorCallbacks view;

    /**
     * Last config built by loadSettings or refresh. The default only lasts until the constructor
     * calls loadSettings.
     */
    protected EvaluationConfig settings = EvaluationConfig.createDefault();
    /**
     * Task most recently started by runAsyncWithDelay. It stays null until the first run, is never
     * reset to null, and is cancelled before a new task replaces it.
     */
    protected CalcTask<?> runningTask;

    /**
     * Created once from the activity. getDocumentManager returns it, and it supplies the angle
     * unit and the graph theme and display settings.
     */
    private final CalculatorSettings documentManager;
    /**
     * Keypad side, fixed for the presenter's life. Its getChildFragment gives the current page,
     * which may be null.
     */
    private final ScreenBase.KeypadCallbacks screen;

    /**
     * Fields and settings are set before the presenter registers itself on the view and the
     * screen. Any callback they make at once therefore sees a ready presenter.
     */
    public CalculatorPresenter(AppCompatActivity activity, final ScreenBase.EditorCallbacks view, final ScreenBase.KeypadCallbacks screen) {
        this.activity = activity;
        this.view = view;
        this.screen = screen;
        documentManager = CalculatorSettings.newInstance(activity);
        loadSettings();

        view.setPresenter(this);
        screen.setCallback(this);
    }

    /**
     * Background step used by every plain evaluation here. It wraps the shared MathEvaluator
     * instance in a new ExpressionEvaluator on each call and evaluates the tokens with the given
     * config.
     */
    private static Result evaluate(final ExpressionList tokens,
                                              final EvaluationConfig config) {
        final ExpressionEvaluator evaluator = new ExpressionEvaluator(MathEvaluator.getInstance());
        return evaluator.evaluate(tokens, config);
    }


    /**
     * Background step for 2D graphing. The theme and display settings are read on the calling
     * thread and passed in, so the task does not touch the settings store.
     */
    private static List computeResults(ColorScheme colorScheme, DisplayConfig displayConfig, final ExpressionList tokens, EvaluationConfig config) {
        return GraphSupport.createPlotItems(tokens, config, colorScheme, displayConfig);
    }

    /**
     * Background step for 3D graphing that returns the labels of the first two parsed functions.
     * The config is cloned first, so marking x and y as kept variables does not change the
     * caller's config.
     */
    private static Pair<String, String> extractFunctions(final ExpressionList tokens, EvaluationConfig config) {
        EvaluationConfig variableScope = config.clone();
        variableScope.addKeptVariableNames("x", "y");
        // Each top-level part is parsed on its own, and all intervals found are gathered in order.
        final List<ExpressionList> subExpressions = ElementUtils.splitTopLevel(tokens);
        List<Interval> parts = new ArrayList<>();
        for (ExpressionList exp : subExpressions) {
            parts.addAll(GraphExpressionParser.parseFunctions(exp, variableScope));
        }
        // If three intervals come back, the third is ignored. With one interval the pair is
        // (label, null). With none both labels are null, and graphFunctions then adds no function
        // extras.
        String s1 = parts.size() >= 1 ? parts.get(0).getLabel() : null;
        String s2 = parts.size() >= 2 ? parts.get(1).getLabel() : null;
        return new Pair<>(s1, s2);
    }

    /**
     * Deep copy handed to WrappedCallback.wrapReversed in graphFunctions.
     */
    private static ExpressionList cloneExpression(ExpressionList expression) {
        return expression.deepCopy();
    }


    /**
     * Stores the new angle unit, then updates the indicators on the page if one is shown.
     */
    private void applyInputAction(AngleUnit angleUnit) {
        getDocumentManager().setAngleUnit(angleUnit);
        PageContract history = getScreen().getChildFragment();
        if (history != null) {
            history.updateIndicators();
        }
    }

    /**
     * Choice indexes follow the list built in openGraph: 1 is the 3D item and goes to
     * graphFunctions, while 0 (2D) evaluates plot items.
     */
    private void onGraphChoice(final ExpressionList tokens, String varName, DialogInterface dialog, int which) {
        if (which == 1) {
            graphFunctions(tokens);
        } else {
            evaluateAndGraph(tokens, varName);
        }
        // The choice dialog closes whichever item was picked. The graph work has already been
        // started at this point.
        dialog.cancel();
    }

    /**
     * Passed to startWithDelay, so progress appears when a delayed task calls back instead of at
     * once as in the zero-delay path.
     */
    private void refreshView(ExpressionList expressionList) {
        view.showProgress();
    }

    /**
     * Positive-button handler of showConfirmDialog. It runs the confirmed action first and then
     * dismisses the dialog.
     */
    private static void runAndDismiss(Runnable callback, DialogInterface dialog, int param) {
        callback.run();
        dialog.dismiss();
    }

    /**
     * Negative-button handler of showConfirmDialog. It only closes the dialog.
     */
    private static void cancelDialog(DialogInterface dialog, int param) {
        dialog.cancel();
    }

    /**
     * "Yes" handler of the out-of-memory dialog. It clears the global variable store, then resets
     * the shared MathEvaluator instance. A failure in the reset is logged, not thrown, so the
     * dialog still closes.
     */
    private static void clearVariablesAndCancel(DialogInterface dialog, int param) {
        StoreRepository.GLOBAL_STORE.clear();
        try {
            MathEvaluator.clearInstance();
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
        dialog.cancel();
    }

    /**
     * "No" handler of the out-of-memory dialog. It closes the dialog without clearing anything.
     */
    private static void dismissDialog(DialogInterface dialog, int param) {
        dialog.cancel();
    }

    /**
     * 2D graph path. The plot items are computed in the background. On success the graph is stored
     * in history before the graph screen opens.
     */
    private void evaluateAndGraph(final ExpressionList tokens, final String varName) {
        // The settings store and its theme are read here, before the task starts, and the
        // background lambda captures them.
        DisplayConfig manager = getDocumentManager();
        ColorScheme colorScheme = manager.getGraphTheme();
        runAsyncExecute(tokens, (t, s) -> computeResults(colorScheme, manager, t, s), new CalcTask.ResultCallback<List<PlotItem>>() {
            @Override
            public void onSuccess(List<PlotItem> plotItems) {
                // Any failure while hiding progress, saving or opening the graph is shown through
                // showError. saveToList already swallows its own errors, so a history failure
                // alone does not stop the graph.
                try {
                    getThreadError().hideProgress();
                    saveToList(new GraphHistoryEntry(tokens, plotItems));
                    graph(plotItems, varName);
                } catch (Exception e) {
                    showError(e);
                }
            }

            @Override
            public void onError(Exception e) {
                getThreadError().hideProgress();
                showError(e);
            }
        });
    }

    @Override
    public void openHelp() {
        AppActions.openHelp(activity);
    }

    @Override
    public CalculatorSettings getDocumentManager() {
        return documentManager;
    }

    @Override
    public void showConfirmDialog(String message, final Runnable confirmCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(message);
        builder.setPositiveButton(scientific.calculator.app.R.string.ok, (dialog, which) -> runAndDismiss(confirmCallback, dialog, which));
        builder.setNegativeButton(scientific.calculator.app.R.string.button_cancel, (dialog, which) -> cancelDialog(dialog, which));
        // This local shadows the field with the same object, returned by getActivity.
        AppCompatActivity activity = getActivity();
        AutoCloseDialogHandler autoCloseDialogHandler = new AutoCloseDialogHandler(activity);
        autoCloseDialogHandler.showDialog(builder);
    }

    @Override
    public void saveToList(final HistoryEntry entry) {
        try {
            new JsonHistoryManager(activity).add(entry);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    @Override
    public void openConstantDialog(CalcTask.ChartData chartData, String varName) {
        Analytics.logEvent("open_constant", new Bundle());
        showFragment(ConstantsFragment.newInstance(chartData, varName));
    }

    @Override
    public void openFunctionGraph(final CalcTask.ChartData chartData, String varName) {
        PageContract history = getScreen().getChildFragment();
        ExpressionList tokens = null;
        if (history != null) {
            tokens = history.getListener();
            if (tokens.isEmpty()) {
                tokens = null;
            }
        }
        showFragment(UnitConverterFragment.newInstance(chartData, tokens, varName));
    }


    @Override
    public void showFragment(DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getName());
    }

    @Override
    public void openSettings() {
        CalculatorLauncher.launchDeviceName(activity);
    }

    @Override
    public void showToast(String s) {
        // Long toast with the given text, shown on the host activity.
        ViewUtils.showToast(getActivity(), s, Toast.LENGTH_LONG);
    }

    @Override
    public void showDevelopmentMessage() {
        ViewUtils.showAlert(activity, "We are so sorry!", "Feature is in development.");
    }

    @Override
    public void openActivity(Class<?> classActivity) {
        try {
            if (classActivity.equals(DocumentActivity.class)) {
                Analytics.logEvent("open_document", new Bundle());
            } else if (classActivity.equals(ConversionCategories.class)) {
                Analytics.logEvent("open_unit_converter", new Bundle());
            }
            Intent intent = new Intent(activity, classActivity);
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    @Override
    public void openGraph(final ExpressionList tokens, final String varName) {
        cancelPendingTask();
        if (GraphSupport.isGraphable(tokens)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setSingleChoiceItems(new String[]{getString(scientific.calculator.app.R.string.graph_2d_graphing), getString(scientific.calculator.app.R.string.graph_3d_graphing)}, -1, (dialog, which) -> onGraphChoice(tokens, varName, dialog, which));
            AutoCloseDialogHandler dialogHandler = new AutoCloseDialogHandler(activity);
            dialogHandler.showDialog(builder);
        } else {
            evaluateAndGraph(tokens, varName);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewUtils.showAlert(activity, null, message);
    }

    @Override
    public void openUserVariables() {
        openActivity(UserFunctionsActivity.class);
    }


    @Override
    public void cancelPendingTask() {
        if (runningTask != null) {
            runningTask.cancel();
        }
        view.hideProgress();
    }

    @Override
    public void showActionMenu() {
        CalculatorSettings manager = getDocumentManager();
        AngleUnit angleUnit = manager.getAngleUnitValue();

        AngleMenu angleDialog = new AngleMenu(activity, angleUnit);
        angleDialog.setOnSelected(this::applyInputAction);
        angleDialog.show();


    }

    /**
     * Execute background task
     *
     * @param tokens expression
     */
    public <Res> void runAsync(@Scratch final ExpressionList tokens,
                               final CalcTask.Evaluator<Res> computation,
                               final EvaluationConfig config, final CalcTask.ResultCallback<Res> callback) {
        // Zero delay takes the immediate path, so progress shows at once.
        runAsyncWithDelay(tokens, computation, config, callback, 0);
    }

    @Override
    public void openDisplaySettings() {
        AppActions.openDisplaySettings(activity);
    }

    /**
     * Execute background task after delay
     *
     * @param tokens expression
     * @param delay  delay; zero or less starts at once and shows the progress
     */
    public <Res> void runAsyncWithDelay(@Scratch final ExpressionList tokens,
                                        final CalcTask.Evaluator<Res> computation,
                                        EvaluationConfig config, final CalcTask.ResultCallback<Res> callback, final int delay) {
        // The previous task is cancelled before the new one is made, so a new request supersedes
        // the older one and the progress state resets.
        cancelPendingTask();
        // Only an immediate start shows progress here. A delayed start shows it later through
        // refreshView.
        if (delay <= 0) {
            view.showProgress();
        }
        // The task is stored before it starts, so a cancelPendingTask call made during its run
        // reaches this task.
        runningTask = new CallbackTask<>(config, computation, callback);
        if (delay <= 0) {
            runningTask.start(tokens);
        } else {
            runningTask.startWithDelay(tokens, delay, refreshed -> refreshView(refreshed));
        }
    }

    @Override
    public final void openGraph(final List<PlotItem> plotList, final String title, final GraphFragment.PostAction postAction, Bundle bundle) {
        cancelPendingTask();
        Intent intent = new Intent(activity, GraphActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("device_name", true);
        intent.putExtra("EXTRA_TITLE_SUFFIX", getDocumentManager().getAngleUnitValue().getName());
        if (postAction != null) {
            intent.putExtra("EXTRA_POST_ACTIONS", new String[]{postAction.getValue()});
        }
        try {
            File file = GraphFiles.resolveGraphFile(activity, title);
            new GraphExporter().export(plotList, file);
            intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getAbsolutePath());
            // The Boolean given to this callback is inverted by startWithBanner before it becomes
            // the banner extra.
            Consumer<Boolean> callback = showBanner -> startWithBanner(intent, showBanner);

            // Only an unlicensed app whose activity supports ads goes through
            // AppActions.runWithAds. Otherwise the launch happens at once with false, which makes
            // the banner extra true.
            if (!LicenseChecker.isLicensed(activity) && activity instanceof AdsSupportActivity) {
                AppActions.runWithAds(callback, (AdsSupportActivity) activity);
            } else {
                callback.accept(false);
            }
        } catch (Exception er) {
            Logger2.errorTaggedException(logTag, er);
        }
    }

    public void showOutOfMemoryDialog(Throwable throwable) {
        // Checks the throwable and its direct cause only, one level deep. When either is an
        // OutOfMemoryError, a dialog offers to clear all variable values.
        if (throwable instanceof OutOfMemoryError
                || throwable.getCause() instanceof OutOfMemoryError) {
            AutoCloseDialogHandler dialogHandler = new AutoCloseDialogHandler(activity);
            ThemedDialogBuilder builder = new ThemedDialogBuilder(activity);
            builder.setTitleRes(scientific.calculator.app.R.string.out_of_memory_error);
            builder.setMessageRes(scientific.calculator.app.R.string.message_clear_all_variable_value);
            builder.setPositive(scientific.calculator.app.R.string.yes, (dialog, which) -> clearVariablesAndCancel(dialog, which));
            builder.setNegative(scientific.calculator.app.R.string.no, (dialog, which) -> dismissDialog(dialog, which));
            dialogHandler.showDialog(builder);
        }
    }

    /**
     * The extra is the negation of showAd. For example, accept(false) from the licensed path gives
     * EXTRA_SHOW_BANNER_ADS_IF_NEEDED = true.
     */
    private void startWithBanner(Intent intent, Boolean showAd) {
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !showAd);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Builds a new config from the current preferences on every call and stores it in settings. As
     * a result getSettings, runAsyncExecute and the other callers always see current preferences
     * instead of a cached copy.
     */
    public EvaluationConfig loadSettings() {
        settings = ParserSettings.createSettings(activity);
        return settings;
    }

    @Override
    public void parseAndSet(String expr, String mode) {
        try {
            ExpressionList tokens;
            if (mode != null) {
                if (mode.equalsIgnoreCase("LaTeX")) {
                    tokens = new TeXParser().parse(expr, getSettings());
                } else if (mode.equalsIgnoreCase("JSON")) {
                    tokens = Codec.fromJson(expr);
                } else {
                    tokens = Codec.parse(expr);
                }
            } else {
                tokens = Codec.parse(expr);
            }
            // The parsed list is turned into tokens and wrapped in a new ExpressionList before
            // setExpression places it.
            setExpression(new ExpressionList(ElementUtils.toTokens(tokens)));
        } catch (Exception ex) {
            Logger2.errorTaggedException(logTag, ex);
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Key handling runs inside PerformanceTimer.measure, and the Boolean from handleKeyEvent
        // is unboxed as the result.
        return (Boolean) PerformanceTimer.measure(() -> handleKeyEvent(event));
    }

    /**
     * The keyboard type is detected on each press, and the keymap is loaded for that type. The key
     * goes to that keymap's profile with a context of this presenter, the screen and the view. The
     * return value tells whether the key was handled.
     */
    private Boolean handleKeyEvent(KeyEvent event) {
        ScreenBase.KeypadCallbacks screen = getScreen();
        KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(activity);
        KeyboardType keyboardType = layoutManager.detectKeyboardType();
        // A full keyboard in BASE_N mode overrides the detected type, so the base-number keymap
        // handles the key.
        if (screen instanceof FullKeyboardFragment2
                && ((FullKeyboardFragment2) screen).getMode() == BuiltinMode.BASE_N) {
            keyboardType = KeyboardType.BASE_NUMBER;
        }
        return new KeymapLoader(activity)
                .getKeymap(keyboardType)
                .getProfile()
                .handleKey(new KeyPress(event), new CommandContext(this, screen, view));
    }

    @Override
    public void showDetailsOnScreen(ExpressionList expression) {
        cancelPendingTask();
        try {
            Codec.checkExpression(expression, getSettings());
            ExpressionDetailsActivity.startForResult(getActivity(), expression, 142);
        } catch (Exception e) {
            showError(e);
        }

    }

    @Override
    public void onModeApplied(Mode mode) {
        // Forwards with no keyboard type, so only the mode is passed on.
        showFragmentDialog(null, mode);
    }

    @Override
    public <Res> void runAsyncExecute(ExpressionList expressionList, CalcTask.Evaluator<Res> computation, CalcTask.ResultCallback<Res> callback) {
        runAsync(expressionList, computation, loadSettings(), callback);
    }

    @Override
    public ScreenBase.EditorCallbacks getThreadError() {
        return view;
    }

    @Override
    public void insertLastAnswer() {
        PageContract history = getScreen().getChildFragment();
        ExpressionList tokens = null;
        if (history != null && history.getDataSource() != null) {
            Result result = history.getDataSource();
            tokens = (result instanceof SimpleResult) ? ((SimpleResult) result).getResult() : result.getComponents();
        }
        showDecimalFormat(tokens);
    }

    @Override
    public void graphFunctions(final ExpressionList tokens) {
        cancelPendingTask();
        Consumer<Pair<String, String>> graphActivityStarter = (functions) -> {
            view.hideProgress();
            Bundle bundle = new Bundle();
            if (functions.first != null) {
                bundle.putString("EXTRA_FUNC_1", functions.first);
            }
            if (functions.second != null) {
                bundle.putString("EXTRA_FUNC_2", functions.second);
            }
            bundle.putBoolean("EXTRA_SHOW_FUNCTIONS", true);
            startActivity(Graphing3dActivity.class, bundle);
        };
        runAsyncExecute(tokens,
                (t, e) -> extractFunctions(t, e), WrappedCallback.wrapReversed(() -> cloneExpression(tokens),
                        new CalcTask.ResultCallback<Pair<String, String>>() {
                            @Override
                            public void onSuccess(Pair<String, String> result) {
                                graphActivityStarter.accept(result);
                            }

                            @Override
                            public void onError(Exception e) {
                                view.hideProgress();
                                showError(e);
                            }
                        }));
    }

    @Override
    public boolean isBusy() {
        boolean backPressedResult = screen.handleBackPressed();
        if (!backPressedResult) {
            return view.isKeyboardVisible();
        }
        return backPressedResult;
    }

    @Override
    public void computeAsync(ExpressionList expressionList, CalcTask.ChartData chartData, EvaluationConfig config) {
        // Uses the config passed in as it is, without reloading preferences.
        runAsync(expressionList, CalculatorPresenter::evaluate, config, chartData);
    }

    @Override
    public void evaluateAsync(ExpressionList expressionList, final CalcTask.ChartData callback) {
        // Goes through runAsyncExecute, so settings are reloaded. The cast fixes the evaluator's
        // result type as Result.
        runAsyncExecute(expressionList, (CalcTask.Evaluator<Result>) (t, e) -> evaluate(t, e), callback);
    }

    @Override
    public void setExpression(ExpressionList editable) {
        PageContract page = getScreen().getChildFragment();
        if (page != null && page.hasMoreData()) {
            view.clearExpression();
            page.registerObserver(DisplayMode.NORMAL);
        }
        view.setExpression(editable);
        view.setCursorIndex(editable.size());
        view.setCursorEnable(true);
        getScreen().setInputListener(editable);
        if (page != null) {
            page.updateIndicators();
        }
    }

    @Override
    public void openDocuments() {
        openActivity(DocumentActivity.class);
    }

    @Override
    public void runWithIterations(final ExpressionList tokens, CalcTask.ChartData callback, final EvaluationConfig config, final int delay) {
        runAsyncWithDelay(tokens, CalculatorPresenter::evaluate, config, callback, delay);
    }

    @Override
    public void showStringResource(int resourceId, Runnable ok) {
        // Looks up the string for the resource id and uses it as the confirm dialog title.
        showConfirmDialog(getString(resourceId), ok);
    }

    @Override
    public EvaluationConfig getSettings() {
        return loadSettings();
    }

    @Override
    public boolean onBackPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void refresh() {
        settings = ParserSettings.createSettings(activity);
        view.refreshDisplay();
        screen.updateFromSettings2();
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void showFragmentDialog(KeyboardType keyboardType, Mode mode) {
        // Does nothing unless the activity implements InputCallbacks.
        if (activity instanceof InputCallbacks) {
            ((InputCallbacks) activity).onModeChanged(keyboardType, mode, true);
        }
    }

    @Override
    public void saveAndOpenVariables() {
        cancelPendingTask();
        PageContract page = getScreen().getChildFragment();
        if (page != null) {
            ExpressionList tokens = page.getListener();
            if (!tokens.isEmpty()) {
                ConversionCategories.resultCallback = tokens.deepCopy();
            }
        }
        openActivity(ConversionCategories.class);
    }

    @Override
    public void showMathJax(TexListResult result) {
        MathJaxFragment fragment = MathJaxFragment.newInstance(result);
        fragment.show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public void computeWithIterations(ExpressionList t, CalcTask.ChartData callback, final int delay) {
        runAsyncWithDelay(t, CalculatorPresenter::evaluate, loadSettings(), callback, delay);
    }

    @Override
    public String getString(int resId, Object... args) {
        return activity.getString(resId, args);
    }

    @Override
    public void showDecimalFormat(ExpressionList expression) {
        NumberToken numberToken = null;
        if (expression != null) {
            try {
                CopyOnWriteArrayList<Token> tkList = ExpressionValidator.toTokenList(expression);
                if (tkList.size() == 2 && (tkList.get(0).getType() == TokenType.OPERATOR_SUBTRACT || tkList.get(0).getType() == TokenType.OPERATOR_NEGATIVE)
                        && tkList.get(1) instanceof NumberToken) {
                    BigDecimal bigDecimal = ((NumberToken) tkList.get(1)).toBigDecimal().negate();
                    numberToken = new NumberToken(bigDecimal);
                } else if (tkList.size() == 1 && tkList.get(0) instanceof NumberToken) {
                    numberToken = (NumberToken) tkList.get(0);
                }
                // The comparison is strict, so 1E-10 itself is kept while 1E-11 falls back to the
                // sample.
                if (numberToken != null && numberToken.toBigDecimal().abs().compareTo(new BigDecimal("1E-10")) < 0) {
                    numberToken = null;
                }
            } catch (Exception ex) {
                Logger2.errorTaggedException(logTag, ex);
            }
        }
        if (numberToken == null) {
            numberToken = new NumberToken(1231.1234567891124);
        }
        // The dialog is skipped when the activity is finishing or destroyed. Failures from show
        // are logged.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            DialogFragment fragment = Handler2.newInstance(numberToken);
            try {
                fragment.show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
            } catch (Exception e) {
                Logger2.errorTaggedException(logTag, e);
            }
        }
    }

    @Override
    public final void graph(final List<PlotItem> plotList, final String name) {
        openGraph(plotList, name, null, null);
    }

    @Override
    public void attachView(View view) {
        screen.showMoreDialog(view);
    }

    @Override
    public void startActivityFromIntent(Intent intent) {
        try {
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    @Override
    public void copyToClipboard() {
        PageContract historyPage = getScreen().getChildFragment();
        if (historyPage != null) {
            try {
                PlainTextExporter exporter = new PlainTextExporter();
                ExpressionList model = historyPage.getListener();
                String tex = exporter.convert(model);
                ExpressionClipboardManager.getInstance().store(activity, model, tex);
                ViewUtils.showToastResource(getActivity(), scientific.calculator.app.R.string.copied, Toast.LENGTH_SHORT);
            } catch (Exception e) {
                ViewUtils.showToast(getActivity(), e.getMessage(), Toast.LENGTH_SHORT);
            }
        } else {
            ViewUtils.showToastResource(getActivity(), scientific.calculator.app.R.string.cannot_copy, Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void setView(ScreenBase.EditorCallbacks uriListener) {
        this.view = uriListener;
        view.setPresenter(this);
        screen.setCallback(this);
    }

    @Override
    public void pasteExpression(ExpressionList tokens) {
        try {
            PageContract history = getScreen().getChildFragment();
            if (history != null) {
                if (history.hasMoreData() && !history.getListener().isEmpty()) {
                    view.clearExpression();
                    history.registerObserver(DisplayMode.NORMAL);
                    history.getListener().clear();
                    view.setCursorIndex(0);
                }
                CopyOnWriteArrayList<Token> results = ElementUtils.toTokens(tokens.deepCopy());
                history.registerObserver(DisplayMode.NORMAL);
                view.setCursorEnable(true);
                history.removeItems(results.toArray(new Token[0]));
            }
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
            showError(e);
        }
    }

    @Override
    public final String getErrorMessage(Throwable e) {
        String errorMessage;
        if (e != null) {
            errorMessage = ErrorMessages.describeThrowable((Exception) e, Locale.getDefault());
            if (errorMessage != null) {
                return errorMessage;
            }
        }
        if (e instanceof ConversionStatus) {
            errorMessage = qualatra.converter3.ErrorMessages.messageFor((ConversionStatus) e, activity);
        } else if (e instanceof UnsupportedCalcException) {
            errorMessage = ErrorMessages.describeErrorCode(ErrorCode.OPERATION_IS_NOT_SUPPORTED);
        } else if (e instanceof ValidationException && e.getCause() instanceof OutOfMemoryError) {
            errorMessage = activity.getString(scientific.calculator.app.R.string.error_message_out_of_memory);
        } else if (e instanceof EvaluationException) {
            errorMessage = activity.getString(scientific.calculator.app.R.string.message_not_enough_resource);
        } else if (e instanceof CalcError) {
            errorMessage = activity.getString(scientific.calculator.app.R.string.error_message_unknown_error) + e.getMessage();
        } else if (e != null) {
            errorMessage = activity.getString(scientific.calculator.app.R.string.error_message_unknown_error) + e.getMessage();
        } else {
            errorMessage = activity.getString(scientific.calculator.app.R.string.error_message_unknown_error);
        }
        return errorMessage;
    }

    /**
     * Runs the computation after the given delay
     *
     * @param tokens the expression
     * @param delay  delay before the computation starts
     */
    @Override
    public void runComputation(ExpressionList tokens, CalcTask.Evaluator<Result> computation, CalcTask.ChartData callback, EvaluationConfig config, int delay) {
        // Passes everything through unchanged to runAsyncWithDelay.
        runAsyncWithDelay(tokens, computation, config, callback, delay);
    }

    @Override
    public ScreenBase.KeypadCallbacks getScreen() {
        return screen;
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    @Override
    public void pasteFromClipboard() {
        try {
            ExpressionClipboardManager manager = ExpressionClipboardManager.getInstance();
            CopyOnWriteArrayList<Token> clip = manager.getExpression(activity);
            PageContract page = getScreen().getChildFragment();
            if (clip != null) {
                if (page != null) {
                    page.removeItems(clip.toArray(new Token[0]));
                }
            } else {
                ViewUtils.showToastResource(getActivity(), scientific.calculator.app.R.string.clipboard_empty, Toast.LENGTH_SHORT);
            }
        } catch (Exception er) {
            ViewUtils.showToastResource(getActivity(), scientific.calculator.app.R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
            Logger2.errorTaggedException(logTag, er);
        }
    }

    @Override
    public void computeWithDefaultSettings(ExpressionList tokens, CalcTask.ChartData callback) {
        computeAsync(tokens, callback, loadSettings());
    }

    /**
     * Deletes the token left of the cursor on the current page, as its delete key does.
     */
    @Override
    public void deleteLast() {
        PageContract page = getScreen().getChildFragment();
        // Nothing happens when no page is shown.
        if (page != null) {
            page.isScrolling();
        }
    }

    /**
     * Clears the input and the shown result of the current page, as its AC key does. The pending
     * task is cancelled first.
     */
    @Override
    public void clear() {
        // Any running evaluation is cancelled and progress hidden before the page is touched.
        cancelPendingTask();
        PageContract page = getScreen().getChildFragment();
        if (page != null) {
            page.isFocused();
        }
    }

    /**
     * Evaluates the current page's expression and shows its result, or the error.
     */
    @Override
    public void evaluate() {
        // Nothing runs when no page is shown. Otherwise the page's expression is evaluated with
        // fresh settings, and on success progress is hidden before the result goes to the view.
        PageContract page = getScreen().getChildFragment();
        if (page != null) {
            evaluateAsync(page.getExpression(), new CalcTask.ChartData() {
                @Override
                public void onSuccess(Result result) {
                    view.hideProgress();
                    view.acceptResult(result);
                }

                @Override
                public void onError(Exception e) {
                    view.hideProgress();
                    showError(e);
                }
            });
        }
    }

    @Override
    public void showDetails() {
        Analytics.logEvent("click_details", new Bundle());
        PageContract history = getScreen().getChildFragment();
        if (history != null) {
            ExpressionList tokens = history.getListener();
            showDetailsOnScreen(tokens);
        }
    }

    @Override
    public void showError(Throwable e) {
        if (e instanceof EvalException) {
            EditorView editorView = view.getEditor();
            if (editorView != null) {
                editorView.setGlyphs(((EvalException) e).getTokens());
                editorView.hideCursor();
            }
        }
        view.showResult(new SimpleResult(new ExpressionList(new Token[]{new StringToken(getErrorMessage(e))})));
        if (e instanceof ValidationException) {
            CalcAnalytics.reportCalcError(e, RecentExpressions.items);
        }
        if (e != null) {
            showOutOfMemoryDialog(e);
        }
    }
}
