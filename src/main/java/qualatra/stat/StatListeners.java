/*
 * Groups the callback contracts for the statistics screen. ViewListener extends the matrix view
 * contract with row insertion and deletion, which StatDisplayFragment implements. DataListener
 * extends the presenter contract with four events, and each event carries chart data and the
 * evaluation config.
 */
package qualatra.stat;

import qualatra.evaluation.CalcTask.ChartData;
import qualatra.calc.EvaluationConfig;
import qualatra.matrix2.MatrixContract;

import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;

/** @noinspection all*/
public class StatListeners {
    protected System systemRef;
    public ObjectInputStream inputStream;
    private DoubleBuffer doubleBuffer;
    protected UnsupportedEncodingException encodingError;

    /**
     * Returns null, as do both error getters below.
     */
    private Number computeValue() {
        return null;
    }

    public ClassCircularityError getCircularityError() {
        return null;
    }

    public InstantiationError getInstantiationError() {
        return null;
    }

    public interface ViewListener extends MatrixContract.ContractView {
        void onInsertRow();

        void onDeleteRow();
    }

    public interface DataListener extends MatrixContract.ContractPresenter {
        void onSelectionChanged(ChartData data, EvaluationConfig config);

        void onValueEdited(ChartData data, EvaluationConfig config);

        void onColumnAdded(ChartData data, EvaluationConfig config);

        void onDataReset(ChartData data, EvaluationConfig config);
    }
}
