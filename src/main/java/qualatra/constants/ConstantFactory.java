package qualatra.constants;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;
import qualatra.vector.FunctionSupplier;

/**
 * Unnamed vector values built from cells.
 */
public final class ConstantFactory {

    private ConstantFactory() {
    }

    /** A vector that holds the cells (one row) as its value; the cells are not copied. */
    public static FunctionSupplier fromCells(ExpressionList[][] cells) {
        return new CellsVector(new ExpressionMatrix(cells, false));
    }

    /** A vector that holds the given matrix (one row) as its value; the matrix is not copied. */
    public static FunctionSupplier fromMatrix(ExpressionMatrix matrix) {
        return new CellsVector(matrix);
    }

    /** Holds its matrix itself: evaluate ignores the store, assign copies the cells in. */
    private static final class CellsVector extends FunctionSupplier {
        private final ExpressionMatrix value;

        CellsVector(ExpressionMatrix value) {
            super("", TokenType.VAR_VECTOR);
            this.value = value;
        }

        @Override
        public ExpressionMatrix evaluate(ValueStore store) {
            return value;
        }

        @Override
        public void assign(ExpressionMatrix matrix, ValueStore store) {
            value.copyCellsFrom(matrix);
        }

        @Override
        public void writeTo(JsonObject2 json) {
            super.writeTo(json);
            JsonObject2 valueJson = new JsonObject2();
            value.serializeInto(valueJson);
            json.put("value", valueJson);
        }
    }
}
