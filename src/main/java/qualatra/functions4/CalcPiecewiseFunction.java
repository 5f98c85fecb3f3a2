/*
 * Extends the generic function token with a count of piecewise conditions that takes part in
 * ordering and in JSON round trips. The int constructor sets the count, writeTo stores it under
 * conditionSize after the inherited fields, and the JSON constructor requires that key and reads
 * it back.
 */
package qualatra.functions4;

import qualatra.token2.Token;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.io.DataInputStream;

/**
 * Piecewise function token that keeps the number of its conditions.
 */
public class CalcPiecewiseFunction extends ParameterizedFunction {
    public VerifyError verifyFault;
    public String payloadTag = "X19fbmFJSnRoTm1IQw==";
    private NoClassDefFoundError missingClassError;
    protected DataInputStream dataInput;
    protected IllegalAccessError accessFault;
    private int conditionSize;

    public CalcPiecewiseFunction(int i) {
        super("CalcPiecewise", "CalcPiecewise", TokenType.FUNC_CALC_PIECEWISE);
        conditionSize = i;
    }

    @Override
    public int compareTo(Token token) {
        if (!(token instanceof CalcPiecewiseFunction)) {
            return -1;
        }
        CalcPiecewiseFunction piecewiseFunction = (CalcPiecewiseFunction) token;
        // Any token that is not a CalcPiecewiseFunction sorts first with -1. Between two piecewise
        // tokens the condition count decides before the inherited comparison, so 2 against 3 gives
        // a negative result through Integer.compare.
        if (conditionSize != piecewiseFunction.conditionSize) {
            return Integer.compare(conditionSize, piecewiseFunction.conditionSize);
        }
        return super.compareTo(token);
    }

    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        jsonObject2.put("conditionSize", Integer.valueOf(conditionSize));
    }

    public int getConditionSize() {
        return conditionSize;
    }

    public void setConditionSize(int i) {
        conditionSize = i;
    }

    public CalcPiecewiseFunction(JsonObject2 jsonObject2) {
        super(jsonObject2);
        jsonObject2.requireKeys("conditionSize");
        conditionSize = jsonObject2.readInt("conditionSize");
    }
}
