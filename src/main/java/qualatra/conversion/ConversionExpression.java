package qualatra.conversion;

import qualatra.calc.operator.PostfixOperator;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * A unit conversion written after a value, such as "►F": its code, the symbol shown, and the name
 * of the conversion it applies (e.g. "C_to_F").
 */
public class ConversionExpression extends PostfixOperator {
    private String code;
    private String conversionName;

    public ConversionExpression(String symbol, String code, String conversionName, int precedence) {
        super(symbol, TokenType.OPERATOR_METRIC_CONVERSION, precedence);
        this.code = code;
        this.conversionName = conversionName;
    }

    /**
     * factor is what the operand is multiplied by, kept as the operator's second symbol.
     */
    public ConversionExpression(String symbol, String factor, String code, String conversionName, int precedence) {
        super(symbol, factor, TokenType.OPERATOR_METRIC_CONVERSION, precedence);
        this.code = code;
        this.conversionName = conversionName;
    }

    public ConversionExpression(JsonObject2 jsonObject2) {
        super(jsonObject2);
        this.code = jsonObject2.optString("code", null);
        this.conversionName = jsonObject2.optString("conversionName", null);
    }

    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        jsonObject2.putString("tokenClass", Token.CONVERSION_COMMAND);
        if (code != null) {
            jsonObject2.putString("code", code);
        }
        if (conversionName != null) {
            jsonObject2.putString("conversionName", conversionName);
        }
    }

    public String getCode() {
        return code;
    }

    public String getConversionName() {
        return conversionName;
    }
}
