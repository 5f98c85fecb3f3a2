/*
 * Presenter for the calculator's panels, built on the PanelHost returned by getThreadError. Solver
 * entry points such as solveVariable, solveSystem, solvePolynomial and solveInequality pass a
 * static worker to runCalcTask, which runs it through runAsync with settings rebuilt for the
 * current screen. Each success callback turns the result into labelled rows for the LIST_RESULT
 * panel, writes solution values back into variables, navigates there and hides the progress
 * indicator. The statistics editor, table, variable and coefficient editors are configured the
 * same way: find the panel, load it, then navigate. Errors from any task go to showError, which
 * may change screen, flag tokens in the editor and open a dialog.
 */
package qualatra.calculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.UiThread;
import qualatra.tasks.CallbackTask;
import qualatra.functions4.ParameterizedFunction;
import qualatra.functions4.StatisticsVariables;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.display2.DisplayState;
import qualatra.screens.ScreenController;
import qualatra.screens.PolynomialEditorFragment;
import qualatra.screens.StatisticsEditorFragment;
import qualatra.screens.ParameterFragment;
import qualatra.evaluator.MathEvaluator;
import qualatra.engine.EngineSettings;
import qualatra.stats2.StatVariables;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calc.ConfigFlag;
import qualatra.calc.OutputFormat;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.Tuple;
import qualatra.errors.CalcError;
import qualatra.util4.Mapper;
import qualatra.keyboard3.PageContract;
import qualatra.engine.EngineException;
import qualatra.matrix.MatrixToken;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.token.NumberToken;
import qualatra.numbers.NumberTokens;
import qualatra.result.RootsResult;
import qualatra.bracket.BracketFactory;
import qualatra.screens.ResultListFragment;
import qualatra.screens.SystemEquationsFragment;
import qualatra.screens.NumericSolverFragment;
import qualatra.ast.Codec;
import qualatra.ast.ExpressionValidator;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.analytics.ErrorReporter;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.numeric2.NumericRootSearcher;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.numeric2.NumericSolver;
import qualatra.regression.RegressionType;
import qualatra.solver.SystemMode;
import qualatra.solver.InequalityMode;
import qualatra.solver.EquationMode;
import qualatra.polynomial.PolynomialRootsResult;
import qualatra.polynomial.QuadraticPolynomialRootsResult;
import qualatra.polynomial.SystemEquationsResult;
import qualatra.equations.InequalitySolver;
import qualatra.equations.PolynomialSolver;
import qualatra.screen.ErrorNotifier;
import qualatra.stat.StatEvaluator;
import qualatra.stat.SortOrder;
import qualatra.screen.CalculatorFeature;
import qualatra.vector.FunctionSupplier;
import qualatra.parsing.EvalException;
import qualatra.table3.AutoAskMode;
import qualatra.table2.TableScreen;
import qualatra.evaluation.CalcTask;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.expr.BaseExpr;
import qualatra.variables.Variables;
import qualatra.editor2.EditorView;
import qualatra.distribution.DistributionView;
import qualatra.distribution.DistributionFunctions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import scientific.calculator.settings.SettingsActivity;

/**
 * Abstract presenter; subclasses supply the primary variable, the variable list and the statistics
 * column that setInputMode hands to the manual table screen.
 */
public abstract class CalculatorPresenter extends qualatra.calculator.presenter.CalculatorPresenter implements ViewCallbacks {

    /**
     * Table input modes passed to setAngleMode are applied through this handler.
     */
    public final TableCalculator stateHandler = new TableCalculator(this);

    /**
     * All wiring to the activity, panel host and keypad callbacks is held by the superclass.
     */
    public CalculatorPresenter(AppCompatActivity context, PanelHost panelHost, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(context, panelHost, keypadCallbacks);
    }

    /**
     * solveSystem builds the variable list from the system's equation count, the same number
     * showMessage uses for the row count of the coefficients matrix, so the solver gets that count
     * plus the matrix.
     */
    public static SystemEquationsResult createSolveTask(ExpressionMatrix equations, List<BaseExpr> variables, ExpressionList expr, EvaluationConfig context) {
        return ErrorNotifier.solveSystem(variables.size(), equations, context);
    }

    /**
     * The returned result holds an empty expression. setFunctionResult ignores it on success and
     * only reopens the statistics editor.
     */
    public static Result computeStatisticsTask(List<FunctionSupplier> stats, FunctionSupplier calculusVariable, SortOrder calculusDirection, ExpressionList expression, EvaluationConfig c) {
        // Works on the shared statistics variables from getStatisticsVariables; the success path
        // in setFunctionResult then calls restoreState, which reads those same variables back into
        // the editor.
        StatEvaluator.sortListsBy(stats, calculusVariable, calculusDirection, c);
        return new SimpleResult(new ExpressionList());
    }

