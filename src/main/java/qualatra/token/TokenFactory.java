/*
 * Static factory for digit tokens and for rebuilding tokens from JSON. Each digit method builds a
 * fresh DigitToken for one of 0–9 or A–F, with a matching TokenType, and decimalSep does the same
 * for ".". The symbol doubles as the machine digit. createToken reads the "tokenClass" tag that
 * the writeTo methods store and calls the matching JSON constructor.
 */
package qualatra.token;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.InterruptedIOException;

public class TokenFactory {
    private String encodedKeyA = "X19fdnB0THFPRE5hSGc=";
    protected String encodedKeyB = "X19fQ19Jb0JhU2Q=";
    private StringBuilder secondBuffer;
    private StringBuilder firstBuffer;

    protected CloneNotSupportedException cloneFailure; // unused

    private NoSuchFieldError unusedError() { return null; }

    public InterruptedIOException unusedIoError() { return null; }

    // private constructor to prevent instantiation
    private TokenFactory() { }

    /**
     * Every call returns a new instance, so callers never share a token.
     */
    public static DigitToken digitA() {
        return new DigitToken("A", TokenType.DIGIT_A);
    }

    /**
     * Dispatch depends only on the stored tag: "number" → NumberToken, "digit" → DigitToken. Any
     * other or absent tag yields null, which callers must handle.
     */
    public static Token createToken(TokenType type, JsonObject2 jsonObject2) {
        String tokClass = jsonObject2.getString("tokenClass");
        if (tokClass != null) {
            if (tokClass.equals("number"))
                return new NumberToken(jsonObject2);
            if (tokClass.equals("digit"))
                return new DigitToken(jsonObject2);
        }
        return null;
    }

    public static DigitToken digitB() {
        return new DigitToken("B", TokenType.DIGIT_B);
    }

    /**
     * Passes "." both as symbol and as machine digit, the same result the two-argument constructor
     * would give.
     */
    public static DigitToken decimalSep() {
        return new DigitToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    public static DigitToken digitC() {
        return new DigitToken("C", TokenType.DIGIT_C);
    }

    public static DigitToken digitD() {
        return new DigitToken("D", TokenType.DIGIT_D);
    }

    public static DigitToken digitE() {
        return new DigitToken("E", TokenType.DIGIT_E);
    }

    public static DigitToken digit8() {
        return new DigitToken("8", TokenType.DIGIT_8);
    }

    public static DigitToken digit5() {
        return new DigitToken("5", TokenType.DIGIT_5);
    }

    public static DigitToken digit4() {
        return new DigitToken("4", TokenType.DIGIT_4);
    }

    public static DigitToken digit9() {
        return new DigitToken("9", TokenType.DIGIT_9);
    }

    public static DigitToken digit1() {
        return new DigitToken("1", TokenType.DIGIT_1);
    }

    public static DigitToken digit7() {
        return new DigitToken("7", TokenType.DIGIT_7);
    }

    public static DigitToken digit6() {
        return new DigitToken("6", TokenType.DIGIT_6);
    }

    public static DigitToken digit3() {
        return new DigitToken("3", TokenType.DIGIT_3);
    }

    public static DigitToken digit2() {
        return new DigitToken("2", TokenType.DIGIT_2);
    }

    public static DigitToken digit0() {
        return new DigitToken("0", TokenType.DIGIT_0);
    }

    public static DigitToken digitF() {
        return new DigitToken("F", TokenType.DIGIT_F);
    }
}
