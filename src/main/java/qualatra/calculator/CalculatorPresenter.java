package qualatra.calculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.annotations.UiCallback;
import qualatra.async.AsyncCalculationTask;
import qualatra.builtins.FunctionDefinition;
import qualatra.functions4.StatisticsVariables;
import qualatra.calculus.VariableSolver;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.display.DisplayState;
import qualatra.editors.Panel;
import qualatra.editors.PolynomialEditorPanel;
import qualatra.editors.StatisticsEditorPanel;
import qualatra.editors.VariablesEditorPanel;
import qualatra.engine.Engine;
import qualatra.engine.EngineSettings;
import qualatra.equations.EquationTokens;
import qualatra.evaluation.EvaluationContext;
import qualatra.evaluation.EvaluationMode;
import qualatra.evaluation.EvaluationOption;
import qualatra.evaluation.NumberDomain;
import qualatra.expression.Expression;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.Tuple;
import qualatra.failures.CalculationError;
import qualatra.util4.Mapper;
import qualatra.input.InputEditor;
import qualatra.kernel.EngineException;
import qualatra.matrix.MatrixToken;
import qualatra.matrix.MatrixTokens;
import qualatra.token.NumberToken;
import qualatra.numbers.NumberTokens;
import qualatra.result.RootsResult;
import qualatra.numeric.VariableSolution;
import qualatra.operators.Operators;
import qualatra.panels.ListResultPanel;
import qualatra.panels.SystemCoefficientsPanel;
import qualatra.panels.VariableSelectionPanel;
import qualatra.parser.ExpressionParser;
import qualatra.parser.ExpressionValidator;
import qualatra.plot.PlotParameter;
import qualatra.analytics.ErrorReporter;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.roots.EquationSolver;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.screen.ScreenFeatures;
import qualatra.settings.StatisticsSettings;
import qualatra.setup.EquationSystem;
import qualatra.solver.InequalityMode;
import qualatra.setup.PolynomialSetup;
import qualatra.solution.PolynomialResult;
import qualatra.solution.QuadraticResult;
import qualatra.polynomial.SystemEquationsResult;
import qualatra.solver.InequalitySolver;
import qualatra.solver.PolynomialSolver;
import qualatra.solver.SystemSolver;
import qualatra.statcalc.StatisticsCalculator;
import qualatra.statcalc.StatisticsType;
import qualatra.states.StateFlag;
import qualatra.statistics.StatisticsVariable;
import qualatra.syntax.SyntaxError;
import qualatra.table3.AutoAskMode;
import qualatra.tables.TablePanel;
import qualatra.task.CalculationTask;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.variables.Variable;
import qualatra.variables.Variables;
import qualatra.editor2.EditorView;
import qualatra.wizard.FunctionWizardPanel;
import qualatra.wizard.WizardParameters;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import scientific.calculator.settings.SettingsActivity;

public abstract class CalculatorPresenter extends qualatra.calculator.presenter.CalculatorPresenter implements ViewCallbacks {

    /**
     * Table input modes passed to setTableMode are applied through this handler.
     */
    public final TableCalculator stateHandler = new TableCalculator(this);

    public CalculatorPresenter(AppCompatActivity context, PanelHost panelHost, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(context, panelHost, keypadCallbacks);
    }

    public static SystemEquationsResult createSolveTask(ExpressionMatrix equations, List<Variable> variables, Expression expr, EvaluationContext context) {
        return SystemSolver.solve(Engine.getInstance(), equations, variables, context);
    }

    /**
     * The returned result holds an empty expression. computeStatistics ignores it on success and
     * only reopens the statistics editor.
     */
    public static Result computeStatisticsTask(List<StatisticsVariable> stats, StatisticsVariable calculusVariable, StatisticsType calculusDirection, Expression expression, EvaluationContext c) {
        StatisticsCalculator.compute(stats, calculusVariable, calculusDirection, c);
        return new SimpleResult(new Expression());
    }

    public static Variable getVariable(int index) {
        return getVariableByIndex(index);
    }

    /**
     * Only assignable variables are collected. Duplicates are kept, so callers that need unique
     * entries must filter.
     */
    public static void collectVariables(Expression e, List<Variable> list) {
        for (Token token : e) {
            if (token instanceof Variable) {
                Variable var = (Variable) token;
                if (Variables.isAssignable(var)) {
                    list.add(var);
                }

            }
        }
    }