    /**
     * Same mapping as getVariableByIndex, so any index outside 0 to 4 gives null and callers must
     * check for it.
     */
    public static BaseExpr getVariable(int index) {
        return getVariableByIndex(index);
    }

    /**
     * Appends, in token order, each BaseExpr token that Variables.isAssignable accepts; duplicates
     * are kept, so a variable used twice is added twice, and openVariableSelection removes repeats
     * by name afterwards.
     */
    public static void collectVariables(ExpressionList e, List<BaseExpr> list) {
        for (Token token : e) {
            if (token instanceof BaseExpr) {
                BaseExpr var = (BaseExpr) token;
                if (Variables.isAssignable(var)) {
                    list.add(var);
                }

            }
        }
    }

    /**
     * Maps 0 to 4 onto the five fixed variables; any other index, negative ones included, falls
     * through the switch and returns null.
     */
    public static BaseExpr getVariableByIndex(int index) {
        switch (index) {
            case 0:
                return Variables.first();
            case 1:
                return Variables.second();
            case 2:
                return Variables.third();
            case 3:
                return Variables.fourth();
            case 4:
                return Variables.fifth();
        }
        return null;
    }

    /**
     * Returns the first count fixed variables in order, so count 3 gives first, second and third;
     * zero or a negative count gives an empty list, counts above 5 stop at five, and the list
     * cannot be modified.
     */
    public static List<BaseExpr> variableList(int count) {
        List<BaseExpr> list = new ArrayList<BaseExpr>();
        if (count >= 1) list.add(Variables.first());
        if (count >= 2) list.add(Variables.second());
        if (count >= 3) list.add(Variables.third());
        if (count >= 4) list.add(Variables.fourth());
        if (count >= 5) list.add(Variables.fifth());
        return Collections.unmodifiableList(list);
    }


    /**
     * Runs only from the confirmation action that resetResults sets up.
     */
    public static void clearStatisticsEditor(StatisticsEditorFragment ui) {
        ui.clearAll();
    }

    /**
     * Runs only from the confirmation action that resetResults sets up for a table screen.
     */
    public static void clearDistributionEditor(TableScreen ui) {
        ui.clearAll();
    }

    /**
     * Used as the close-button handler of the error dialog built in showError.
     */
    public static void cancelDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Turns the equation lhs = rhs into the single expression lhs - (rhs), whose roots are the
     * solutions. The parentheses matter: for x = 2+3 the searcher gets x-(2+3), not x-2+3. Both
     * sides are deep-copied so the caller's lists stay unchanged. The same safeRange value is
     * passed as both range arguments of the root searcher.
     */
    public static RootsResult solveEquation(ExpressionList equation, ExpressionList eq2, BaseExpr variable, ExpressionList expr, EvaluationConfig context) {
        ExpressionList lhs = equation.deepCopy();
        lhs.add(OperatorFactory2.createSubtract());
        lhs.add(BracketFactory.createParenthesesOpen());
        lhs.appendAll(eq2.deepCopy());
        lhs.add(BracketFactory.createParenthesesClose());
        return new NumericRootSearcher(MathEvaluator.getInstance(), NumericSolver.safeRange, NumericSolver.safeRange).solve(lhs, variable, context);
    }

    /**
     * When DistributionFunctions has functions for the expression, they are loaded into the
     * function-wizard panel, which is shown only if it is a DistributionView; when it returns
     * null, the expression is removed from the current screen's child page instead.
     */
    public void handleWizardResult(ParameterizedFunction expression) {
        List<FunctionCallBuilder> plotParams = DistributionFunctions.functionsFor(expression);
        if (plotParams != null) {
            PanelHost _b = getThreadError();
            CalculatorMode name = CalculatorMode.FUNCTION_WIZARD;
            ScreenController showing = _b.findPanel(name);
            if (showing instanceof DistributionView) {
                DistributionView c = (DistributionView) showing;
                c.setFunctions(plotParams);
                getThreadError().navigateTo(name);
            }
        } else {
            PageContract ev = getScreen().getChildFragment();
            if (ev != null)
                ev.removeItem(expression);
        }
    }

