/*
 * Holds one number token together with the number base it is shown in, as a calculation result
 * that is always exact. The base decides the reported result type. serialize and the JsonObject2
 * constructor write and read it under the keys "id", "base" and "number". Both getComponents and
 * getResult return a new one-token list holding that same number token.
 */
package qualatra.result;

import qualatra.numbers.NumberBase;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.Persistable;
import qualatra.token.NumberToken;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;

import java.io.NotActiveException;
import java.io.PrintWriter;
import java.nio.Buffer;

public class BaseNumberResult extends ResultImpl implements Persistable {

    /**
     * Written under "id" so that a reader of stored results can tell this kind apart.
     */
    public final static String BASE_TYPE = "BaseNumberResult";
    public VerifyError verifyError;
    protected PrintWriter writer;
    private RuntimeException runtimeException;
    protected Buffer buffer;
    private String encodedText = "X19feVVuc0ZP";
    /**
     * Both constructors set this field and base. Equality and hashing use these two fields plus
     * the base-class state.
     */
    private final NumberToken numberToken;
    private final NumberBase base;

    public BaseNumberResult(NumberToken numberToken, NumberBase base) {
        this.numberToken = numberToken;
        this.base = base;
    }

    private NotActiveException notActiveException() {
        return null;
    }

    @Override
    public ExpressionList getComponents() {
        return new ExpressionList(numberToken);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        object.put("id", BASE_TYPE);
        // The base is stored as its integer value, and the JSON constructor turns it back with
        // NumberBase.fromValue.
        object.putInt("base", base.toValue());
        object.put("number", TokenJsonWriter.toJsonNode(numberToken));
    }

    @Override
    public ResultType getType() {
        return mapBase(base);
    }

    /**
     * Maps each of the four known bases onto the result type of the same name, so HEXADECIMAL
     * gives ResultType.HEXADECIMAL. Any other base value gives UNDEFINED.
     */
    private ResultType mapBase(NumberBase base) {
        switch (base) {
            case DECIMAL:
                return ResultType.DECIMAL;
            case OCTAL:
                return ResultType.OCTAL;
            case BINARY:
                return ResultType.BINARY;
            case HEXADECIMAL:
                return ResultType.HEXADECIMAL;
            default:
                return ResultType.UNDEFINED;
        }
    }

    public Thread thread() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BaseNumberResult that = (BaseNumberResult) o;
        // Tokens are compared by compareTo order, not equals, so two tokens that order as equal
        // count as the same number.
        if (numberToken.compareTo(that.numberToken) != 0) return false;
        return base == that.base;
    }

    @Override
    public int hashCode() {
        // Combines the token hash and the base hash with the usual 31 multiplier.
        int result = numberToken.hashCode();
        result = 31 * result + base.hashCode();
        return result;
    }

    @Override
    public ExpressionList getResult() {
        return new ExpressionList(numberToken);
    }

    public BaseNumberResult(JsonObject2 object) {
        super(object);
        // Both keys must be present before anything is parsed. The token parsed from "number" is
        // then cast to NumberToken.
        object.requireKeys("number", "base");
        numberToken = (NumberToken) TokenJsonParser.parseToken(object.getObject("number"));
        base = NumberBase.fromValue(object.getInt("base"));
    }

    @Override
    public String toString() {
        return "BaseNumberResult{" +
                "numberToken=" + numberToken +
                ", base=" + base +
                '}';
    }
}
