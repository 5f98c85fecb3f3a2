/*
 * Turns menu commands into screen changes on a CalculatorHost and into background computations:
 * the table, the linear-system, polynomial and numeric solvers, the WINDOW editor and the MEMORY
 * clear commands. Every solver runs through runAsync with the current settings and reports through
 * listResultCallback, which hides progress and then either fills the LIST_RESULT screen or shows
 * the error. Screens are looked up on the host by ScreenType and used only when present and of the
 * expected class, so a host that lacks a screen ignores the command. Building the table is handed
 * to tableController, which is given this presenter.
 */
package qualatra.screen;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.Tuple;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.calc2.WizardPanel;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.distribution.DistributionFunctions;
import qualatra.equations.LinearSystemSolver;
import qualatra.equations.PolynomialSolver;
import qualatra.evaluation.CalcTask;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.numbers.NumberTokens;
import qualatra.numeric2.NumericRootSearcher;
import qualatra.numeric2.NumericSolver;
import qualatra.plot.Bounds;
import qualatra.polynomial.FourVariableRoot;
import qualatra.polynomial.SystemEquationsResult;
import qualatra.polynomial.ThreeVariableRoot;
import qualatra.polynomial.TwoVariableRoot;
import qualatra.result.Result;
import qualatra.solver.EquationMode;
import qualatra.solver.SystemMode;
import qualatra.stats2.StatVariables;
import qualatra.table3.AutoAskMode;
import qualatra.ui2.SolutionPanel;
import qualatra.ui4.MatrixEventListener;
import qualatra.ui4.PageView;
import qualatra.ui4.ScreenController;
import qualatra.variables.Variables;
import qualatra.vector.FunctionSupplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter base of the TI-style screens, whose display is a CalculatorHost that shows one screen
 * at a time and reports errors on it. It runs the table, the equation solvers and the MEMORY
 * clear commands; the table function and its inputs come from the subclass.
 */
public abstract class ErrorNotifier extends CalculatorPresenter implements CalculatorView {
    /**
     * Field initializers run after the superclass constructor, so this controller is still null
     * for any call made from that constructor.
     */
    protected final TableController tableController = new TableController(this);

    public ErrorNotifier(AppCompatActivity activity, CalculatorHost host, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(activity, host, keypadCallbacks);
    }

    public CalculatorHost getHost() {
        // The cast requires the object returned by getThreadError to be a CalculatorHost; any
        // other type throws ClassCastException here and in every method that calls getHost.
        return (CalculatorHost) getThreadError();
    }

    /** The independent variable of the table. */
    public abstract BaseExpr getTableFunction();

    /** The functions shown as table columns. */
    public abstract List<BaseExpr> getTableFunctions();

    /** The list holding the inputs of a manual table. */
    public abstract FunctionSupplier getManualVariables();

    /**
     * Solver results go to the LIST_RESULT screen, which is shown only when the host has one.
     * Progress is hidden first on both paths.
     */
    private <R extends Result> CalcTask.ResultCallback<R> listResultCallback() {
        return new CalcTask.ResultCallback<R>() {
            @Override
            public void onSuccess(R result) {
                getHost().hideProgress();
                ScreenController list = getHost().getScreenView(ScreenType.LIST_RESULT);
                if (list != null) {
                    // The screen gets the result before it is switched to, so it is already filled
                    // when it appears; without a LIST_RESULT screen the result is dropped after
                    // progress has been hidden.
                    list.consumeItem(result);
                    getHost().setScreen(ScreenType.LIST_RESULT);
                }
            }

            @Override
            public void onError(Exception e) {
                getHost().hideProgress();
                showError(e);
            }
        };
    }

    /** ClrEntries: empties the last-entry storage. */
    @Override
    public void clearDisplay() {
        StatVariables.lastEntryProperty().setValue(new ExpressionList());
    }

    /** Goes back one screen, as the host's own back step does. */
    @Override
    public void dismissDialog() {
        getHost().showWindowEditor();
    }

    @Override
    public void hideLoading() {
        getHost().hideProgress();
    }

    @Override
    public void hideProgress() {
        getHost().hideProgress();
    }

    /** Leaves the current screen for HOME. */
    @Override
    public void hideWindow() {
        getHost().setScreen(ScreenType.HOME);
    }

    /** Calculates the table from its setup: the auto or the manual table, from the first row. */
    @Override
    public void refreshMenu() {
        // Any mode other than AUTO opens the manual table; the screen is switched first and the
        // table is then built from row 0.
        getHost().setScreen(getDocumentManager().getMode() == AutoAskMode.AUTO ? ScreenType.TABLE_AUTO : ScreenType.TABLE_MANUAL);
        setGraphMode(0);
    }