    /**
     * Runs the root search off the UI thread through runCalcTask and lists each root in the
     * LIST_RESULT panel; the progress indicator is hidden on both paths, even when that panel does
     * not exist.
     */
    public void solveVariable(final ExpressionList equation, final ExpressionList eq2, final BaseExpr variable) {
        runCalcTask(new ExpressionList(), (expr, ctx) -> {
            return solveEquation(equation, eq2, variable, expr, ctx);
        }, new CalcTask.ResultCallback<RootsResult>() {

            @Override
            public void onError(Exception exception) {
                showError(exception);
                getThreadError().hideProgress();
            }

            @Override
            public void onSuccess(RootsResult result) {
                // A null root list is shown as a single row, "Unable to find root" paired with "No
                // solution".
                List<Result> solutions = result.getRoots();
                ResultListFragment list = (ResultListFragment) getThreadError().findPanel(CalculatorMode.LIST_RESULT);
                if (list != null) {
                    List<Tuple<ExpressionList, Result>> solveList = new ArrayList<Tuple<ExpressionList, Result>>();
                    if (solutions == null) {
                        ExpressionList expr = new ExpressionList(new Token[]{new StringToken("No solution")});
                        Result result2 = new SimpleResult(expr);
                        ExpressionList expr2 = new ExpressionList(new Token[]{new StringToken("Unable to find root")});
                        solveList.add(new Tuple<ExpressionList, Result>(expr2, result2));
                    }
                    else {
                        // With one root the row starts with the solved variable itself; with
                        // several, each row gets the variable's name plus a 1-based index, so
                        // roots of x read x1, x2 and so on.
                        for (int i = 0; i < solutions.size(); i++) {
                            ExpressionList equation = new ExpressionList();
                            equation.add(solutions.size() == 1 ? variable : new StringToken(variable.getVarName() + (i + 1)));
                            equation.add(OperatorFactory.createEqualOperator());
                            BaseExpr solutionVariable = null;
                            // A single root is stored back into the solved variable. With two to
                            // four roots, root i is also shown and stored in the fixed variable
                            // getVariable(i), so three roots give rows like x1 = first =, x2 =
                            // second =, x3 = third =. Five or more roots are listed but not
                            // stored.
                            if (solutions.size() == 1) {
                                solutionVariable = variable;
                            }
                            else if (solutions.size() <= 4) {
                                solutionVariable = getVariable(i);
                                if (solutionVariable != null) {
                                    equation.add(solutionVariable);
                                    equation.add(OperatorFactory.createEqualOperator());
                                }
                            }
                            Result res = solutions.get(i);
                            solveList.add(new Tuple<ExpressionList, Result>(equation, res));
                            if (solutionVariable != null) {
                                solutionVariable.setValue(solutions.get(i).getResult());
                            }
                        }
                    }
                    // The result rows are set before navigating, so the list panel has them when
                    // it appears.
                    list.setHintHidden(true);
                    list.setResults(solveList);
                    getThreadError().navigateTo(CalculatorMode.LIST_RESULT);
                }
                getThreadError().hideProgress();
            }
        });
    }

    /**
     * Does nothing when mode or variables is null; otherwise buildEquationTask wraps each variable
     * as its own one-token expression for the inequality solver.
     */
    public void solveInequality(final InequalityMode mode, final List<BaseExpr> variables) {
        if (mode != null && variables != null) {
            runCalcTask(new ExpressionList(), (expr, ctx) -> {
                return buildEquationTask(variables, mode, expr, ctx);
            }, new CalcTask.ResultCallback<Result>() {


                @Override
                public void onError(Exception exception) {
                    showError(exception);
                    getThreadError().hideProgress();
                }

                @Override
                public void onSuccess(Result result) {
                    // Display value
                    ResultListFragment list = (ResultListFragment) getThreadError().findPanel(CalculatorMode.LIST_RESULT);
                    // The whole solver result goes into one row labelled "Results", unlike the
                    // per-root rows of the other solvers.
                    if (list != null) {
                        List<Tuple<ExpressionList, Result>> solveList = new ArrayList<Tuple<ExpressionList, Result>>();
                        ExpressionList equation = ExpressionList.fromObject(new StringToken("Results"));
                        solveList.add(new Tuple<ExpressionList, Result>(equation, result));
                        list.setHintHidden(true);
                        list.setResults(solveList);
                        getThreadError().navigateTo(CalculatorMode.LIST_RESULT);
                    }
                    getThreadError().hideProgress();
                }
            });
        }
    }

    /**
     * Loads only the given variable and the two flags into the variable editor; nothing is shown
     * when that panel is not a ParameterFragment.
     */
    @Override
    public void setVariableValue(BaseExpr var, boolean doubleDerivative, boolean numeric) {
        final PanelHost panelHost = getThreadError();
        CalculatorMode name = CalculatorMode.VARIABLES_EDITOR;
        ScreenController showing = panelHost.findPanel(name);
        if (showing instanceof ParameterFragment) {
            ParameterFragment c = (ParameterFragment) showing;
            c.setVariables(Collections.singletonList(var));
            c.setDoubleDerivative(doubleDerivative);
            c.setNumeric(numeric);
            panelHost.navigateTo(name);
        }
    }

    /**
     * Acts only on the panel of the current screen; for the statistics editor it triggers the
     * primary action.
     */
    @Override
    public void refreshView() {
        final PanelHost panelHost = getThreadError();
        ScreenController showing = panelHost.findPanel(panelHost.getScreen());
        if (showing == null) {
            return;
        }
        if (showing instanceof StatisticsEditorFragment) {
            StatisticsEditorFragment c = (StatisticsEditorFragment) showing;
            c.performPrimaryAction();
        }
        if (showing instanceof TableScreen) {
            TableScreen c = (TableScreen) showing;
        }
    }

