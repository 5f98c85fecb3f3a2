/*
 * Holds the two statistics tables as single shared matrix tokens and maps a stored token back onto
 * them. parse checks the token type, then matches the stored symbol against the two names and
 * returns the same instance every time. All accessors return one of these two objects, so every
 * reader and writer works on the same table.
 */
package qualatra.parser;

import qualatra.cache4.ExpressionMatrix;
import qualatra.json.JsonObject2;
import qualatra.matrix.CachedMatrix;
import qualatra.matrix.MatrixToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * The two statistics data tables the statistics screens edit and the statistics read: the
 * one-variable table (x, frequency) and the two-variable table (x, y, frequency). Each keeps its
 * value in the global store under its name and starts as one empty row.
 */
public final class BooleanTokenParser {

    /** The names the statistics display titles its columns by (x, frequency / x, y, frequency). */
    public static final String ONE_VARIABLE_NAME = "Single-Variable(X, Freq)";
    /**
     * Matched against the stored symbol with equals, so the text must match exactly, case
     * included.
     */
    public static final String TWO_VARIABLE_NAME = "Paired-variable(X, Y)";

    // The tables start as one row of empty cells, which the data entry fills.
    private static final MatrixToken ONE_VARIABLE = new CachedMatrix(ONE_VARIABLE_NAME, TokenType.VAR_MATRIX,
            new ExpressionMatrix.Dimensions(1, 2), matrix -> { });
    /**
     * One row of three columns typed VAR_STAT_PAIRED, against one row of two columns typed
     * VAR_MATRIX for the one-variable table. The callback does nothing.
     */
    private static final MatrixToken TWO_VARIABLE = new CachedMatrix(TWO_VARIABLE_NAME, TokenType.VAR_STAT_PAIRED,
            new ExpressionMatrix.Dimensions(1, 3), matrix -> { });

    private BooleanTokenParser() {
    }

    /** A stored table token comes back as the shared table; null for any other token. */
    public static Token parse(TokenType type, JsonObject2 json) {
        // Either table type is accepted for either name; the name alone picks the table.
        if (type != TokenType.VAR_MATRIX && type != TokenType.VAR_STAT_PAIRED) {
            return null;
        }
        String name = json.getString("symbol");
        if (ONE_VARIABLE_NAME.equals(name)) {
            return ONE_VARIABLE;
        }
        if (TWO_VARIABLE_NAME.equals(name)) {
            return TWO_VARIABLE;
        }
        return null;
    }

    /**
     * The three accessors of each table are interchangeable and return the same instance.
     */
    public static MatrixToken getOneVariableData() {
        return ONE_VARIABLE;
    }

    public static MatrixToken singleData() {
        return ONE_VARIABLE;
    }

    public static MatrixToken firstStatVariable() {
        return ONE_VARIABLE;
    }

    public static MatrixToken getTwoVariableData() {
        return TWO_VARIABLE;
    }

    public static MatrixToken pairedData() {
        return TWO_VARIABLE;
    }

    public static MatrixToken secondStatVariable() {
        return TWO_VARIABLE;
    }
}