    /**
     * Only indices 0 to 4 map to a variable; any other index gives null.
     */
    public static Variable getVariableByIndex(int index) {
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
     * The count is capped at five variables, and zero or negative gives an empty list. The list is
     * unmodifiable, so callers must copy it before adding.
     */
    public static List<Variable> variableList(int count) {
        List<Variable> list = new ArrayList<Variable>();
        if (count >= 1) list.add(Variables.first());
        if (count >= 2) list.add(Variables.second());
        if (count >= 3) list.add(Variables.third());
        if (count >= 4) list.add(Variables.fourth());
        if (count >= 5) list.add(Variables.fifth());
        return Collections.unmodifiableList(list);
    }

    // Solve equation
    public static VariableSolution createVariableSolveTask(Variable variable, List<Variable> available, StatisticsVariable calculusVariable, Expression expr, EvaluationContext context) {
        return VariableSolver.solve(Engine.getInstance(), variable, available, calculusVariable, context);
    }

    public static void clearStatisticsEditor(StatisticsEditorPanel ui) {
        ui.clearAll();
    }

    public static void clearDistributionEditor(TablePanel ui) {
        ui.clearAll();
    }

    public static void cancelDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    public static RootsResult solveEquation(Expression equation, Expression eq2, Variable variable, Expression expr, EvaluationContext context) {
        return EquationSolver.solve(Engine.getInstance(), equation, eq2, variable, context);
    }

    public void handleWizardResult(FunctionDefinition expression) {
        List<PlotParameter> plotParams = WizardParameters.extract(expression);
        if (plotParams != null) {
            PanelHost _b = getPanelHost();
            AppState name = AppState.FUNCTION_WIZARD;
            Panel showing = _b.getPanel(name);
            if (showing instanceof FunctionWizardPanel) {
                FunctionWizardPanel c = (FunctionWizardPanel) showing;
                c.setParameters(plotParams);
                // The wizard panel is shown only after its parameters are set. Without plot
                // parameters the definition goes into the main editor instead, if one exists.
                getPanelHost().showPanel(name);
            }
        } else {
            EditorView ev = this.getMainView().getEditorView();
            if (ev != null)
                ev.insertExpression(expression);
        }
    }

    public void solveVariable(final Expression equation, final Expression eq2, final Variable variable) {
        runCalculation(new Expression(), (expr, ctx) -> {
            return solveEquation(equation, eq2, variable, expr, ctx);
        }, new CalculationTask.Callback<RootsResult>() {

            @Override
            public void onError(Exception exception) {
                showError(exception);
                getPanelHost().onCalculationFinished();
            }

            @Override
            public void onSuccess(RootsResult result) {
                List<Result> solutions = result.getRoots();
                ListResultPanel list = (ListResultPanel) getPanelHost().getPanel(AppState.LIST_RESULT);
                if (list != null) {
                    List<Tuple<Expression, Result>> solveList = new ArrayList<Tuple<Expression, Result>>();
                    // A null root list yields exactly one "No solution" row. An empty list yields
                    // an empty panel.
                    if (solutions == null) {
                        Expression expr = new Expression(new Token[]{new StringToken("No solution")});
                        Result result2 = new SimpleResult(expr);
                        Expression expr2 = new Expression(new Token[]{new StringToken("Unable to find root")});
                        solveList.add(new Tuple<Expression, Result>(expr2, result2));
                    }
                    else {
                        for (int i = 0; i < solutions.size(); i++) {
                            Expression equation = new Expression();
                            // A single root is labelled with the variable itself. Several roots
                            // get the base name plus a 1-based index, e.g. x1, x2, x3.
                            equation.add(solutions.size() == 1 ? variable : new StringToken(variable.getBaseName() + (i + 1)));
                            equation.add(Operators.equalsSign());
                            Variable solutionVariable = null;
                            if (solutions.size() == 1) {
                                solutionVariable = variable;
                            }
                            else if (solutions.size() <= 4) {
                                solutionVariable = getVariable(i);
                                if (solutionVariable != null) {
                                    equation.add(solutionVariable);
                                    equation.add(Operators.equalsSign());
                                }
                            }
                            Result res = solutions.get(i);
                            solveList.add(new Tuple<Expression, Result>(equation, res));
                            if (solutionVariable != null) {
                                // This overwrites the stored value of the target variable (single
                                // root) or of the indexed variable. The result list and the
                                // variable values change together.
                                solutionVariable.setValue(solutions.get(i).getOutput().toValue());
                            }
                        }
                    }
                    // Results replace whatever the list panel held before.
                    list.setExpanded(true);
                    list.setItems(solveList);
                    getPanelHost().showPanel(AppState.LIST_RESULT);
                }
                getPanelHost().onCalculationFinished();
            }
        });
    }

    public void solveInequality(final InequalityMode mode, final List<Variable> variables) {
        // With a null mode or variable list nothing runs and no callback fires.
        if (mode != null && variables != null) {
            runCalculation(new Expression(), (expr, ctx) -> {
                return buildEquationTask(variables, mode, expr, ctx);
            }, new CalculationTask.Callback<Result>() {


                @Override
                public void onError(Exception exception) {
                    showError(exception);
                    getPanelHost().onCalculationFinished();
                }

                @Override
                public void onSuccess(Result result) {
                    // Display value
                    ListResultPanel list = (ListResultPanel) getPanelHost().getPanel(AppState.LIST_RESULT);
                    if (list != null) {
                        List<Tuple<Expression, Result>> solveList = new ArrayList<Tuple<Expression, Result>>();
                        // Inequality results are shown as one row labelled "Results".
                        Expression equation = Expression.of(new StringToken("Results"));
                        solveList.add(new Tuple<Expression, Result>(equation, result));
                        list.setExpanded(true);
                        list.setItems(solveList);
                        getPanelHost().showPanel(AppState.LIST_RESULT);
                    }
                    getPanelHost().onCalculationFinished();
                }
            });
        }
    }

    @Override
    public void openVariablesEditor(Variable var, boolean doubleDerivative, boolean numeric) {
        final PanelHost panelHost = getPanelHost();
        AppState name = AppState.VARIABLES_EDITOR;
        Panel showing = panelHost.getPanel(name);
        if (showing instanceof VariablesEditorPanel) {
            VariablesEditorPanel c = (VariablesEditorPanel) showing;
            // The editor receives a one-element list holding just this variable.
            c.setVariables(Collections.singletonList(var));
            c.setDoubleDerivative(doubleDerivative);
            c.setNumeric(numeric);
            panelHost.showPanel(name);
        }
    }

    @Override
    public void handlePrimaryAction() {
        final PanelHost panelHost = getPanelHost();
        Panel showing = panelHost.getPanel(panelHost.getCurrentState());
        // No panel registered for the current state means there is nothing to act on.
        if (showing == null) {
            return;
        }
        if (showing instanceof StatisticsEditorPanel) {
            StatisticsEditorPanel c = (StatisticsEditorPanel) showing;
            c.performPrimaryAction();
        }
        if (showing instanceof TablePanel) {
            TablePanel c = (TablePanel) showing;
        }
    }

    @Override
    public void handleSecondaryAction() {
        final PanelHost panelHost = getPanelHost();
        Panel showing = panelHost.getPanel(panelHost.getCurrentState());
        if (showing == null) return;
        if (showing instanceof StatisticsEditorPanel) {
            StatisticsEditorPanel c = (StatisticsEditorPanel) showing;
            c.performSecondaryAction();
        } else if (showing instanceof TablePanel) {
            TablePanel c = (TablePanel) showing;
            c.performSecondaryAction();
        }
    }

    public void openVariableSelection() {
        final Expression equation = EquationTokens.left().getValue();
        final Expression eq2 = EquationTokens.right().getValue();

        ArrayList<Variable> variables = new ArrayList<Variable>();
        collectVariables(equation, variables);
        collectVariables(eq2, variables);
        // Error code 6 makes showError switch to the numeric equation editor.
        if (variables.isEmpty()) {
            // No variable
            showError(new CalculationError(CalculationError.Kind.NO_VARIABLE_FOUND, "The equation does not contains any variable", 6));
        }
        else {
            final PanelHost h = getPanelHost();
            VariableSelectionPanel manager = (VariableSelectionPanel) h.getPanel(AppState.NUMERIC_SOLVER_VARIABLE_SELECTION);

            if (manager != null) {
                List<Variable> displayedVars = new ArrayList<Variable>();
                HashMap<String, String> temp = new HashMap<>();
                // Removes duplicates by name, keeping the first occurrence. Variables from the
                // left side of the equation therefore come before those only on the right.
                for (Variable var : variables) {
                    if (!temp.containsKey(var.getName())) {
                        displayedVars.add(var);
                        temp.put(var.getName(), var.getName());
                    }
                }

                manager.setVariables(displayedVars);
                h.showPanel(AppState.NUMERIC_SOLVER_VARIABLE_SELECTION);
            }
        }
    }

    @Override
    public void openNumericEquationEditor() {
        getPanelHost().showPanel(AppState.NUMERIC_EQUATION_EDITOR);
    }

    @Override
    public void confirmClearAll() {
        PanelHost panelHost = getPanelHost();
        Panel showing = panelHost.getPanel(panelHost.getCurrentState());
        // The confirmation only appears for the statistics editor or a table panel; other panels
        // ignore clear-all.
        if (showing == null) return;
        if (showing instanceof StatisticsEditorPanel) {
            final StatisticsEditorPanel ui = (StatisticsEditorPanel) showing;
            confirm(scientific.calculator.app.R.string.cw880_stat_confirm_clear_all, () -> clearStatisticsEditor(ui));
        }
        if (showing instanceof TablePanel) {
            final TablePanel ui = (TablePanel) showing;
            confirm(scientific.calculator.app.R.string.cw880_stat_confirm_clear_all, () -> clearDistributionEditor(ui));
        }
    }

    @Override
    public void openSetup() {
        PanelHost panelHost = getPanelHost();
        AppState name = panelHost.getCurrentState();
        // Only the manual table and the distribution list have a setup view; other states ignore
        // the request.
        if (name == AppState.TABLE_MANUAL) {
            setTableMode(AutoAskMode.ASK);
        } else if (name == AppState.DISTRIBUTION_LIST) {
            // Assumes the distribution list state always hosts a TablePanel; the cast fails
            // otherwise.
            TablePanel ui = (TablePanel) getPanelHost().getCurrentPanel();
            if (ui != null)
                ui.showSetup();
        }
    }

    @Override
    public void openSettings() {
        FirebaseAnalytics.getInstance(activity).logEvent("calc_open_settings", new Bundle());
        final Intent settingsIntent = new Intent(activity, SettingsActivity.class);
        settingsIntent.putExtra("device_name", true);
        // Request code 1001 identifies this launch when the settings activity returns its result.
        activity.startActivityForResult(settingsIntent, 1001);
    }

    @Override
    public void openManualTable(AutoAskMode mode) {
        final PanelHost panelHost = getPanelHost();
        AppState name = AppState.TABLE_MANUAL;
        // The panel is configured with the current table variable, list and variables before it is
        // shown, so it never shows stale data.
        TablePanel showing = (TablePanel) panelHost.getPanel(name);
        if (showing != null) {
            showing.configure(getTableVariable(), getTableList(), getTableVariables());
            showing.setInputMode(mode);
            getPanelHost().showPanel(name);
        }
    }

    @Override
    public <Res> void startTimedCalculation(final Expression expr, final CalculationTask.Evaluator<Res> evaluator, final EvaluationContext context, final CalculationTask.Callback<Res> callback, int timeOut) {
        // Start calculation
        cancelRunningTask();
        // A non-positive timeout restarts the indicator once and starts without a limit. With a
        // positive timeout the indicator is restarted only from the progress callback.
        if (timeOut <= 0 ){
            indicator.restart();
        }
        AppState stateName = getPanelHost().getCurrentState();
        // The lambda captures the screen state at the moment the task starts, not when it ends.
        // The statistics refresh in afterCalculation therefore runs for a task started on
        // STATISTICS_CALC even if the user has since left that screen.
        final Mapper afterCalculation = (Mapper<Void, Void>) (Void result) -> {
            return afterCalculation(stateName, context, result);
        };
        currentTask = new AsyncCalculationTask<>(context, evaluator, callback, afterCalculation, null);
        if (timeOut <= 0 ) {
            currentTask.start(expr);
        }
        else {
            // The progress callback receives the intermediate expression but only uses it to
            // restart the indicator.
            currentTask.startWithTimeout(expr, timeOut, (Consumer<Expression>) (matrix) -> {onCalculationProgress(matrix);});
        }
    }

    public final void onCalculationProgress(Expression matrix) {
        indicator.restart();
    }

    @Override
    public void computeStatistics(StatisticsVariable v, StatisticsType direction) {
        // Start calculation
        cancelRunningTask();
        final EvaluationContext context = getDefaultContext();
        final List<StatisticsVariable> variables = getStatisticsVariables();
        CalculationTask.ResultEvaluator work = (editor, ctx) -> {
            return computeStatisticsTask(variables, v, direction, editor, ctx);
        };
        // The context and the variable list are fixed before the task starts, so settings changes
        // during the run do not affect it.
        startCalculation(new Expression(), work, context, new CalculationTask.ResultCallback() {

            @Override
            public void onError(Exception exception) {
                getPanelHost().onCalculationFinished();
                showError(exception);
            }

            @Override
            public void onSuccess(Result result) {
                openStatisticsEditor();
                getPanelHost().onCalculationFinished();
            }
        });
    }

    @Override
    public EvaluationContext buildEvaluationContext() {
        EvaluationContext context = super.buildEvaluationContext();
        // Complex arithmetic is off by default and re-enabled only for the COMPLEX state below.
        context.setComplexEnabled(false);
        context.setNumberFormat(getDocumentManager().formatFor(getDocumentManager().getNumberFormat()));
        AppState state = getPanelHost().getCurrentState();
        switch (state) {
            case HOME: {
                context.addOption(EvaluationOption.PROVIDE_NUMERIC_REPRESENTATION);
                break;
            }
            case NUMERIC_EQUATION_EDITOR: {
                context.setNumericSolving(true);
                break;
            }
            case COMPLEX: {
                context.setComplexEnabled(true);
                break;
            }
            case MATRIX_CALC: {
                context.setVectorMode(false);
                context.setMatrixMode(true);
                break;
            }
            case VECTOR_CALC: {
                context.setVectorMode(true);
                context.setMatrixMode(false);
                break;
            }
        }
        // Order matters: this flag switches the mode to NUMERIC before the DISABLE_KEEP_EXACT_FORM
        // check reads it. A state carrying both flags therefore ends up approximate; swap them and
        // the check would see the mode inherited from the base context.
        if (state.getFlags().contains(StateFlag.DISABLE_SYMBOLIC_COMPUTATION)) {
            context.setMode(EvaluationMode.NUMERIC);
        }
        if (state.getFlags().contains(StateFlag.DISABLE_KEEP_EXACT_FORM)) {
            context.setApproximate(context.getMode() == EvaluationMode.NUMERIC);
        }
        if (state.getFlags().contains(StateFlag.DISABLE_APFLOAT)) {
            // Fixed 15-digit precision with arbitrary precision turned off.
            context.setPrecision(15);
            context.setArbitraryPrecision(false);
        }
        if (state.getFlags().contains(StateFlag.DISABLE_CAS)) {
            context.setCasEnabled(false);
        }
        // Every state except HOME gets the complex number domain, whatever the switch above chose.
        // complex-enabled stays false unless the state is COMPLEX.
        if (state != AppState.HOME) {
            context.setNumberDomain(NumberDomain.COMPLEX);
        }
        if (state.getFlags().contains(StateFlag.TABLE_GENERATOR)) {
            context.setTableGeneration(true);
        }
        return context;
    }

    @Override
    public void setTableMode(AutoAskMode plotMode) {
        stateHandler.calculate(plotMode);
    }

    @Override
    public void openStatisticsEditor() {
        StatisticsEditorPanel matrix = (StatisticsEditorPanel) getPanelHost().getPanel(AppState.STATISTICS_EDITOR);
        if (matrix == null) return;
        Function<MatrixToken, Expression> expressionFor = (MatrixToken matrixToken) -> statisticsFor(matrixToken);
        List<StatisticsVariable> variables = getStatisticsVariables();
        // Finds the longest statistics column so that all columns can be padded to the same row
        // count.
        int maxStatCount = 0;
        for (int i=0;i<variables.size();i++)
            maxStatCount =  Math.max(maxStatCount, variables.get(i).getRowCount());

        // Pad every column to the length of the longest one
        for (int i = 0; i < variables.size(); i++)  {
            MatrixToken variable = variables.get(i);
            // Each pass appends one default row at the end: 0 for statX and statY, 1 for statFreq.
            while (variable.getRowCount() < maxStatCount) {
                variable.getValue().insertRows(variable.getRowCount(), new Expression[]{expressionFor.apply(variable)});
            }
        }

        matrix.setAddRowsEnabled(true);
        matrix.setRemoveRowsEnabled(true);
        matrix.setLocked(false);
        matrix.setDefaultValueProvider(expressionFor);
        // The default provider is set before the variables, so rows the editor adds later get the
        // same 0 or 1 defaults.
        matrix.setVariables(variables);

        getPanelHost().showPanel(AppState.STATISTICS_EDITOR);
    }

    public final List<StatisticsVariable> getStatisticsVariables() {
        StatisticsSettings ev = getDocumentManager().getStatisticsSettings();
        List<StatisticsVariable> row = new ArrayList<StatisticsVariable>();
        final StatisticsVariable x;
        // Column layout: one-variable mode gives [statX]; two-variable mode gives [statX, statY].
        // The frequency column, when enabled, is always last, e.g. [statX, statY, statFreq].
        if (ev.isSingleVariable()) {
            x = StatisticsVariables.statX();
        }
        else {
            row.add(StatisticsVariables.statX());
            x = StatisticsVariables.statY();
        }
        row.add(x);
        if (getDocumentManager().isFrequencyEnabled()) {
            row.add(StatisticsVariables.statFreq());
        }
        return row;
    }

    @Override
    public void openPolynomialEditor(PolynomialSetup matrix) {
        PanelHost h = getPanelHost();
        AppState state = AppState.POLYNOMIAL_COEFFICIENTS_EDITOR;
        PolynomialEditorPanel editor = (PolynomialEditorPanel) h.getPanel(state);
        if (editor != null) {
            editor.setPolynomial(matrix);
            h.showPanel(state);
        }
    }

    @Override
    public void evaluateExpression(final Expression expr, CalculationTask.ResultCallback cb) {
        // Empty or invalid input only deactivates the result display. Evaluation is still handed
        // to the base class in every case.
        if (expr.isEmpty() || !ExpressionValidator.isValid(expr)) {
            if (DisplayState.isActive(getDisplay())) {
                DisplayState.deactivate(getDisplay());
            }
        }
        super.evaluateExpression(expr, cb);
    }

    @Override
    public void openSystemEditor(EquationSystem matrix) {
        PanelHost h = getPanelHost();
        AppState state = AppState.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR;
        SystemCoefficientsPanel editor = (SystemCoefficientsPanel) h.getPanel(state);
        if (editor != null) {
            editor.setEditable(true);
            editor.setSystem(matrix);
            MatrixToken m = MatrixTokens.byName("coefficients");
            ExpressionMatrix mat = m.getValue();
            // The coefficient matrix is augmented with one extra column for the constants, e.g. 3
            // equations give a 3×4 matrix. Filling with zero wipes any coefficients left from a
            // previous system.
            mat.resize(matrix.getEquationCount(), matrix.getEquationCount() + 1);
            mat.fill(new Expression(new Token[]{NumberTokens.zero()}));
            editor.setMatrix(m);
            h.showPanel(state);
        }
    }

    public abstract StatisticsVariable getTableList();

    public void solveSystem(EquationSystem system, ExpressionMatrix matrix) {
        // One unknown per equation, taken in the fixed first-to-fifth order.
        List<Variable> variables = variableList(system.getEquationCount());
        runCalculation(new Expression(), (b, ctx) -> createSolveTask(matrix, variables, b, ctx), new CalculationTask.Callback<SystemEquationsResult>() {

            @Override
            public void onSuccess(SystemEquationsResult result) {
                List<Tuple<Variable, Result>> solutions = result.getSolutions();
                ListResultPanel list = (ListResultPanel) getPanelHost().getPanel(AppState.LIST_RESULT);
                if (list != null) {
                    List<Tuple<Expression, Result>> solveList = new ArrayList<Tuple<Expression, Result>>();
                    if (solutions == null) {
                        Expression expr = new Expression(new Token[]{new StringToken("No solution")});
                        Result result2 = new SimpleResult(expr);
                        Expression expr2 = new Expression(new Token[]{new StringToken("Inconsistent system of equations")});
                        solveList.add(new Tuple<Expression, Result>(expr2, result2));
                    }
                    else {
                        // Results are listed in the order of the requested variables, not the
                        // order the solver returned them. Names match case-insensitively. The
                        // labelled continue moves to the next variable after the first match, so
                        // duplicate solver entries for one name are ignored.
                        nextVar:
                        for (Variable var : variables) {
                            for (Tuple<Variable, Result> solution : solutions) {
                                if (solution.a.getName().equalsIgnoreCase(var.getName())) {
                                    Variable solutionVariable = solution.a;
                                    Result res = solution.b;
                                    Expression equation = new Expression();
                                    equation.append(solutionVariable).append(Operators.equalsSign());
                                    solveList.add(new Tuple<Expression, Result>(equation, res));
                                    solutionVariable.setValue(solution.b.getOutput().toValue());
                                    continue nextVar;
                                }
                            }

                            // No solution found
                            Expression equation = new Expression();
                            equation.append(var).append(Operators.equalsSign());
                            Expression expr = new Expression(new Token[]{var});
                            Result result2 = new SimpleResult(expr);
                            solveList.add(new Tuple<Expression, Result>(equation, result2));
                        }
                    }
                    list.setExpanded(true);
                    list.setItems(solveList);
                    getPanelHost().showPanel(AppState.LIST_RESULT);
                }
                getPanelHost().onCalculationFinished();
            }

            @Override
            public void onError(Exception exception) {
                getPanelHost().onCalculationFinished();
                showError(exception);
            }
        });
    }

    public void solvePolynomial(List<Variable> variables) {
        runCalculation(new Expression(), (expr, ctx) -> solveLinearSystem(variables, expr, ctx), new CalculationTask.Callback<PolynomialResult>() {

            @Override
            public void onSuccess(PolynomialResult result) {
                List roots = result.getRoots();
                ListResultPanel list = (ListResultPanel) getPanelHost().getPanel(AppState.LIST_RESULT);
                if (list != null) {
                    List solveList = new ArrayList<>();
                    // Polynomial roots are always labelled x1, x2, …. getVariable maps indices 0
                    // to 4, so at most the first five roots are also stored in variables; later
                    // roots are only displayed.
                    for (int i = 0; i < roots.size(); i++) {
                        Expression equation = new Expression();
                        equation.add(new StringToken("x" + (i + 1)));
                        equation.add(Operators.equalsSign());
                        Variable solutionVariable = getVariable(i);
                        if (solutionVariable != null) {
                            equation.add(solutionVariable);
                            equation.add(Operators.equalsSign());
                        }
                        solveList.add(new Tuple(equation, (Result) roots.get(i)));
                        if (solutionVariable != null) {
                            solutionVariable.setValue(((Result) roots.get(i)).getOutput().toValue());
                        }
                    }
                    // Quadratics also get their vertex form
                    if (result instanceof QuadraticResult) {
                        SimpleResult formResult = new SimpleResult(new Expression().append(NumberTokens.zero()));
                        solveList.add(new Tuple(ExpressionParser.parse("a*(x-h)^2+k"), formResult));
                        QuadraticResult quadratic = (QuadraticResult) result;
                        Expression vertexX = new Expression();
                        vertexX.append(Variables.named("h"));
                        vertexX.add(Operators.equalsSign());
                        solveList.add(new Tuple(vertexX, quadratic.getVertexX()));
                        Expression vertexY = new Expression();
                        vertexY.append(Variables.named("k"));
                        vertexY.add(Operators.equalsSign());
                        solveList.add(new Tuple(vertexY, quadratic.getVertexY()));
                    }
                    list.setItems(solveList);
                    list.setExpanded(true);
                    getPanelHost().showPanel(AppState.LIST_RESULT);
                }
                getPanelHost().onCalculationFinished();
            }

            @Override
            public void onError(Exception exception) {
                showError(exception);
                getPanelHost().onCalculationFinished();
            }
        });
    }

    public abstract Variable getTableVariable();

    public abstract List<Variable> getTableVariables();

    @Override
    public PanelHost getPanelHost() {
        return (PanelHost) super.getPanelHost();
    }

    public <Res> void runCalculation(final Expression equation, final CalculationTask.Evaluator<Res> evaluator, final CalculationTask.Callback<Res> callback) {
        // Every run builds a fresh context from the current screen state, so the state at start
        // time decides the evaluation options.
        startCalculation(equation, evaluator, buildEvaluationContext(), callback);
    }

    public void findVariableSolution(PlotParameter parameter, Variable variable, StatisticsVariable data, List<Variable> variables) {
        AppState state = getPanelHost().getCurrentState();
        PanelHost host = getPanelHost();
        runCalculation(new Expression(), (expr, ctx) -> createVariableSolveTask(variable, variables, data, expr, ctx), new CalculationTask.Callback<VariableSolution>() {

            @Override
            public void onSuccess(VariableSolution solution) {
                // Only show the result if the screen did not change meanwhile
                if (state == host.getCurrentState()) {
                    host.showSolution(solution);
                    host.onCalculationFinished();
                }
            }

            @Override
            public void onError(Exception exception) {
                host.onCalculationFinished();
                showError(exception);
            }
        });
    }

    @UiCallback
    @Override
    public void showError(Throwable t) {
        // Display this exception to the user
        final PanelHost _b = getPanelHost();
        if (t instanceof CalculationError) {
            // Need to switch app state
            switch (((CalculationError) t).getCode()) {
                case 3: {
                    if (ScreenFeatures.supportsRangeSetup(activity)) {
                        _b.showPanel(AppState.TABLE_RANGE_SETUP);
                    }
                    break;
                }
                case 4: {
                    _b.showPanel(AppState.MATRIX_EDITOR);
                    break;
                }
                case 1: {
                    _b.showPanel(AppState.HOME);
                    break;
                }
                case 6: {
                    _b.showPanel(AppState.NUMERIC_EQUATION_EDITOR);
                }
            }
        }
        // A syntax error moves the editor's error marker to its position, while a calculation
        // error clears any old marker. Views are refreshed either way so the marker state is
        // visible before the dialog appears.
        if ((t instanceof SyntaxError) || (t instanceof CalculationError)) {
            InputEditor editor = _b.getInputEditor();
            if (editor != null) {
                if (t instanceof SyntaxError)
                    editor.markError(((SyntaxError) t).getPosition());
                else
                    editor.clearError();
                editor.refresh();
            }
            _b.refreshViews();
        }
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("ERROR")
                        .setMessage(getErrorMessage(t))
                        .setPositiveButton(scientific.calculator.app.R.string.close,
                                (DialogInterface dialog, int id) ->
                                        cancelDialog(dialog, id));
        AutoCloseDialogHandler helper = new AutoCloseDialogHandler(activity);
        helper.showDialog(builder);

        // Only engine exceptions are reported, and only after the dialog has been shown.
        if (t instanceof EngineException) {
            ErrorReporter.report(t, EngineSettings.DEFAULT);
        }
    }

    public static Result buildEquationTask(List<Variable> equationVariables, InequalityMode mode, Expression expr, EvaluationContext context) {
        // Each variable becomes its own one-token expression, and the input order is preserved.
        Expression[] equations = new Expression[equationVariables.size()];

        for (int i=0; i<equationVariables.size(); i++) {
            Expression equation = new Expression();
            equation.add(equationVariables.get(i));
            equations[i] = equation;
        }
        return InequalitySolver.solve(Engine.getInstance(), equations, mode.getKind(), context);
    }


    public static PolynomialResult solveLinearSystem(List<Variable> variables, Expression expr, EvaluationContext context) {
        // As in buildEquationTask, each variable becomes a one-token equation in input order.
        Expression[] equations = new Expression[variables.size()];

        for (int i=0; i<variables.size(); i++) {
            Expression equation = new Expression();
            equation.add(variables.get(i));
            equations[i] = equation;
        }
        PolynomialSolver cls = new PolynomialSolver(Engine.getInstance());
        return cls.solve(equations, context);
    }

    public static Expression statisticsFor(MatrixToken value) {
        NumberToken b;
        // Names are matched case-insensitively. Any other column gets null, meaning no default
        // value.
        if (value.getName().equalsIgnoreCase("statx") || value.getName().equalsIgnoreCase("staty")) {
            b = NumberTokens.zero();
        }
        else if (value.getName().equalsIgnoreCase("statfreq")) {
            b = NumberTokens.one();
        }
        else {
            return null;
        }
        return Expression.of(b);
    }

    /**
     * Only STATISTICS_CALC triggers a statistics refresh after a calculation.
     */
    public static Void afterCalculation(final AppState state, final EvaluationContext context, Void result) {
        if (state == AppState.STATISTICS_CALC) {
            StatisticsCalculator.getInstance().update(context);
        }
        return null;
    }
}
