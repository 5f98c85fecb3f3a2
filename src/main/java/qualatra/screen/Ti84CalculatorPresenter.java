/*
 * Drives the TI-84 style screens. It opens settings, exports the current graph mode's functions
 * and stat plots to a graph or table view, re-evaluates the current variables-editor page, and
 * fills that editor with window variables or the TVM solver. Evaluation goes through the inherited
 * runAsync and runAsyncExecute helpers. Their callbacks hide progress and route failures to
 * showError. Before a table is built, window variables are evaluated to doubles and written into
 * the CalculatorSettings from getDocumentManager.
 */
package qualatra.screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.analytics.Analytics;
import qualatra.ast.ElementUtils;
import qualatra.evaluation.CalcTask.ResultCallback;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.eval.ChartFunctions.ConverterFunction;
import qualatra.graph.GraphItem;
import qualatra.calc.EvaluationConfig;
import qualatra.listeditor.ListEditorScreen;
import qualatra.ui4.PageView;
import qualatra.token2.Token;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.vector.FunctionSupplier;
import qualatra.functions4.ParameterizedFunction;
import qualatra.math.GraphMode;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.util2.Logger2;
import qualatra.matrix.MatrixToken;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calc4.GraphFragment.PostAction;
import qualatra.ast.Codec;
import qualatra.plot.Bounds;
import qualatra.result.Result;
import qualatra.preferences.CalculatorSettings;
import qualatra.model.ListBuilder;
import qualatra.ti84.StatPlotSettings;
import qualatra.theme.ColorScheme;
import qualatra.bracket.BracketFactory;
import qualatra.seqcache.SeqCacheNames;
import qualatra.stats2.StatVariables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scientific.calculator.settings.SettingsActivity;

public class Ti84CalculatorPresenter extends ErrorNotifier implements Ti84Presenter {
    private static final String TAG = "Ti84CalculatorPresenter";

    /**
     * Receives the GraphItem that buildTable produces for exportTable, and opens it with the
     * follow-up action chosen by the caller.
     */
    class TableExportCallback implements ResultCallback<GraphItem> {
        final PostAction action;

        TableExportCallback(final PostAction postAction) {
            this.action = postAction;
        }

        @Override
        public void onSuccess(GraphItem graphItem) {
            // Progress is hidden first on both paths, so the indicator is cleared whether the
            // export succeeds or fails.
            Ti84CalculatorPresenter.this.getHost().hideProgress();
            try {
                final Bundle bundle = new Bundle();
                // Table start and step may be null when evaluateOrNull could not evaluate them.
                // Unboxing null into putDouble would throw, so each value goes into the bundle
                // only when present.
                if (graphItem.getTableStart() != null) {
                    bundle.putDouble("EXTRA_TABLE_START", graphItem.getTableStart());
                }
                if (graphItem.getTableStep() != null) {
                    bundle.putDouble("EXTRA_TABLE_STEP", graphItem.getTableStep());
                }
                Ti84CalculatorPresenter.this.openGraph(graphItem.getItems(), "Calc84.xml", action, bundle);
            } catch (Exception ex) {
                Logger2.errorWithException(TAG, ex);
                Ti84CalculatorPresenter.this.showError(ex);
            }
        }

        @Override
        public void onError(Exception ex) {
            Ti84CalculatorPresenter.this.getHost().hideProgress();
            Ti84CalculatorPresenter.this.showError(ex);
        }
    }

    /**
     * The activity, host and keypad callbacks are passed to ErrorNotifier unchanged.
     */
    public Ti84CalculatorPresenter(AppCompatActivity activity, CalculatorHost host, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(activity, host, keypadCallbacks);
    }

