/*
 * A statistics list token that keeps the symbol it shows apart from the name it is stored under.
 * Both constructors pass straight to NamedFunctionSupplier, and the JSON one restores a saved
 * token.
 */
package qualatra.variables;

import qualatra.json.JsonObject2;
import qualatra.types.TokenType;
import qualatra.vector.NamedFunctionSupplier;

/**
 * A statistics list variable: shown under a short symbol such as "x" or "Freq" and stored under
 * its own internal name, so two variables may share a symbol.
 */
public class VectorVariable extends NamedFunctionSupplier {

    public VectorVariable(String symbol, String variableName, TokenType type) {
        super(symbol, variableName, type);
    }

    public VectorVariable(JsonObject2 json) {
        super(json);
    }
}
