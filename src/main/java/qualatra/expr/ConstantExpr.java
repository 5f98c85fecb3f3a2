package qualatra.expr;

import qualatra.error.UnsupportedCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.token.NumberToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * Constant token that builds a fresh single-token list on each evaluate. String constants give a
 * StringToken holding the machine expression, and numeric ones give a NumberToken parsed from it.
 * Assignment always throws. JSON stores the flag, name and machine expression, plus a tokenClass
 * marker that ConstantFactory.load checks.
 */
public class ConstantExpr extends BaseExpr {
    protected String description = "";
    private String category = "";
    private boolean stringConstant;
    private String name;
    private String machineExpression;

    public ConstantExpr(TokenType type, String symbol, String name, Number machineExpression) {
        // Delegating to the String constructor sets stringConstant to true, so it must be reset
        // afterwards to mark the constant numeric.
        this(type, symbol, name, machineExpression.toString());
        stringConstant = false;
    }

    public ConstantExpr(TokenType type, String symbol, String name, String machineExpression) {
        super(name, type);
        this.name = symbol;
        this.machineExpression = machineExpression;
        this.stringConstant = true;
        this.precedence = 300;
    }

    public ConstantExpr(JsonObject jsonObject) {
        super(jsonObject);

        // All three keys must be present, and each is read back with the type writeTo used for it.
        jsonObject.assertKeys("stringConstant", "name", "machineExpression");
        this.stringConstant = jsonObject.getBoolean("stringConstant");
        this.name = jsonObject.getString("name");
        this.machineExpression = jsonObject.getString("machineExpression");
    }

    public ConstantExpr(String symbol, String name, double value) {
        // The double is boxed and stored as its toString form, e.g. 2.5 becomes "2.5", and the
        // constant is numeric.
        this(TokenType.CONSTANT, symbol, name, value);
    }

    @Override
    public boolean isOperand() {
        return true;
    }

    @Override
    public String getSymbolString() {
        return machineExpression;
    }

    @Override
    public void writeTo(qualatra.json.JsonObject2 jsonObject) {
        super.writeTo(jsonObject);

        jsonObject.put("stringConstant", stringConstant);
        jsonObject.put("name", name);
        jsonObject.put("machineExpression", machineExpression);
        jsonObject.put("tokenClass", "constant");
    }

    @Override
    public ExpressionList evaluate(ValueStore ioStack) {
        if (isStringConstant()) {
            return new ExpressionList(new Token[]{new StringToken(machineExpression)});
        } else {
            NumberToken temp = new NumberToken(machineExpression);
            // values below the threshold are kept in high precision instead of being rationalized
            final boolean lotsMore = temp.toDouble() < 1e-17;
            temp.setRationalize(!lotsMore);
            temp.setHighPrecision(lotsMore);

            return new ExpressionList(new Token[]{temp});
        }
    }

    @Override
    public void assign(ExpressionList values, ValueStore store) {
        // Throws UnsupportedCalcException for every store and value, so constants cannot be
        // reassigned.
        throw new UnsupportedCalcException("Constant can't change value");
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    public String getName() {
        return name;
    }
}
