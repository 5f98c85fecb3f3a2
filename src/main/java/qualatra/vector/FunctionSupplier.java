/*
 * Base for vector tokens: a one-row MatrixToken that can also render its row as list input text.
 */
package qualatra.vector;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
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

    /** The row as a Symja list in input form, e.g. "{1,2.5,3}". */
    public String toExpressionString(EvaluationConfig config) {
        // Only row 0 is read; any other rows are ignored.
        ExpressionMatrix value = getValue();
        StringBuilder sb = new StringBuilder("{");
        // Each cell is rendered with the config's eval settings and cells are joined by commas, so
        // zero columns give "{}".
        for (int i = 0; i < value.getColumnCount(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(Codec.toEvalString(value.getCell(0, i), config));
        }
        return sb.append("}").toString();
    }
}
