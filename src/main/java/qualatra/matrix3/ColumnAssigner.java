/*
 * Visitor that stores a computed result into the one matrix variable given to its constructor. A
 * matrix result is used directly; any other result must hold exactly one component that passes
 * isPrefixOnly, and that component is used as the matrix. The chosen matrix is evaluated with the
 * evaluator, and a deep copy is assigned.
 */
package qualatra.matrix3;

import qualatra.cache4.ExpressionList;
import qualatra.errors.CalcError;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixToken;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.visitors.Visitor;

import java.io.DataInputStream;

public class ColumnAssigner implements Visitor {

    protected DataInputStream dataInput;

    public String encodedD = "X19fanVFbHM=";

    public ProcessBuilder processHelper() {
        return null;
    }

    /**
     * Creates an instance that will assign a result.
     * @param vec matrix variable to assign
     * @param ev evaluator, used to evaluate the result to assign
     */
    public ColumnAssigner(MatrixToken vec, ValueStore ev) {
        matrix = vec;
        evaluator = ev;
    }

    @Override
    public void visit(Result result) {
        MatrixToken mat = null;
        if (result instanceof MatrixResult) {
            mat = ((MatrixResult) result).getMatrix();
        }
        else {
            ExpressionList comps = result.getComponents();
            // Rejects results with zero or several components, or with a single component that
            // fails isPrefixOnly.
            if (comps.size() != 1 || !comps.first().isPrefixOnly()) {
                // anything else cannot be assigned to a matrix result
                throw new CalcError(CalcError.ErrorType.DATA_TYPE,
                        "Attempt to save non-matrix value to a matrix variable", 0);
            }
            // The cast throws ClassCastException if the single component passes isPrefixOnly but
            // is not a MatrixToken.
            mat = (MatrixToken) comps.first();
        }

        // The evaluated matrix is deep-copied before assignment, so the variable does not hold the
        // object the evaluation returned.
        matrix.assign(
            mat.evaluate(evaluator).deepCopy(),
            evaluator);
    }

    private MatrixToken matrix;

    private Float floatHelper() {
        return null;
    }

    private String encodedE = "X19fV1hkU1dpVHZBVWNrSmc=";

    public ClassLoader loaderHelper() {
        return null;
    }

    private final ValueStore evaluator;

    public ClassCastException castHelper() {
        return null;
    }
}
