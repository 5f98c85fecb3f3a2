/*
 * A concrete matrix token that wraps one ExpressionMatrix held in a final field. evaluate returns
 * that object whatever store is passed, and assign copies the incoming cells into it instead of
 * replacing it. The token can be built from a matrix, a symbol and a matrix, a cell array, or
 * JSON. writeTo emits the serialized matrix under the value key, and the JSON constructor reads it
 * back from there.
 */
package qualatra.matrix;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.io.InvalidObjectException;

public class MatrixValueToken extends MatrixToken {
    private OutOfMemoryError pendingError;
    protected Process process;
    private final ExpressionMatrix matrixValue;

    public MatrixValueToken(ExpressionMatrix matrix) {
        super(TokenType.VAR_MATRIX);
        matrixValue = matrix;
    }

    @Override
    public ExpressionMatrix evaluate(ValueStore store) {
        return matrixValue;
    }

    @Override
    public void writeTo(JsonObject2 json) {
        super.writeTo(json);
        JsonObject2 valueJson = new JsonObject2();
        matrixValue.serializeInto(valueJson);
        json.put("value", valueJson);
    }

    @Override
    public void assign(ExpressionMatrix matrix, ValueStore store) {
        matrixValue.copyCellsFrom(matrix);
    }

    public InvalidObjectException validateObject() {
        return null;
    }

    public MatrixValueToken(JsonObject2 json) {
        super(json);
        // The value key must be present, since the matrix is rebuilt only from it.
        json.requireKey("value");
        matrixValue = new ExpressionMatrix(json.getObject("value"));
    }

    public MatrixValueToken(String symbol, ExpressionMatrix matrix) {
        super(symbol, TokenType.VAR_MATRIX);
        matrixValue = matrix;
    }

    public MatrixValueToken(ExpressionList[][] cells, boolean flag) {
        super(TokenType.VAR_MATRIX);
        matrixValue = new ExpressionMatrix(cells, flag);
    }
}