    /** ClrAllLists: every stat list is emptied, as ListEditorView.showItems does for one. */
    @Override
    public void resetView() {
        for (String name : StatVariables.labelNames()) {
            // resize(1, 0) leaves one row with no columns, so each list ends up with no elements.
            StatVariables.labelVariable(name).getValue().resize(1, 0);
        }
    }

    /**
     * A distribution function opens the function wizard with its arguments; any other function
     * (a stat test) is inserted at the cursor.
     */
    @Override
    public void setAngleMode(ParameterizedFunction function) {
        // A null list means the function is not a distribution function.
        List<FunctionCallBuilder> calls = DistributionFunctions.functionsFor(function);
        ScreenController wizard = getHost().getScreenView(ScreenType.FUNCTION_WIZARD);
        // If the host has no wizard screen, or it is not a WizardPanel, even a distribution
        // function falls through to the cursor path.
        if (calls != null && wizard instanceof WizardPanel) {
            ((WizardPanel) wizard).setItems(calls);
            getHost().setScreen(ScreenType.FUNCTION_WIZARD);
            return;
        }
        PageContract page = getScreen().getChildFragment();
        // With no child page, nothing happens.
        if (page != null) {
            page.removeItem(function);
        }
    }

    /** Builds the table from the given start row. */
    @Override
    public void setGraphMode(int start) {
        tableController.generateTable(start);
    }