    /**
     * Triggers the secondary action of the current panel when it is the statistics editor or a
     * table screen; other panels are left alone.
     */
    @Override
    public void saveState() {
        final PanelHost panelHost = getThreadError();
        ScreenController showing = panelHost.findPanel(panelHost.getScreen());
        if (showing == null) return;
        if (showing instanceof StatisticsEditorFragment) {
            StatisticsEditorFragment c = (StatisticsEditorFragment) showing;
            c.performSecondaryAction();
        } else if (showing instanceof TableScreen) {
            TableScreen c = (TableScreen) showing;
            c.performSecondaryAction();
        }
    }

    /**
     * Gathers variables from both sides of the stored numeric-solve equation; with none, a
     * CalcError with code 6 is raised, which showError turns into a return to the numeric equation
     * editor.
     */
    public void openVariableSelection() {
        final ExpressionList equation = StatVariables.numSolveLhsProperty().getValue();
        final ExpressionList eq2 = StatVariables.numSolveRhsProperty().getValue();

        ArrayList<BaseExpr> variables = new ArrayList<BaseExpr>();
        collectVariables(equation, variables);
        collectVariables(eq2, variables);
        if (variables.isEmpty()) {
            // No variable
            showError(new CalcError(CalcError.ErrorType.NO_VARIABLE_FOUND, "The equation does not contains any variable", 6));
        }
        else {
            final PanelHost h = getThreadError();
            NumericSolverFragment manager = (NumericSolverFragment) h.findPanel(CalculatorMode.NUMERIC_SOLVER_VARIABLE_SELECTION);

            if (manager != null) {
                List<BaseExpr> displayedVars = new ArrayList<BaseExpr>();
                // The map is used as a set of names that have been seen, so only the first
                // variable of each name is offered; for x + y = x the list is x, y.
                HashMap<String, String> temp = new HashMap<>();
                for (BaseExpr var : variables) {
                    if (!temp.containsKey(var.getVarName())) {
                        displayedVars.add(var);
                        temp.put(var.getVarName(), var.getVarName());
                    }
                }

                manager.setVariables(displayedVars);
                h.navigateTo(CalculatorMode.NUMERIC_SOLVER_VARIABLE_SELECTION);
            }
        }
    }

    /**
     * Returns to the numeric equation editor screen.
     */
    @Override
    public void hideKeyboard() {
        getThreadError().navigateTo(CalculatorMode.NUMERIC_EQUATION_EDITOR);
    }

    /**
     * Both editors ask for confirmation with the same string resource before clearing; nothing is
     * cleared until the user accepts.
     */
    @Override
    public void resetResults() {
        PanelHost panelHost = getThreadError();
        ScreenController showing = panelHost.findPanel(panelHost.getScreen());
        if (showing == null) return;
        if (showing instanceof StatisticsEditorFragment) {
            final StatisticsEditorFragment ui = (StatisticsEditorFragment) showing;
            showStringResource(scientific.calculator.app.R.string.cw880_stat_confirm_clear_all, () -> clearStatisticsEditor(ui));
        }
        if (showing instanceof TableScreen) {
            final TableScreen ui = (TableScreen) showing;
            showStringResource(scientific.calculator.app.R.string.cw880_stat_confirm_clear_all, () -> clearDistributionEditor(ui));
        }
    }

    /**
     * On the manual table screen this goes through setAngleMode with ASK, which hands it to
     * stateHandler; on the distribution list it opens the setup of the current table panel.
     */
    @Override
    public void updateTitle() {
        PanelHost panelHost = getThreadError();
        CalculatorMode name = panelHost.getScreen();
        if (name == CalculatorMode.TABLE_MANUAL) {
            setAngleMode(AutoAskMode.ASK);
        } else if (name == CalculatorMode.DISTRIBUTION_LIST) {
            // Assumes the distribution list state always hosts a TableScreen; the cast fails
            // otherwise.
            TableScreen ui = (TableScreen) getThreadError().getPanel();
            if (ui != null)
                ui.showSetup();
        }
    }

    /**
     * Logs an analytics event, then starts SettingsActivity for a result with request code 1001,
     * so the outcome comes back through the activity's onActivityResult.
     */
    @Override
    public void openSettings() {
        FirebaseAnalytics.getInstance(activity).logEvent("calc_open_settings", new Bundle());
        final Intent settingsIntent = new Intent(activity, SettingsActivity.class);
        settingsIntent.putExtra("device_name", true);
        activity.startActivityForResult(settingsIntent, 1001);
    }

