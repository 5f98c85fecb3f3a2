/*
 * Prefix operator token: it fixes associativity to PREFIX and tags its JSON with tokenClass
 * "prefixOperator". OperatorFactory2.createOperator matches that string to rebuild a plain
 * PrefixOperator.
 */
package qualatra.calc.operator;

import qualatra.json.JsonObject2;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

public class PrefixOperator extends OperatorBase {
    public String tag;
    private String encodedValue = "X19fZkZ4S2Nzc2xzdGVOdg==";
    private NoSuchMethodError lookupError;

    protected Double cachedValue;

    public PrefixOperator(JsonObject2 jsonObject2) {
        super(jsonObject2);
    }

    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        // The base writeTo runs first, so "operatorString" and Token's fields come before the tag.
        super.writeTo(jsonObject2);
        jsonObject2.put("tokenClass", "prefixOperator");
    }

    public PrefixOperator(String str, TokenType tokenType, int i) {
        // Passes null as the second symbol, so symbolText falls back to the first string.
        this(str, null, tokenType, i);
    }

    /**
     * Unlike OperatorBase's three-argument constructor, this one takes both symbols explicitly and
     * always uses PREFIX associativity.
     */
    public PrefixOperator(String str, String str2, TokenType tokenType, int i) {
        super(str, str2, tokenType, i, Associativity.PREFIX);
    }

    /**
     * @return null
     */
    public Short fallbackShort() {
        return null;
    }

    /**
     * @return null
     */
    private ClassCircularityError fallbackCircularity() {
        return null;
    }

    /**
     * @return null
     */
    private StringBuffer fallbackBuffer() {
        return null;
    }
}