    /**
     * Opens the coefficients editor of a system: the coefficient matrix gets one row per equation
     * and one extra column for the constants, all zero.
     */
    @Override
    public void showDialog(SystemMode mode) {
        ScreenController view = getHost().getScreenView(ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        if (view instanceof SolutionPanel) {
            SolutionPanel editor = (SolutionPanel) view;
            // The mode is set before the matrix is resized, and onMatrixSelected comes after the
            // fill, so the editor receives a matrix that is already sized and zeroed.
            editor.setSolution(mode);
            MatrixToken matrix = StatVariables.parseExpression("coefficients");
            ExpressionMatrix value = matrix.getValue();
            // For 3 equations this gives 3 rows and 4 columns: one per unknown plus the constants.
            value.resize(mode.getEquationCount(), mode.getEquationCount() + 1);
            value.fillAll(new ExpressionList(NumberTokens.zero()));
            editor.onMatrixSelected(matrix);
            getHost().setScreen(ScreenType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        }
    }

    /** Solves the linear system held in the coefficient matrix, one unknown per equation. */
    @Override
    public void showDialogWith(SystemMode mode, ExpressionMatrix matrix) {
        final int n = mode.getEquationCount();
        // n is copied into a final local so the lambda can capture it; the task starts with an
        // empty input list, and its result or error goes to the LIST_RESULT callback.
        runAsync(new ExpressionList(), (list, config) -> solveSystem(n, matrix, config), loadSettings(), listResultCallback());
    }

    /**
     * Any count other than 2 or 3, including 1 or 5, is treated as the four-unknown case. Each
     * solver's flags are checked before any root is read, so a system with no solution or
     * infinitely many solutions throws ArithmeticException out of this method instead of producing
     * roots. For n = 3 the result holds x, y and z paired with their roots; the fourth unknown is
     * the variable named "t".
     */
    public static SystemEquationsResult solveSystem(int n, ExpressionMatrix matrix, qualatra.calc.EvaluationConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        List<Tuple<BaseExpr, Result>> roots = new ArrayList<>();
        if (n == 2) {
            TwoVariableRoot r = LinearSystemSolver.solveTwoVariables(evaluator, matrix, config);
            checkSolved(r.isNoSolution(), r.isInfiniteSolution());
            roots.add(new Tuple<>(Variables.getX(), r.getXRoot()));
            roots.add(new Tuple<>(Variables.getY(), r.getYRoot()));
        } else if (n == 3) {
            ThreeVariableRoot r = LinearSystemSolver.solveThreeVariables(evaluator, matrix, config);
            checkSolved(r.isNoSolution(), r.isInfiniteSolution());
            roots.add(new Tuple<>(Variables.getX(), r.getXRoot()));
            roots.add(new Tuple<>(Variables.getY(), r.getYRoot()));
            roots.add(new Tuple<>(Variables.getZ(), r.getZRoot()));
        } else {
            FourVariableRoot r = LinearSystemSolver.solveFourVariables(evaluator, matrix, config);
            checkSolved(r.isNoSolution(), r.isInfiniteSolution());
            roots.add(new Tuple<>(Variables.getX(), r.getX()));
            roots.add(new Tuple<>(Variables.getY(), r.getY()));
            roots.add(new Tuple<>(Variables.getZ(), r.getZ()));
            roots.add(new Tuple<>(ExprFactory.variable("t"), r.getT()));
        }
        return new SystemEquationsResult(new ExpressionList(), roots);
    }

    /**
     * When both flags are set, "No Solution" is the message thrown.
     */
    private static void checkSolved(boolean none, boolean infinite) {
        if (none) {
            throw new ArithmeticException("No Solution");
        }
        if (infinite) {
            throw new ArithmeticException("Infinite Solution");
        }
    }

    /** Opens the polynomial coefficients editor for the given degree. */
    @Override
    public void showListEditor(EquationMode equationMode) {
        ScreenController view = getHost().getScreenView(ScreenType.POLYNOMIAL_COEFFICIENTS_EDITOR);
        // Only an editor that is a MatrixEventListener can take the degree; otherwise the command
        // does nothing.
        if (view instanceof MatrixEventListener) {
            ((MatrixEventListener) view).onEventReceived(equationMode);
            getHost().setScreen(ScreenType.POLYNOMIAL_COEFFICIENTS_EDITOR);
        }
    }

    /** The WINDOW editor with the x and y bounds of the graph window and the x scale. */
    @Override
    public void showWindowEditor() {
        // The cast runs before the null check, so a missing screen is skipped but a screen of
        // another type throws ClassCastException.
        PageView pageView = (PageView) getHost().getScreenView(ScreenType.VARIABLES_EDITOR);
        if (pageView != null) {
            Bounds bounds = getDocumentManager().getGraphWindow();
            List<BaseExpr> pages = new ArrayList<>();
            // The four bounds come from the document's graph window, in the order xmin, xmax,
            // ymin, ymax; the x scale is the stored property itself.
            pages.add(StatVariables.xMin(bounds.getMinX()));
            pages.add(StatVariables.xMax(bounds.getMaxX()));
            pages.add(StatVariables.yMin(bounds.getMinY()));
            pages.add(StatVariables.yMax(bounds.getMaxY()));
            pages.add(StatVariables.xScaleProperty());
            pageView.setPages(pages);
            pageView.setTitle("WINDOW");
            getHost().setScreen(ScreenType.VARIABLES_EDITOR);
        }
    }

    @Override
    public void showLoading() {
        getHost().showProgress();
    }

    /** Solves the polynomial whose coefficients are the given variables, highest degree first. */
    @Override
    public void showTableItems(List<BaseExpr> coefficients) {
        // Each coefficient becomes its own one-element list, in the order given, so a, b, c give
        // three lists; the array is final so the background lambda can capture it.
        final ExpressionList[] row = new ExpressionList[coefficients.size()];
        for (int i = 0; i < row.length; i++) {
            row[i] = new ExpressionList(coefficients.get(i));
        }
        runAsync(new ExpressionList(), (list, config) -> new PolynomialSolver(MathEvaluator.getInstance()).solveRoots(row, config), loadSettings(), listResultCallback());
    }

    /** Numeric solve of lhs = rhs for the variable, as lhs - (rhs) = 0. */
    @Override
    public void showTableRow(ExpressionList lhs, ExpressionList rhs, BaseExpr variable) {
        // The equation is built on copies, so lhs is never appended to, and the rhs tokens are
        // taken as copies as well.
        final ExpressionList equation = lhs.deepCopy();
        equation.add(OperatorFactory2.createSubtract());
        // The parentheses keep the whole right side subtracted: lhs x^2 and rhs 2x+1 give
        // x^2-(2x+1), not x^2-2x+1.
        equation.add(BracketFactory.createParenthesesOpen());
        equation.appendAll(rhs.deepCopy());
        equation.add(BracketFactory.createParenthesesClose());
        // The search uses NumericSolver.safeRange for both of its range arguments.
        runAsync(new ExpressionList(), (list, config) -> new NumericRootSearcher(MathEvaluator.getInstance(), NumericSolver.safeRange, NumericSolver.safeRange).solve(equation, variable, config), loadSettings(), listResultCallback());
    }

    /** ClrAllVariables: every variable the MEMORY menu lists one by one gets an empty value. */
    @Override
    public void showWindow() {
        for (String name : ExprFactory.BLANK_NAMES) {
            // Each variable gets a new empty list as its value.
            ExprFactory.variable(name).setValue(new ExpressionList());
        }
    }

    /** ClrAllMatrices: every named matrix is emptied. */
    @Override
    public void updateTable() {
        for (String name : StatVariables.matrixNameArray()) {
            // The same resize(1, 0) as for the lists leaves every named matrix with no elements.
            StatVariables.parseExpression(name).getValue().resize(1, 0);
        }
    }
}