    /**
     * The cast assumes the TABLE_MANUAL panel is a TableScreen. The inputs come from the
     * subclass's abstract getters and are set before the ask mode, then the screen is shown.
     */
    @Override
    public void setInputMode(AutoAskMode mode) {
        final PanelHost panelHost = getThreadError();
        CalculatorMode name = CalculatorMode.TABLE_MANUAL;
        TableScreen showing = (TableScreen) panelHost.findPanel(name);
        if (showing != null) {
            showing.setInputs(getPrimaryVariable(), getStatisticsColumn(), getVariables());
            showing.setAskMode(mode);
            getThreadError().navigateTo(name);
        }
    }

    /**
     * A new request cancels any pending task first, so runningTask holds at most one calculation
     * started here. With no delay, progress shows at once and the task starts now. With a positive
     * timeOut, progress is left to onCalculationProgress, which startWithDelay is given. The
     * screen is read before the task runs, so afterCalculation sees the screen the calculation
     * started on even if the user navigates away.
     */
    @Override
    public <Res> void runAsyncWithDelay(final ExpressionList expr, final CalcTask.Evaluator<Res> evaluator, final EvaluationConfig context, final CalcTask.ResultCallback<Res> callback, int timeOut) {
        // Start calculation
        cancelPendingTask();
        if (timeOut <= 0 ){
            view.showProgress();
        }
        CalculatorMode stateName = getThreadError().getScreen();
        final Mapper afterCalculation = (Mapper<Void, Void>) (Void result) -> {
            return afterCalculation(stateName, context, result);
        };
        runningTask = new CallbackTask<>(context, evaluator, callback, afterCalculation, null);
        if (timeOut <= 0 ) {
            runningTask.start(expr);
        }
        else {
            runningTask.startWithDelay(expr, timeOut, (Consumer<ExpressionList>) (matrix) -> {onCalculationProgress(matrix);});
        }
    }

    /**
     * The expression argument is not used; the call only shows the progress indicator.
     */
    public final void onCalculationProgress(ExpressionList matrix) {
        view.showProgress();
    }

    /**
     * Settings and statistics variables are captured on the calling thread before the task starts.
     * Settings come from getSettings rather than from a fresh loadSettings as in runCalcTask. On
     * success, restoreState re-pads the sorted columns and reopens the statistics editor.
     */
    @Override
    public void setFunctionResult(FunctionSupplier v, SortOrder direction) {
        // Start calculation
        cancelPendingTask();
        final EvaluationConfig context = getSettings();
        final List<FunctionSupplier> variables = getStatisticsVariables();
        CalcTask.Evaluator<Result> work = (editor, ctx) -> {
            return computeStatisticsTask(variables, v, direction, editor, ctx);
        };
        runAsync(new ExpressionList(), work, context, new CalcTask.ChartData() {

            @Override
            public void onError(Exception exception) {
                getThreadError().hideProgress();
                showError(exception);
            }

            @Override
            public void onSuccess(Result result) {
                restoreState();
                getThreadError().hideProgress();
            }
        });
    }

    /**
     * Complex mode is switched off before the per-screen switch, so only the COMPLEX screen ends
     * up with it on. HOME also gets a numeric representation flag. Screen features can then force
     * numeric output, or fix precision at 15 with high precision off. Every screen except HOME
     * gets complex output format; on COMPLEX, for example, complex mode and complex output are
     * both set.
     */
    @Override
    public EvaluationConfig loadSettings() {
        EvaluationConfig context = super.loadSettings();
        context.setComplexMode(false);
        context.setOutputFormat(getDocumentManager().getNumberMode());
        CalculatorMode state = getThreadError().getScreen();
        switch (state) {
            case HOME: {
                context.addEnabledFlag(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION);
                break;
            }
            case COMPLEX: {
                context.setComplexMode(true);
                break;
            }
        }
        if (state.getFeatures().contains(CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION)) {
            context.setCalculateType(OutputMode.NUMERIC);
        }
        if (state.getFeatures().contains(CalculatorFeature.DISABLE_APFLOAT)) {
            context.setPrecision(15);
            context.setHighPrecisionMode(false);
        }
        if (state != CalculatorMode.HOME) {
            context.setComplexOutput(OutputFormat.COMPLEX);
        }
        return context;
    }

    /**
     * All table input modes are handled by stateHandler.
     */
    @Override
    public void setAngleMode(AutoAskMode plotMode) {
        stateHandler.calculate(plotMode);
    }

