package qualatra.vector;

import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixToken;
import qualatra.types.TokenType;

/**
 * A vector: a matrix token of one row, such as the statistics lists L1 to L6 or the vectors u,
 * v and w. Views and layouts show it as a list rather than a grid.
 */
public abstract class FunctionSupplier extends MatrixToken {

    protected FunctionSupplier(String name, TokenType type) {
        super(name, type);
    }

    protected FunctionSupplier(String symbol, String variableName, TokenType type) {
        super(symbol, variableName, type);
    }

    protected FunctionSupplier(JsonObject2 json) {
        super(json);
    }
}
