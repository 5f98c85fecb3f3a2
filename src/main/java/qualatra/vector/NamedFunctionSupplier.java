/*
 * A vector token whose value lives in a ValueStore under its variable name, so every token with
 * that name shares one stored vector.
 */
package qualatra.vector;

import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.types.TokenType;

/**
 * A vector kept in a ValueStore under its name. Reading a name that holds nothing yet stores and
 * returns a new 1x3 vector of zeros.
 */
public class NamedFunctionSupplier extends FunctionSupplier {

    public NamedFunctionSupplier(String name, TokenType type) {
        super(name, type);
    }

    /**
     * Shown as the symbol, stored under the variable name.
     */
    public NamedFunctionSupplier(String symbol, String variableName, TokenType type) {
        super(symbol, variableName, type);
    }

    public NamedFunctionSupplier(JsonObject2 json) {
        super(json);
    }

    @Override
    public ExpressionMatrix evaluate(ValueStore store) {
        ExpressionMatrix value = store.getFunction(getVarName());
        // The new vector is put into the store, so a later evaluate returns this same matrix
        // instead of making another one.
        if (value == null) {
            value = MatrixFactory.newMatrix(1, 3);
            store.putFunction(getVarName(), value);
        }
        return value;
    }

    @Override
    public void assign(ExpressionMatrix matrix, ValueStore store) {
        // Puts the given matrix under the name, replacing what was stored there; the next evaluate
        // returns it.
        store.putFunction(getVarName(), matrix);
    }
}