    /**
     * Pads every statistics column to the longest one before handing them to the editor. If x has
     * 5 columns and y has 3, y gets two new columns at its end, each filled by statisticsFor: 0
     * for statx or staty, 1 for statfreq. The same function becomes the editor's default for new
     * rows, and the editor is unlocked with row adding and removal enabled before it is shown.
     */
    @Override
    public void restoreState() {
        StatisticsEditorFragment matrix = (StatisticsEditorFragment) getThreadError().findPanel(CalculatorMode.STATISTICS_EDITOR);
        if (matrix == null) return;
        Function<MatrixToken, ExpressionList> expressionFor = (MatrixToken matrixToken) -> statisticsFor(matrixToken);
        List<FunctionSupplier> variables = getStatisticsVariables();
        int maxStatCount = 0;
        for (int i=0;i<variables.size();i++)
            maxStatCount =  Math.max(maxStatCount, variables.get(i).getColumnCount());

        // Pad every column to the length of the longest one
        for (int i = 0; i < variables.size(); i++)  {
            MatrixToken variable = variables.get(i);
            while (variable.getColumnCount() < maxStatCount) {
                variable.getValue().insertColumn(variable.getColumnCount(), new ExpressionList[]{expressionFor.apply(variable)});
            }
        }

        matrix.setAddRowsEnabled(true);
        matrix.setRemoveRowsEnabled(true);
        matrix.setLocked(false);
        matrix.setDefaultValueProvider(expressionFor);
        matrix.setVariables(variables);

        getThreadError().navigateTo(CalculatorMode.STATISTICS_EDITOR);
    }

    /**
     * A one-variable regression uses only the statistics x variable; otherwise x comes first and y
     * is added after it, and the frequency variable is appended when the document manager is
     * active. A two-variable setup with frequency therefore gives x, y, freq. A new list is built
     * on each call.
     */
    public final List<FunctionSupplier> getStatisticsVariables() {
        RegressionType ev = getDocumentManager().getRenderer();
        List<FunctionSupplier> row = new ArrayList<FunctionSupplier>();
        final FunctionSupplier x;
        if (ev.isOneVariable()) {
            x = StatisticsVariables.statXVariable();
        }
        else {
            row.add(StatisticsVariables.statXVariable());
            x = StatisticsVariables.statYVariable();
        }
        row.add(x);
        if (getDocumentManager().isActive()) {
            row.add(StatisticsVariables.freqVariable());
        }
        return row;
    }

    /**
     * Loads the chosen polynomial mode into the coefficient editor and shows it, only when that
     * panel exists.
     */
    @Override
    public void showDialog(EquationMode matrix) {
        PanelHost h = getThreadError();
        CalculatorMode state = CalculatorMode.POLYNOMIAL_COEFFICIENTS_EDITOR;
        PolynomialEditorFragment editor = (PolynomialEditorFragment) h.findPanel(state);
        if (editor != null) {
            editor.setPolynomial(matrix);
            h.navigateTo(state);
        }
    }

    /**
     * An empty or invalid expression flushes the display first, but it is still passed on to the
     * superclass evaluation.
     */
    @Override
    public void evaluateAsync(final ExpressionList expr, CalcTask.ChartData cb) {
        if (expr.isEmpty() || !ExpressionValidator.isValid(expr)) {
            getThreadError().flushDisplay();
        }
        super.evaluateAsync(expr, cb);
    }

    /**
     * Resets the shared "coefficients" matrix to n rows and n+1 columns of zeros, one column per
     * unknown plus one more, so 3 equations give a 3 by 4 grid; clearing it drops any entries left
     * from an earlier system.
     */
    @Override
    public void showMessage(SystemMode matrix) {
        PanelHost h = getThreadError();
        CalculatorMode state = CalculatorMode.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR;
        SystemEquationsFragment editor = (SystemEquationsFragment) h.findPanel(state);
        if (editor != null) {
            editor.setEditable(true);
            editor.setSystem(matrix);
            MatrixToken m = StatVariables.parseExpression("coefficients");
            ExpressionMatrix mat = m.getValue();
            mat.resize(matrix.getEquationCount(), matrix.getEquationCount() + 1);
            mat.fillAll(new ExpressionList(new Token[]{NumberTokens.zero()}));
            editor.setMatrix(m);
            h.navigateTo(state);
        }
    }

    /**
     * Used by setInputMode as one of the inputs of the manual table screen.
     */
    public abstract FunctionSupplier getStatisticsColumn();

