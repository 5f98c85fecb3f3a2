/*
 * Declares the contract between the equation screen's presenter and view. The presenter side
 * offers one request method per solver, and each hands its typed result to a callback. The view
 * side supplies the entered coefficient matrix through getModel, along with busy, ready and cancel
 * state and a showResult sink. CalcPresenter implements the presenter side and reads either row 0
 * or the whole matrix from getModel, depending on the request.
 */
package qualatra.calc3;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.evaluation.CalcTask;
import qualatra.matrix2.MatrixOperations;
import qualatra.polynomial.FourVariableRoot;
import qualatra.polynomial.PolynomialRootsResult;
import qualatra.polynomial.QuadraticResult;
import qualatra.polynomial.ThreeVariableRoot;
import qualatra.polynomial.TwoVariableRoot;
import qualatra.result.Result;
import qualatra.solver.InequalityMode;

import java.nio.ByteOrder;

public class CalcContract {
    public ByteOrder order;
    public String label;

    public interface Presenter extends ScreenBase.ScreenCallbacks {
        void requestDerivative(CalcTask.ResultCallback<PolynomialRootsResult> resultCallback);

        void requestEntries(CalcTask.ResultCallback<FourVariableRoot> resultCallback);

        void requestIntegral(CalcTask.ResultCallback<QuadraticResult> resultCallback);

        /**
         * Unlike the other requests, this one takes an inequality mode and delivers its result
         * through chart data rather than through a typed ResultCallback.
         */
        void requestMatrix(InequalityMode inequalityMode, CalcTask.ChartData chartData);

        void requestSpectrum(CalcTask.ResultCallback<ThreeVariableRoot> resultCallback);

        void requestStats(CalcTask.ResultCallback<TwoVariableRoot> resultCallback);
    }

    public interface View2 extends ScreenBase.EditorCallbacks, MatrixOperations {
        ExpressionMatrix getModel();

        boolean isCancelled();

        boolean isReady();

        void refresh();

        void setBusy(boolean busy);

        void showResult(ExpressionList expressionList, Result result);
    }
}
