/*
 * Postfix operator token: it fixes associativity to POSTFIX and tags its JSON with tokenClass
 * "postfixOperator", the string OperatorFactory2.createOperator matches to rebuild it.
 */
package qualatra.calc.operator;

import qualatra.json.JsonObject2;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

public class PostfixOperator extends OperatorBase {
    public String encodedTag = "X19fUnBLU091WURVZnV2Y2g=";

    public PostfixOperator(JsonObject2 jsonObject2) {
        super(jsonObject2);
    }

    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        // Runs before the tag is added, so the base fields and "operatorString" are written first.
        super.writeTo(jsonObject2);
        jsonObject2.put("tokenClass", "postfixOperator");
    }

    public PostfixOperator(String str, TokenType tokenType, int i) {
        // Passes null as the second symbol, so symbolText returns the first.
        this(str, null, tokenType, i);
    }

    public PostfixOperator(String str, String str2, TokenType tokenType, int i) {
        super(str, str2, tokenType, i, Associativity.POSTFIX);
    }

    private Number fallbackNumber() {
        return null;
    }
}