    /**
     * Rows follow the order of the fixed variable list, not the solver's order; each variable is
     * matched to a solution by name, ignoring case. A matched variable is shown and assigned its
     * value. The labelled continue skips the fallback row, so an unmatched variable is listed with
     * itself as its result. A null pair list is shown as "Inconsistent system of equations" paired
     * with "No solution".
     */
    public void solveSystem(SystemMode system, ExpressionMatrix matrix) {
        List<BaseExpr> variables = variableList(system.getEquationCount());
        runCalcTask(new ExpressionList(), (b, ctx) -> createSolveTask(matrix, variables, b, ctx), new CalcTask.ResultCallback<SystemEquationsResult>() {

            @Override
            public void onSuccess(SystemEquationsResult result) {
                List<Tuple<BaseExpr, Result>> solutions = result.getRootPairs();
                ResultListFragment list = (ResultListFragment) getThreadError().findPanel(CalculatorMode.LIST_RESULT);
                if (list != null) {
                    List<Tuple<ExpressionList, Result>> solveList = new ArrayList<Tuple<ExpressionList, Result>>();
                    if (solutions == null) {
                        ExpressionList expr = new ExpressionList(new Token[]{new StringToken("No solution")});
                        Result result2 = new SimpleResult(expr);
                        ExpressionList expr2 = new ExpressionList(new Token[]{new StringToken("Inconsistent system of equations")});
                        solveList.add(new Tuple<ExpressionList, Result>(expr2, result2));
                    }
                    else {
                        nextVar:
                        for (BaseExpr var : variables) {
                            for (Tuple<BaseExpr, Result> solution : solutions) {
                                if (solution.first.getVarName().equalsIgnoreCase(var.getVarName())) {
                                    BaseExpr solutionVariable = solution.first;
                                    Result res = solution.second;
                                    ExpressionList equation = new ExpressionList();
                                    equation.append(solutionVariable).append(OperatorFactory.createEqualOperator());
                                    solveList.add(new Tuple<ExpressionList, Result>(equation, res));
                                    solutionVariable.setValue(solution.second.getResult());
                                    continue nextVar;
                                }
                            }

                            // No solution found
                            ExpressionList equation = new ExpressionList();
                            equation.append(var).append(OperatorFactory.createEqualOperator());
                            ExpressionList expr = new ExpressionList(new Token[]{var});
                            Result result2 = new SimpleResult(expr);
                            solveList.add(new Tuple<ExpressionList, Result>(equation, result2));
                        }
                    }
                    list.setHintHidden(true);
                    list.setResults(solveList);
                    getThreadError().navigateTo(CalculatorMode.LIST_RESULT);
                }
                getThreadError().hideProgress();
            }

            @Override
            public void onError(Exception exception) {
                getThreadError().hideProgress();
                showError(exception);
            }
        });
    }

    /**
     * Each root i is labelled x1, x2 and so on. For indexes 0 to 4 it is also shown next to and
     * stored in getVariable(i), so a sixth root is listed but not stored.
     */
    public void solvePolynomial(List<BaseExpr> variables) {
        runCalcTask(new ExpressionList(), (expr, ctx) -> solveLinearSystem(variables, expr, ctx), new CalcTask.ResultCallback<PolynomialRootsResult>() {

            @Override
            public void onSuccess(PolynomialRootsResult result) {
                List roots = result.getRoots();
                ResultListFragment list = (ResultListFragment) getThreadError().findPanel(CalculatorMode.LIST_RESULT);
                if (list != null) {
                    List solveList = new ArrayList<>();
                    for (int i = 0; i < roots.size(); i++) {
                        ExpressionList equation = new ExpressionList();
                        equation.add(new StringToken("x" + (i + 1)));
                        equation.add(OperatorFactory.createEqualOperator());
                        BaseExpr solutionVariable = getVariable(i);
                        if (solutionVariable != null) {
                            equation.add(solutionVariable);
                            equation.add(OperatorFactory.createEqualOperator());
                        }
                        solveList.add(new Tuple(equation, (Result) roots.get(i)));
                        if (solutionVariable != null) {
                            solutionVariable.setValue(((Result) roots.get(i)).getResult());
                        }
                    }
                    // Quadratics also get their vertex form
                    if (result instanceof QuadraticPolynomialRootsResult) {
                        SimpleResult formResult = new SimpleResult(new ExpressionList().append(NumberTokens.zero()));
                        solveList.add(new Tuple(Codec.parse("a*(x-h)^2+k"), formResult));
                        QuadraticPolynomialRootsResult quadratic = (QuadraticPolynomialRootsResult) result;
                        ExpressionList vertexX = new ExpressionList();
                        vertexX.append(Variables.named("h"));
                        vertexX.add(OperatorFactory.createEqualOperator());
                        solveList.add(new Tuple(vertexX, quadratic.getVertexX()));
                        ExpressionList vertexY = new ExpressionList();
                        vertexY.append(Variables.named("k"));
                        vertexY.add(OperatorFactory.createEqualOperator());
                        solveList.add(new Tuple(vertexY, quadratic.getVertexY()));
                    }
                    list.setResults(solveList);
                    list.setHintHidden(true);
                    getThreadError().navigateTo(CalculatorMode.LIST_RESULT);
                }
                getThreadError().hideProgress();
            }

            @Override
            public void onError(Exception exception) {
                showError(exception);
                getThreadError().hideProgress();
            }
        });
    }

    /**
     * Passed to the manual table screen by setInputMode.
     */
    public abstract BaseExpr getPrimaryVariable();

    /**
     * Passed to the manual table screen by setInputMode.
     */
    public abstract List<BaseExpr> getVariables();

    /**
     * Narrows the superclass host to PanelHost, which every navigation and panel lookup here goes
     * through; the cast fails if the superclass returns another type.
     */
    @Override
    public PanelHost getThreadError() {
        return (PanelHost) super.getThreadError();
    }

