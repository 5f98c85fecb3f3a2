/*
 * Base for operator tokens: it adds a precedence, an associativity and an optional second symbol
 * string to Token. symbolText and getSymbolString prefer that second symbol over the inherited
 * one. The JSON constructor and writeTo keep the second symbol across a round trip under its own
 * key.
 */
package qualatra.calc.operator;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.Associativity;
import qualatra.types.TokenType;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;

public abstract class OperatorBase extends Token {
    public static final String OPERATOR_STRING_KEY = "operatorString";

    public String encodedFirst = "X19faFlJaG1MZE1kaGlr";
    public String encodedSecond = "X19fa0lIdXU=";
    public String encodedThird = "X19fbWdYUlVN";
    /**
     * Second symbol; null makes symbolText fall back to the inherited symbol.
     */
    private String symbol2;
    private Buffer buffer;

    public FloatBuffer floatBuffer;
    public IllegalStateException stateError;

    /**
     * Example: PostfixOperator("ʳ", type, 180) leaves symbol2 null, so this returns "ʳ".
     */
    public String symbolText() {
        String str = this.symbol2;
        return str == null ? this.symbol : str;
    }

    @Override
    public String getSymbolString() {
        return symbolText();
    }

    public OperatorBase(String str, TokenType tokenType, int i) {
        // Uses the one string for both symbols. The three-argument prefix and postfix constructors
        // pass null instead.
        this(str, str, tokenType, i, Associativity.NONE);
    }

    public OperatorBase(String str, String str2, TokenType tokenType, int i, Associativity associativity) {
        super(str, tokenType);
        this.associative = associativity;
        this.precedence = i;
        this.symbol2 = str2;
    }

    @Override
    public final boolean isMultiArgument() {
        return true;
    }

    /**
     * Replaces symbol2 only when the key exists; otherwise it stays null.
     */
    public OperatorBase(JsonObject2 jsonObject2) {
        super(jsonObject2);
        if (jsonObject2.containsKey(OPERATOR_STRING_KEY)) {
            this.symbol2 = jsonObject2.getNullableString(OPERATOR_STRING_KEY);
        }
    }

    /**
     * Writes the key only when symbol2 is set, so a null second symbol reads back as absent and
     * stays null.
     */
    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        String str = this.symbol2;
        if (str != null) {
            jsonObject2.put(OPERATOR_STRING_KEY, str);
        }
    }

    public FileOutputStream logStream() {
        return null;
    }
}
