/*
 * Wraps a matrix in a vector token that holds its own value instead of reading one from a
 * ValueStore.
 */
package qualatra.vector;

import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

/**
 * Vector tokens that hold their value themselves instead of naming a stored one.
 */
public final class VectorFactory {

    private VectorFactory() {
    }

    public static FunctionSupplier wrapVector(ExpressionMatrix value) {
        return new ValueVector(value);
    }

    /**
     * Evaluates to its own matrix whatever the store; assigning copies the cells into it. The
     * matrix goes under "value" when written.
     */
    public static class ValueVector extends FunctionSupplier {
        private final ExpressionMatrix value;

        public ValueVector(ExpressionMatrix value) {
            // The name is empty because the value is held here, not looked up by name.
            super("", TokenType.VAR_VECTOR);
            this.value = value;
        }

        public ValueVector(JsonObject2 json) {
            super(json);
            // requireKey checks for the "value" entry before the matrix is read from it.
            json.requireKey("value");
            this.value = new ExpressionMatrix(json.getObject("value"));
        }

        @Override
        public ExpressionMatrix evaluate(ValueStore store) {
            // The store is ignored, so every reader gets this one matrix.
            return value;
        }

        @Override
        public void assign(ExpressionMatrix matrix, ValueStore store) {
            // Copies into the existing matrix instead of replacing it, since the field is final;
            // anyone holding the matrix returned by evaluate sees the new cells.
            value.copyCellsFrom(matrix);
        }

        @Override
        public void writeTo(JsonObject2 json) {
            // Writes the base fields first, then the matrix under "value", which is the key the
            // JSON constructor reads back.
            super.writeTo(json);
            JsonObject2 valueJson = new JsonObject2();
            value.serializeInto(valueJson);
            json.put("value", valueJson);
        }
    }
}
