/*
 * Builds placeholder tokens of type EMPTY_BLOCK, either from a symbol or from JSON. The white and
 * black square tokens differ only in their symbol, and blockToken accepts any symbol under the
 * same type.
 */
package qualatra.token2;

import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.io.ObjectStreamException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

/**
 * Static factory for the empty block placeholder tokens.
 */
public class BlockTokens {

    public static final String WHITE_SQUARE = "\u25A1";
    public static final String BLACK_SQUARE = "\u25A0";
    private ObjectStreamException unusedException;
    private String lookupTagB = "X19fSkJNYXd2QXBhUWVn";
    public String lookupTagC = "X19feWJOTEN0Z1doVm8=";

    private IncompatibleClassChangeError unusedError() {
        return null;
    }

    private CharBuffer unusedBuffer() {
        return null;
    }

    public Short unusedShort() {
        return null;
    }

    public IntBuffer unusedIntBuffer() {
        return null;
    }

    /**
     * Private, so the factory is reached only through its static methods.
     */
    private BlockTokens() {
    }

    /**
     * Reads the JSON only for EMPTY_BLOCK; any other type returns null without touching the
     * object.
     */
    public static Token parseBlock(TokenType type, JsonObject2 object) {
        if (type == TokenType.EMPTY_BLOCK) {
            return new Token(object);
        }
        return null;
    }

    public static Token whiteSquareToken() {
        return new Token(WHITE_SQUARE, TokenType.EMPTY_BLOCK);
    }

    public static Token blockToken(String symbol) {
        return new Token(symbol, TokenType.EMPTY_BLOCK);
    }

    public static Token blackSquareToken() {
        return new Token(BLACK_SQUARE, TokenType.EMPTY_BLOCK);
    }
}
