/*
 * Holds a table of values: one independent variable and its values, a list of dependent variables,
 * and a matrix of their computed values. It also keeps count and startIndex, which setters may
 * change after construction. getComponents and getResult expose the dependent value matrix. The
 * resolve methods re-evaluate the stored values under given format settings and fall back to the
 * stored token when evaluation yields another token type. serialize writes all six fields, and the
 * JsonObject2 constructor requires and reads back the same keys.
 */
package qualatra.result2;

import qualatra.vector.FunctionSupplier;
import qualatra.formatting.FormatSettings;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.hooks.Settings;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.matrix.MatrixToken;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.result.MatrixResult;
import qualatra.result.ResultImpl;
import qualatra.result.VectorResult;
import qualatra.token2.Token;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * TableResult for TI calc
 */
public class Ti84TableResult extends ResultImpl {

    public final static String TABLE_RESULT_TYPE = "Ti84TableResult";
    private final Token independentVariable;

    private final List<BaseExpr> dependentVariables;


    /**
     * Values of the independent variable, held as a vector-like FunctionSupplier token.
     */
    private final FunctionSupplier independentValues;
    /**
     * Matrix of dependent values; it is the sole source for getComponents and getResult.
     */
    private final MatrixToken dependentValues;
    /**
     * count and startIndex start at zero and are only changed through their setters or the JSON
     * constructor; both take part in equals, hashCode and serialization.
     */
    private int count = 0;
    private int startIndex = 0;

    public Ti84TableResult(Token independentVariable, List<BaseExpr> dependentVariables,
                           FunctionSupplier independentValues, MatrixToken dependentValues) {
        this.independentVariable = independentVariable;
        this.dependentVariables = dependentVariables;
        this.independentValues = independentValues;
        this.dependentValues = dependentValues;
    }

    /**
     * Narrows a parsed token to BaseExpr and throws ClassCastException if the JSON held another
     * token kind.
     */
    private static BaseExpr asVariable(Token comp) {
        return (BaseExpr) comp;
    }

    @Override
    public ExpressionList getComponents() {
        // Returns the raw dependent matrix without the Settings.process step that getResult
        // applies.
        return ExpressionList.fromObject(dependentValues);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(final JsonObject tx) throws JsonException {
        super.serialize(tx);
        tx.put("id", TABLE_RESULT_TYPE);
        tx.put("independentVariable", TokenJsonWriter.toJsonNode(independentVariable));
        tx.put("dependentVariables", TokenJsonWriter.toJsonArray(dependentVariables));

        // Both value tokens are stored as JSON nodes; the constructor casts them back to
        // FunctionSupplier and MatrixToken.
        tx.put("independentValues", TokenJsonWriter.toJsonNode(independentValues));
        tx.put("dependentValues", TokenJsonWriter.toJsonNode(dependentValues));
        // Written as ints so that getInt in the JSON constructor restores them exactly.
        tx.putInt("count", count);
        tx.putInt("startIndex", startIndex);
    }

    /**
     * Get dependent variables
     *
     * @return dependent variables
     */
    public List<BaseExpr> getDependentVariables() {
        return dependentVariables;
    }

    /**
     * Resolve dependent values
     *
     * @return matrix value
     */
    public MatrixToken resolveDependentValues(FormatSettings formatSettings) {
        // Evaluates the matrix through a temporary MatrixResult with no syntax tree and takes the
        // first token of the result. If that token is not a MatrixToken, the unevaluated stored
        // matrix is returned instead.
        Token values = new MatrixResult(dependentValues, null).evaluateSimple(formatSettings).get(0);
        if (values instanceof MatrixToken) {
            return (MatrixToken) values;
        }
        return dependentValues;
    }

    /**
     * Resolve independent values
     *
     * @return vector
     */
    public FunctionSupplier resolveIndependentValues(FormatSettings formatSettings) {
        // Same approach as resolveDependentValues, but through a VectorResult; the stored values
        // are returned when evaluation does not produce a FunctionSupplier.
        final Token values = new VectorResult(independentValues, null).evaluateSimple(formatSettings).get(0);
        if (values instanceof FunctionSupplier) {
            return (FunctionSupplier) values;
        }
        return independentValues;
    }

    /**
     * Get independentValues value
     *
     * @return independentValues
     */
    public FunctionSupplier getIndependentValues() {
        return independentValues;
    }

    /**
     * Get independent variable
     *
     * @return variable
     */
    public Token getIndependentVariable() {
        return independentVariable;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        Ti84TableResult m = (Ti84TableResult) o;
        // Tokens are compared with compareTo, and dependent variables with
        // ElementUtils.compareLists, rather than with equals. The int fields are checked first
        // because those checks cost least.
        return count == m.count &&
                startIndex == m.startIndex &&
                independentVariable.compareTo(m.independentVariable) == 0 &&
                ElementUtils.compareLists(dependentVariables, m.dependentVariables) == 0 &&
                independentValues.compareTo(m.independentValues) == 0 &&
                dependentValues.compareTo(m.dependentValues) == 0;
    }

    @Override
    public ExpressionList getResult() {
        // Same list as getComponents, but passed through Settings.process, which may alter the new
        // list before it is returned.
        final ExpressionList expressionList = ExpressionList.fromObject(dependentValues);
        Settings.process(expressionList);
        return expressionList;
    }

    public StringBuilder buildDescription() {
        return null;
    }

    @Override
    public int hashCode() {
        // Uses each field's own hashCode, while equals relies on compareTo for the token fields.
        return Objects.hash(independentVariable, dependentVariables, independentValues, dependentValues, count, startIndex);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public MatrixToken getDependentValues() {
        return dependentValues;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String toString() {
        return "Ti84TableResult{" +
                "independentVariable=" + independentVariable +
                ", dependentVariables=" + dependentVariables +
                ", independentValues=" + independentValues +
                ", dependentValues=" + dependentValues +
                ", count=" + count +
                ", startIndex=" + startIndex +
                '}';
    }

    public String idKey="X19fSGZSVHRNSU5IS1RQUmM=";

    private String sourceKey="X19fUlRNa29CaE5JdUVO";

    public Ti84TableResult(JsonObject2 last) {
        super(last);
        // All six keys must exist, including count and startIndex, even though a fresh instance
        // defaults them to zero.
        last.requireKeys("independentVariable", "dependentVariables", "independentValues", "dependentValues", "count", "startIndex");
        independentVariable = TokenJsonParser.parseToken(last.getObject("independentVariable"));

        // Parses the array as tokens and narrows each one to BaseExpr, keeping their order.
        dependentVariables = TokenJsonParser.parseTokens(last.getObjectArray("dependentVariables")).stream()
                .map(Ti84TableResult::asVariable).collect(Collectors.toList());
        independentValues = (FunctionSupplier) TokenJsonParser.parseToken(last.getObject("independentValues"));
        dependentValues = (MatrixToken) TokenJsonParser.parseToken(last.getObject("dependentValues"));
        count = last.getInt("count");
        startIndex = last.getInt("startIndex");
    }

    public String nameKey="X19fYUZxaGd1dGJQblZKcQ==";
}
