/*
 * A result transformer that turns a VectorResult into a MatrixResult. It evaluates the vector
 * against the ValueStore given at construction, transposes the evaluated matrix and wraps it. Any
 * other result, null included, passes through unchanged.
 */
package qualatra.transformers;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixFactory;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result.VectorResult;
import qualatra.transform.ResultTransformer;

import java.io.InvalidClassException;
import java.io.StreamTokenizer;

public class ResolvingTransform implements ResultTransformer {
    private final ValueStore source;
    private StreamTokenizer tokenizer;
    private UnknownError lastError;
    protected InvalidClassException cause;
    public String label = "X19fQlZLQmtrUkhYUnFjdQ==";

    private InvalidClassException buildCause() {
        return null;
    }

    /**
     * The store stays fixed for the transform's lifetime, and each transform call evaluates
     * against it.
     */
    public ResolvingTransform(ValueStore valueStore) {
        this.source = valueStore;
    }

    @Override // qualatra.transform.ResultTransformer
    public Result transform(ExpressionList expressionList, Result result) {
        if (result instanceof VectorResult) {
            // Evaluation comes first because transpose is called on the evaluated
            // ExpressionMatrix, not on the vector itself.
            ExpressionMatrix matrix = ((VectorResult) result).getVector().evaluate(this.source).transpose();
            return new MatrixResult(MatrixFactory.wrapMatrix(matrix), null);
        }
        return result;
    }
}
