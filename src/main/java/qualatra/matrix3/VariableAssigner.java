/*
 * Visitor that spreads a matrix result over a list of variables, giving row i to variable i. The
 * result is first turned into a matrix: a matrix result is used as is, and a result with exactly
 * one component passing isPrefixOnly is cast to one. The row count must equal the number of
 * variables, and each row is wrapped as a one-row matrix before it is assigned through the
 * evaluator.
 */
package qualatra.matrix3;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.errors.CalcError;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixToken;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.vector.FunctionSupplier;
import qualatra.visitors.Visitor;

import java.io.FileReader;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.util.List;

public class VariableAssigner implements Visitor {
    public String encodedE = "X19fckRJa1k=";

    public String encodedF = "X19fQnZycGVNRmR2eQ==";

    /**
     * Creates an instance that will assign a result.
     * @param vars variables to assign
     * @param ev evaluator, used to evaluate the result to assign
     */
    public VariableAssigner(List<FunctionSupplier> vars, ValueStore ev) {
        variables = vars;
        evaluator = ev;
    }

    private FileReader readerHelper() {
        return null;
    }

    private final ValueStore evaluator;

    private List<FunctionSupplier> variables;

    protected String encodedG = "X19fckprdlBmT0FKVWJQ";

    /**
     * Returns the matrix the result carries, or throws DATA_TYPE when neither form applies; both
     * failing paths end in the single null check below.
     */
    private static MatrixToken toMatrix(Result result) {
        MatrixToken mat = null;
        if (result instanceof MatrixResult) {
            mat = ((MatrixResult) result).getMatrix();
        }
        else {
            ExpressionList comps = result.getComponents();
            if (comps.size() == 1 && comps.first().isPrefixOnly()) {
                // The cast throws ClassCastException if the single component passes isPrefixOnly
                // but is not a MatrixToken.
                mat = (MatrixToken) comps.first();
            }
        }

        if (mat == null) {
            // anything else cannot be assigned to a matrix result
            throw new CalcError(CalcError.ErrorType.DATA_TYPE,
                    "Attempt to save non-matrix value to a matrix variable", 0);
        }

        return mat;
    }

    @Override
    public void visit(Result result) {
        MatrixToken mat = toMatrix(result);

        // A 3-row result needs exactly 3 variables; a mismatch throws DIM_MISMATCH before any
        // variable is assigned, so no partial update happens. The column count is not checked.
        if (mat.getRowCount() != variables.size()) {
            throw new CalcError(CalcError.ErrorType.DIM_MISMATCH,
                    "The number of rows of the result does not equal to the number of variables", 0);
        }

        for (int i = 0; i < variables.size(); i++) {
            // Wraps row i alone, so each variable receives a row vector: with rows {a, b} and {c,
            // d}, the first variable gets [a b] and the second gets [c d].
            ExpressionList[][] rows = new ExpressionList[1][];
            rows[0] = mat.getRow(i);
            ExpressionMatrix data = new ExpressionMatrix(rows, false);

            FunctionSupplier target = variables.get(i);
            target.assign(data, evaluator);
        }
    }

    protected IntBuffer indexBuffer;

    protected InvalidMarkException markError;
}
