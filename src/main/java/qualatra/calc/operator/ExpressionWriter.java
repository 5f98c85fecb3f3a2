/*
 * Supplies a static factory for the dot-product infix operator.
 */
package qualatra.calc.operator;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.Associativity;
import qualatra.types.TokenType;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.Writer;

public class ExpressionWriter {
    private String encodedFirst = "X19fcHVtaWZGSG1M";
    public String encodedSecond = "X19fZ1NvSWFHZVE=";
    public Writer writer;
    private FilterOutputStream stream;
    private IOException ioError;

    public static Token operatorFor(TokenType tokenType, JsonObject2 jsonObject2) {
        return null;
    }

    /**
     * Builds a non-associative infix operator shown as "•", with "." as its second string and
     * token type OPERATOR_DOT_PRODUCT. Its precedence of 130 sits between the 120 of division and
     * the 150 of combination in OperatorFactory2.
     */
    public static InfixOperator dotProduct() {
        return new InfixOperator("•", ".", TokenType.OPERATOR_DOT_PRODUCT, 130, Associativity.NONE);
    }

    public CharSequence text() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    public DataOutputStream openStream() {
        return null;
    }

    public IndexOutOfBoundsException indexError() {
        return null;
    }
}