    @Override
    public void openSettings() {
        // Logs an analytics event, then opens the settings activity on its graph page. The result
        // returns to the activity under request code 1001.
        Analytics.logEvent("calc_open_settings", new Bundle());
        Intent intent = new Intent(this.activity, SettingsActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        this.activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void exportDefaultTable() {
        // Runs the same export as exportAlternateTable; only the action taken after the graph
        // opens differs.
        exportTable(PostAction.OPEN_CALC_ACTION);
    }

    @Override
    public void computeAsync(ExpressionList terms, ChartData callback, EvaluationConfig config) {
        // Evaluates the terms through evaluateFunction on the async path and delivers the Result
        // to the given callback.
        runAsync(terms, new ConverterFunction() {
            public Result convert(ExpressionList list, EvaluationConfig evaluationConfig) {
                return Ti84CalculatorPresenter.evaluateFunction(list, evaluationConfig);
            }
        }, config, callback);
    }

    @Override
    public void exportTable(final PostAction postAction) {
        // Any pending task is cancelled before the new export starts. The home screen is then
        // shown with its expression cleared.
        cancelPendingTask();
        getHost().setScreen(ScreenType.HOME);
        getHost().clearExpression();
        // Values the lambda needs are read here on the calling thread and captured as final
        // locals.
        final String packageName = this.activity.getPackageName();
        final GraphMode mode = getDocumentManager().getCurrentKey();
        // Uses a clone, so the engine switch and the extra kept variable name affect only this
        // export and not the shared settings.
        EvaluationConfig cfg = getSettings().clone();
        cfg.setEngine(EvaluationConfig.EngineType.JCM);
        cfg.addKeptVariableNames(new String[]{mode.getVariable().getVarName()});
        final CalculatorSettings settings = getDocumentManager();
        final ColorScheme theme = settings.getGraphTheme();
        final EvaluationConfig config = cfg;
        // buildTable receives two configs. The JCM clone captured here creates the mode's graph
        // items; the config passed in by runAsyncExecute evaluates the window variables and the
        // stat plots.
        runAsyncExecute(new ExpressionList(),
                (terms, evaluationConfig) -> Ti84CalculatorPresenter.this.buildTable(mode, settings, theme, config,
                        packageName, terms, evaluationConfig),
                new TableExportCallback(postAction));
    }

    /**
     * For multi-part input each part is evaluated in order and only the last part's result is
     * returned, so an empty part list yields null.
     */
    private static Result evaluateFunction(ExpressionList terms, EvaluationConfig config) {
        Result sum = null;
        if (ElementUtils.isMultiPart(terms)) {
            for (ExpressionList part : ElementUtils.parts(terms)) {
                sum = MathEvaluator.getInstance().evaluate(part, config);
            }
        } else {
            sum = MathEvaluator.getInstance().evaluate(terms, config);
        }
        return sum;
    }

    /**
     * Renders the expression's value through Codec, then parses and evaluates it as a number. Any
     * failure prints the stack trace and yields null instead of throwing, which is why callers
     * test each value for null.
     */
    private Double evaluateOrNull(BaseExpr expr, EvaluationConfig config) {
        Double num = null;
        try {
            return MathEvaluator.getInstance().parseAndEvalNumeric(Codec.toExpression(expr.getValue(), config)).evalDouble();
        } catch (Exception ex) {
            ex.printStackTrace();
            return num;
        }
    }

    private GraphItem buildTable(GraphMode mode, CalculatorSettings settings, ColorScheme theme, EvaluationConfig config, String packageName, ExpressionList terms, EvaluationConfig cfg) {
        // Window variables are applied first, so createItems receives settings that already hold
        // the updated ranges.
        applyGraphParams(mode, settings, cfg);
        List foreground = new ArrayList<>();
        foreground.addAll(mode.createItems(theme, config, settings));
        // Stat plot items are appended after the current mode's function items.
        foreground.addAll(ListBuilder.collectItems(new StatPlotSettings(settings), cfg));
        // Keyed by the package name. When the integrity check on that name fails, every item after
        // the first is removed, so 4 functions plus 2 plots become 1 item; otherwise the list is
        // unchanged.
        new ListTrimmer<>(packageName, foreground).trimToFirst();
        GraphItem graphItem = new GraphItem(foreground);
        // If setting table start or step fails, the error is only logged at debug level and the
        // item is returned without them.
        try {
            Double tableStart = evaluateOrNull(StatVariables.tblStartProperty(), cfg);
            Double tableStep = evaluateOrNull(StatVariables.deltaTblProperty(), cfg);
            graphItem.setTableStart(tableStart);
            graphItem.setTableStep(tableStep);
        } catch (Exception ex) {
            Logger2.debugException(TAG, ex);
        }
        return graphItem;
    }

    /**
     * The result depends only on terms and config; xValues is not read.
     */
    private static Result evaluateSingle(ExpressionList terms, ExpressionList xValues, EvaluationConfig config) {
        return MathEvaluator.getInstance().evaluate(terms, config);
    }

    /**
     * Parametric and polar modes first copy their own t or theta range and step, each value set on
     * its own when it evaluates. The x/y window is then applied in every mode, but only when all
     * four bounds evaluate, so a partial window never replaces the stored one.
     */
    private void applyGraphParams(GraphMode mode, CalculatorSettings settings, EvaluationConfig config) {
        if (mode == GraphMode.PARAMETRIC) {
            Double tPropMin = evaluateOrNull(StatVariables.tMin(null), config);
            if (tPropMin != null) {
                settings.setGraphStartParam2(tPropMin);
            }
            Double tPropMax = evaluateOrNull(StatVariables.tMax(null), config);
            if (tPropMax != null) {
                settings.setGraphEndParam2(tPropMax);
            }
            Double tPropStep = evaluateOrNull(StatVariables.tStep(null), config);
            if (tPropStep != null) {
                settings.setGraphParamStep2(tPropStep);
            }
        } else if (mode == GraphMode.POLAR) {
            Double thetaMin = evaluateOrNull(StatVariables.polarMin(null), config);
            if (thetaMin != null) {
                settings.setGraphStartPolar2(thetaMin);
            }
            Double thetaMax = evaluateOrNull(StatVariables.polarMax(null), config);
            if (thetaMax != null) {
                settings.setGraphEndPolar2(thetaMax);
            }
            Double thetaStep = evaluateOrNull(StatVariables.polarStep(null), config);
            if (thetaStep != null) {
                settings.setGraphPolarStep2(thetaStep);
            }
        }
        Double xMinProp = evaluateOrNull(StatVariables.xMin(null), config);
        Double xMaxProp = evaluateOrNull(StatVariables.xMax(null), config);
        Double yMinProp = evaluateOrNull(StatVariables.yMin(null), config);
        Double yMaxProp = evaluateOrNull(StatVariables.yMax(null), config);
        if (!(xMinProp == null || xMaxProp == null || yMinProp == null || yMaxProp == null)) {
            settings.setGraphWindow(xMinProp, xMaxProp, yMinProp, yMaxProp);
        }
    }

    @Override
    public void recalculateVariable() {
        // Does nothing beyond cancelling the pending task unless the variables editor is showing,
        // has a current page, and holds a converter for that page.
        cancelPendingTask();
        CalculatorHost host = getHost();
        if (host.getScreen() == ScreenType.VARIABLES_EDITOR) {
            final PageView pageView = (PageView) host.getScreenView(ScreenType.VARIABLES_EDITOR);
            if (pageView != null) {
                final BaseExpr varName = pageView.getCurrentPage();
                if (varName != null) {
                    final ConverterFunction terms = pageView.getPageState(varName);
                    if (terms != null) {
                        // The page's converter runs with an empty ExpressionList as its input.
                        runAsyncExecute(new ExpressionList(), terms, new ChartData() {
                            public void onSuccess(Result result) {
                                // The screen may change while evaluation runs. Results and errors
                                // are applied only if the variables editor is still showing;
                                // progress is hidden either way.
                                if (Ti84CalculatorPresenter.this.getHost().getScreen() == ScreenType.VARIABLES_EDITOR) {
                                    pageView.bindPage(varName, result);
                                }
                                Ti84CalculatorPresenter.this.getHost().hideProgress();
                            }

                            public void onError(Exception exception) {
                                if (Ti84CalculatorPresenter.this.getHost().getScreen() == ScreenType.VARIABLES_EDITOR) {
                                    Ti84CalculatorPresenter.this.showError(exception);
                                }
                                Ti84CalculatorPresenter.this.getHost().hideProgress();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public FunctionSupplier getManualVariables() {
        // Returns the list variable labelled varManualTable from StatVariables.
        return StatVariables.labelVariable("varManualTable");
    }

    @Override
    public List<BaseExpr> getTableFunctions() {
        List<BaseExpr> vars = new ArrayList<>();
        GraphMode key = getDocumentManager().getCurrentKey();
        final List items = key.getItems();
        CalculatorSettings prefsAndroid = getDocumentManager();
        for (int i = 0; i < items.size(); i++) {
            // Items are grouped by getColumnCount; for example, with 2 columns item 5 is in group
            // 5 / 2 = 2, so it is kept only if group 2 is enabled and isEnabledAt(5) is true.
            if (prefsAndroid.isKeyEnabled(key, i / key.getColumnCount()) && key.isEnabledAt(i)) {
                final BaseExpr searchKey = (BaseExpr) items.get(i);
                // Blank entries are skipped even when both flags allow them.
                if (!searchKey.getValue().isEmpty()) {
                    vars.add(searchKey);
                }
            }
        }
        return vars;
    }

    @Override
    public void updateListEditor() {
        // Rebuilds the list editor with one MatrixToken per StatVariables label name, in that
        // order, then switches to it. If the controller is missing, nothing happens.
        final ListEditorScreen controller = (ListEditorScreen) getHost().getScreenView(ScreenType.LIST_EDITOR);
        if (controller != null) {
            ArrayList<MatrixToken> tokens = new ArrayList<>();
            for (String varName : StatVariables.labelNames()) {
                tokens.add(StatVariables.labelVariable(varName));
            }
            controller.setLists(tokens);
            getHost().setScreen(ScreenType.LIST_EDITOR);
        }
    }

    @Override
    public BaseExpr getTableFunction() {
        // The table function is the current mode's variable itself, not one of its items.
        return getDocumentManager().getCurrentKey().getVariable();
    }

    @Override
    public void showWindowEditor() {
        // Fills the variables editor with window entries for the current mode. Parametric shows t
        // min, max and step, polar shows theta min, max and step, and sequence shows n and plot
        // settings. Every mode then adds x and y bounds and the x scale.
        PageView pageView = (PageView) getHost().getScreenView(ScreenType.VARIABLES_EDITOR);
        if (pageView != null) {
            CalculatorSettings settings = getDocumentManager();
            Bounds bounds = settings.getGraphWindow();
            List<BaseExpr> expressions = new ArrayList<>();
            GraphMode graphMode = settings.getCurrentKey();
            if (graphMode == GraphMode.PARAMETRIC) {
                // Parametric and polar entries, like the x/y bounds below, are seeded from the
                // stored settings. The sequence and scale entries are built without a value
                // argument.
                expressions.add(StatVariables.tMin(Double.valueOf(settings.getGraphStartParam2())));
                expressions.add(StatVariables.tMax(settings.getGraphEndParam2()));
                expressions.add(StatVariables.tStep(settings.getGraphParamStep2()));
            } else if (graphMode == GraphMode.POLAR) {
                expressions.add(StatVariables.polarMin(Double.valueOf(settings.getGraphStartPolar2())));
                expressions.add(StatVariables.polarMax(Double.valueOf(settings.getGraphEndPolar2())));
                expressions.add(StatVariables.polarStep(settings.getGraphPolarStep2()));
            } else if (graphMode == GraphMode.SEQUENCE) {
                expressions.add(StatVariables.tiSeqNMinProperty());
                expressions.add(StatVariables.tiSeqnMaxProperty());
                expressions.add(StatVariables.tiPlotStartProperty());
                expressions.add(StatVariables.tiPlotStepProperty());
            }
            expressions.add(StatVariables.xMin(Double.valueOf(bounds.getMinX())));
            expressions.add(StatVariables.xMax(Double.valueOf(bounds.getMaxX())));
            expressions.add(StatVariables.yMin(Double.valueOf(bounds.getMinY())));
            expressions.add(StatVariables.yMax(Double.valueOf(bounds.getMaxY())));
            expressions.add(StatVariables.xScaleProperty());
            pageView.setPages(expressions);
            // The title is set before switching, so the editor appears already labelled.
            pageView.setTitle("WINDOW");
            getHost().setScreen(ScreenType.VARIABLES_EDITOR);
        }
    }

    @Override
    public void exportAlternateTable() {
        // Runs the same export as exportDefaultTable, with the zoom-menu action afterwards.
        exportTable(PostAction.OPEN_ZOOM_MENU_ACTION);
    }

    @Override
    public void showTvmSolver() {
        // Opens the variables editor on eight TVM variables. Only tvmN, tvmIr, tvmPv, tvmPmt and
        // tvmFv get a converter, keyed by variable name, that recalculateVariable can run for the
        // current page. tvmPy, tvmCy and tvmMode have no entry in the map.
        final CalculatorHost host = getHost();
        final PageView pageView = (PageView) host.getScreenView(ScreenType.VARIABLES_EDITOR);
        if (pageView != null) {
            final List<BaseExpr> list = Arrays.asList(new BaseExpr[] { StatVariables.tvmN(), StatVariables.tvmIr(), StatVariables.tvmPv(), StatVariables.tvmPmt(), StatVariables.tvmFv(), StatVariables.tvmPy(), StatVariables.tvmCy(), StatVariables.tvmMode() });
            final List<Tuple<BaseExpr, ParameterizedFunction>> list2 = Arrays.asList(new Tuple<BaseExpr, ParameterizedFunction>(StatVariables.tvmN(), SeqCacheNames.tvmNSolver()), new Tuple<BaseExpr, ParameterizedFunction>(StatVariables.tvmIr(), SeqCacheNames.tvmIrSolver()), new Tuple<BaseExpr, ParameterizedFunction>(StatVariables.tvmPv(), SeqCacheNames.tvmPvSolver()), new Tuple<BaseExpr, ParameterizedFunction>(StatVariables.tvmPmt(), SeqCacheNames.tvmPmtSolver()), new Tuple<BaseExpr, ParameterizedFunction>(StatVariables.tvmFv(), SeqCacheNames.tvmFvSolver()));
            final Map<String, ConverterFunction> map = new HashMap<>();
            for (final Tuple<BaseExpr, ParameterizedFunction> tuple : list2) {
                // Builds a zero-argument call as a token list: the solver function, an open
                // parenthesis and a close parenthesis.
                final ExpressionList list3 = new ExpressionList(new Token[] { (Token) tuple.second, BracketFactory.createParenthesesOpen(), BracketFactory.createParenthesesClose() });
                map.put(tuple.first.getVarName(), new ConverterFunction() {
                    @Override
                    public Result convert(final ExpressionList list, final EvaluationConfig evaluationConfig) {
                        // Evaluates only the prebuilt solver call; the list passed in by the
                        // caller does not affect the result.
                        return Ti84CalculatorPresenter.evaluateSingle(list3, list, evaluationConfig);
                    }
                });
            }
            pageView.setPages(list);
            pageView.setPageStates(map);
            pageView.setTitle("TVM Solver");
            host.setScreen(ScreenType.VARIABLES_EDITOR);
        }
    }
}
