/*
 * Expression token whose value lives in its own field rather than in a ValueStore, so evaluate
 * ignores the store it is given and assign just replaces the field. The value round-trips through
 * JSON under one key, as a nested token-list object.
 */
package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.types.TokenType;

public class AnonymousVariable extends BaseExpr {
    public AnonymousVariable(String token) {
        super(token, TokenType.ANONYMOUS_VARIABLE);
    }

    private static final String VALUE_KEY = "value";
    /**
     * Starts as an empty list. The field initializer runs after super() but before the JSON
     * constructor body, which then overwrites it.
     */
    private ExpressionList value = new ExpressionList();


    public AnonymousVariable(JsonObject jsonObject) {
        super(jsonObject);

        jsonObject.assertKeys(VALUE_KEY);
        value = TokenJsonParser.parseTokenList(jsonObject.getJsonObject(VALUE_KEY));
    }

    @Override
    public void writeTo(qualatra.json.JsonObject2 jsonObject) {
        super.writeTo(jsonObject);

        JsonObject valueObject = new JsonObject();
        TokenJsonWriter.writeTokens(value, valueObject);
        jsonObject.put(VALUE_KEY, valueObject);
    }

    @Override
    public ExpressionList evaluate(ValueStore ioStack) {
        return value;
    }

    @Override
    public void assign(ExpressionList values, ValueStore store) {
        // Keeps the caller's list reference itself, unlike VariableExpr.assign, which wraps it in
        // a new ExpressionList.
        value = values;
    }
}
