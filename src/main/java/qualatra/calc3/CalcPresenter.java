/*
 * Runs the equation and inequality solvers for the screen through runAsync. Each request first
 * reads the view's matrix model. It then hands runAsync an expression list, a lambda that calls
 * one static compute method, the evaluation settings and the caller's callback. The compute
 * methods take the shared MathEvaluator instance and pass the captured matrix or row to
 * LinearSystemSolver, PolynomialSolver or InequalitySolver. Every request except requestMatrix
 * gets its settings from loadSettings, which forces complex mode; requestMatrix uses getSettings
 * as is.
 */
package qualatra.calc3;

import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.equations.InequalitySolver;
import qualatra.equations.LinearSystemSolver;
import qualatra.equations.PolynomialSolver;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.StoreRepository;
import qualatra.evaluation.CalcTask;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.polynomial.FourVariableRoot;
import qualatra.polynomial.PolynomialRootsResult;
import qualatra.polynomial.QuadraticResult;
import qualatra.polynomial.ThreeVariableRoot;
import qualatra.polynomial.TwoVariableRoot;
import qualatra.result.Result;
import qualatra.solver.InequalityMode;
import qualatra.token2.Token;

import java.io.InterruptedIOException;
import java.nio.Buffer;

import scientific.calculator.c880.main.MainActivity;

public class CalcPresenter extends CalculatorPresenter implements CalcContract.Presenter {

    public CalcPresenter(MainActivity activity, CalcContract.View2 view, ScreenBase.KeypadCallbacks callbacks) {
        super(activity, view, callbacks);
    }

    /**
     * Solves the captured matrix with the four-variable linear solver. The middle parameter only
     * fills the (list, config) shape of the lambda given to runAsync, and the same holds for the
     * other compute methods that take it.
     */
    private static FourVariableRoot computeEntries(ExpressionMatrix matrix, ExpressionList ignored, EvaluationConfig config) {
        return LinearSystemSolver.solveFourVariables(MathEvaluator.getInstance(), matrix, config);
    }

    /**
     * Starts from the base class settings and switches complex mode on, so the five requests that
     * call this method evaluate with complex mode enabled.
     */
    @Override
    public EvaluationConfig loadSettings() {
        EvaluationConfig config = super.loadSettings();
        config.setComplexMode(true);
        return config;
    }

    private static ThreeVariableRoot computeSpectrum(ExpressionMatrix matrix, ExpressionList ignored, EvaluationConfig config) {
        return LinearSystemSolver.solveThreeVariables(MathEvaluator.getInstance(), matrix, config);
    }

    private static TwoVariableRoot computeStats(ExpressionMatrix matrix, ExpressionList ignored, EvaluationConfig config) {
        return LinearSystemSolver.solveTwoVariables(MathEvaluator.getInstance(), matrix, config);
    }

    private static Result computeMatrix(InequalityMode mode, ExpressionList expression, EvaluationConfig config) {
        // The first token carries the matrix; only its first row is solved
        ExpressionList[] rows = ((MatrixToken) expression.get(0)).evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE).getRow(0);
        // The inequality mode is turned into a relation for the solver, and the row-0 expressions
        // are its inputs. If the first token is not a MatrixToken, the cast throws
        // ClassCastException.
        return InequalitySolver.solve(MathEvaluator.getInstance(), rows, mode.toRelation(), config);
    }

    private static PolynomialRootsResult computeDerivative(ExpressionList[] rows, ExpressionList ignored, EvaluationConfig config) {
        return new PolynomialSolver(MathEvaluator.getInstance()).solveRoots(rows, config);
    }

    private static QuadraticResult computeIntegral(ExpressionList[] rows, ExpressionList ignored, EvaluationConfig config) {
        return new PolynomialSolver(MathEvaluator.getInstance()).solveQuadratic(rows, config);
    }

    /**
     * Row 0 of the model is fetched here on the calling thread, so the lambda captures that array
     * instead of reading the view inside the task. The empty ExpressionList only fills runAsync's
     * input slot. The object from getThreadError must be a View2, or the cast throws.
     */
    @Override
    public void requestDerivative(CalcTask.ResultCallback<PolynomialRootsResult> callback) {
        ExpressionList[] rows = ((CalcContract.View2) getThreadError()).getModel().getRow(0);
        runAsync(new ExpressionList(), (list, config) -> computeDerivative(rows, list, config), loadSettings(), callback);
    }

    public Error createError() {
        return null;
    }

    @Override
    public void requestMatrix(InequalityMode mode, CalcTask.ChartData chartData) {
        ExpressionMatrix matrix = ((CalcContract.View2) getThreadError()).getModel();
        // Wrapping the whole model in a single token lets computeMatrix unwrap it at index 0 and
        // evaluate it against the anonymous matrix store. Unlike the other requests, settings come
        // from getSettings, so complex mode is not forced here.
        Token[] tokens = {MatrixFactory.wrapMatrix(matrix)};
        ExpressionList expressionList = new ExpressionList(tokens);
        runAsync(expressionList, (list, config) -> computeMatrix(mode, list, config), getSettings(), chartData);
    }

    @Override
    public void requestEntries(CalcTask.ResultCallback<FourVariableRoot> callback) {
        ExpressionMatrix matrixModel = ((CalcContract.View2) getThreadError()).getModel();
        runAsync(new ExpressionList(), (list, config) -> computeEntries(matrixModel, list, config), loadSettings(), callback);
    }

    @Override
    public void requestStats(CalcTask.ResultCallback<TwoVariableRoot> callback) {
        ExpressionMatrix matrixModel = ((CalcContract.View2) getThreadError()).getModel();
        runAsync(new ExpressionList(), (list, config) -> computeStats(matrixModel, list, config), loadSettings(), callback);
    }

    @Override
    public void requestIntegral(CalcTask.ResultCallback<QuadraticResult> callback) {
        ExpressionList[] rows = ((CalcContract.View2) getThreadError()).getModel().getRow(0);
        runAsync(new ExpressionList(), (list, config) -> computeIntegral(rows, list, config), loadSettings(), callback);
    }

    @Override
    public void requestSpectrum(CalcTask.ResultCallback<ThreeVariableRoot> callback) {
        ExpressionMatrix matrixModel = ((CalcContract.View2) getThreadError()).getModel();
        runAsync(new ExpressionList(), (list, config) -> computeSpectrum(matrixModel, list, config), loadSettings(), callback);
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        showToast(getErrorMessage(t));
    }

    private Buffer createBuffer() {
        return null;
    }

    private InterruptedIOException createInterruptedIo() {
        return null;
    }
}