    /**
     * Settings are rebuilt with loadSettings on each call, so they match the screen shown when the
     * task starts.
     */
    public <Res> void runCalcTask(final ExpressionList equation, final CalcTask.Evaluator<Res> evaluator, final CalcTask.ResultCallback<Res> callback) {
        runAsync(equation, evaluator, loadSettings(), callback);
    }


    /**
     * For a CalcError, codes 3, 4, 1 and 6 move to the range setup (only if that panel exists),
     * matrix editor, home and numeric equation editor; other codes keep the screen. An
     * EvalException that carries tokens flags them as errors; otherwise the editor's displayed
     * tokens are cleared. The dialog always opens, and only an EngineException is also passed to
     * ErrorReporter along with the current settings.
     */
    @UiThread
    @Override
    public void showError(Throwable t) {
        // Display this exception to the user
        final PanelHost _b = getThreadError();
        if (t instanceof CalcError) {
            // Need to switch app state
            switch (((CalcError) t).getCode()) {
                case 3: {
                    if (_b.findPanel(CalculatorMode.TABLE_RANGE_SETUP) != null) {
                        _b.navigateTo(CalculatorMode.TABLE_RANGE_SETUP);
                    }
                    break;
                }
                case 4: {
                    _b.navigateTo(CalculatorMode.MATRIX_EDITOR);
                    break;
                }
                case 1: {
                    _b.navigateTo(CalculatorMode.HOME);
                    break;
                }
                case 6: {
                    _b.navigateTo(CalculatorMode.NUMERIC_EQUATION_EDITOR);
                }
            }
        }
        if ((t instanceof EvalException) || (t instanceof CalcError)) {
            EditorView editor = _b.getEditor();
            if (editor != null) {
                if (t instanceof EvalException && ((EvalException) t).getTokens() != null)
                    for (Token token : ((EvalException) t).getTokens()) token.setError(true);
                else
                    for (Token token : editor.getDisplayingExpression()) token.setError(false);
                editor.refreshDisplay();
            }
            _b.refreshDisplay();
        }
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("ERROR")
                        .setMessage(getErrorMessage(t))
                        .setPositiveButton(scientific.calculator.app.R.string.close,
                                (DialogInterface dialog, int id) ->
                                        cancelDialog(dialog, id));
        AutoCloseDialogHandler helper = new AutoCloseDialogHandler(activity);
        helper.showDialog(builder);

        if (t instanceof EngineException) {
            ErrorReporter.report(t, getSettings());
        }
    }

    /**
     * Each variable becomes its own one-token expression, so [A, B] gives two expressions, A and
     * B; the mode is turned into a relation for InequalitySolver.
     */
    public static Result buildEquationTask(List<BaseExpr> equationVariables, InequalityMode mode, ExpressionList expr, EvaluationConfig context) {
        ExpressionList[] equations = new ExpressionList[equationVariables.size()];

        for (int i=0; i<equationVariables.size(); i++) {
            ExpressionList equation = new ExpressionList();
            equation.add(equationVariables.get(i));
            equations[i] = equation;
        }
        return InequalitySolver.solve(MathEvaluator.getInstance(), equations, mode.toRelation(), context);
    }


    /**
     * Wraps each variable as a one-token expression, as buildEquationTask does, and passes the
     * array to a new PolynomialSolver on the shared evaluator.
     */
    public static PolynomialRootsResult solveLinearSystem(List<BaseExpr> variables, ExpressionList expr, EvaluationConfig context) {
        ExpressionList[] equations = new ExpressionList[variables.size()];

        for (int i=0; i<variables.size(); i++) {
            ExpressionList equation = new ExpressionList();
            equation.add(variables.get(i));
            equations[i] = equation;
        }
        PolynomialSolver cls = new PolynomialSolver(MathEvaluator.getInstance());
        return cls.solveRoots(equations, context);
    }

    /**
     * Default cell value for the statistics editor: 0 for statx and staty, 1 for statfreq so a new
     * row has a frequency of one, matched ignoring case; any other name gives null.
     */
    public static ExpressionList statisticsFor(MatrixToken value) {
        NumberToken b;
        if (value.getVarName().equalsIgnoreCase("statx") || value.getVarName().equalsIgnoreCase("staty")) {
            b = NumberTokens.zero();
        }
        else if (value.getVarName().equalsIgnoreCase("statfreq")) {
            b = NumberTokens.one();
        }
        else {
            return null;
        }
        return ExpressionList.fromObject(b);
    }

    /**
     * Runs after every task started by runAsyncWithDelay; it prepares statistics only when the
     * calculation began on the STATISTICS_CALC screen, and it always returns null, as the Void
     * mapper type requires.
     */
    public static Void afterCalculation(final CalculatorMode state, final EvaluationConfig context, Void result) {
        if (state == CalculatorMode.STATISTICS_CALC) {
            StatEvaluator.getInstance().prepareStats(context);
        }
        return null;
    }
}
