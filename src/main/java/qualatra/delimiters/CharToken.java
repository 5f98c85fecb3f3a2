package qualatra.delimiters;

import qualatra.expr2.ExprException;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.cache4.ExpressionList;

/**
 * Closing delimiter token: it cannot be evaluated on its own and is only checked against an
 * opening IntToken.
 */
public class CharToken implements Token {
    public char symbol;

    /**
     * Class constructor creating an instance of this class using the default symbol '}'
     */
    public CharToken() {
        // The default '}' pairs only with an opening value of '{' in isMatchingClose.
        this('}'); // Call overloaded constructor with default symbol
    }

    /**
     * Class constructor creating an instance of this class using the specified symbol
     *
     * @param symbol The character symbol
     */
    public CharToken(char symbol) {
        this.symbol = symbol;
    }

    /**
     * Getter for the character symbol
     *
     * @return The symbol as a character
     */
    public int getSymbol() {
        // Returns the char widened to int, e.g. ')' becomes 41, so it compares directly with
        // IntToken values.
        return symbol;
    }

    /**
     * Evaluates the token
     * This method is not supported and will throw an exception
     */
    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) {
        // Always throws ExprException; a close token cannot be evaluated by itself.
        throw new ExprException();
    }

    /**
     * Evaluates the token in a given context
     * This method is not supported and will throw an exception
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) {
        // The list form throws ExprException as well.
        throw new ExprException();
    }

    /**
     * Checks if this token matches a closing token.
     * @param iToken The integer token to compare with
     * @return True if this token matches an integer token; otherwise, false
     */
    public boolean isMatchingClose(IntToken iToken) {
        // If no matching integer token is provided, return true
        if (iToken == null) return true;

        // Compare against the opening bracket that belongs to this symbol
        switch (getSymbol()) {
            // A mismatched pair, such as ')' against an opening value of '[', returns false.
            case ')':
                return iToken.getValue() == '(';
            case ']':
                return iToken.getValue() == '[';
            case '}':
                return iToken.getValue() == '{';
            // Any other symbol matches every opener, just as a null opener does.
            default:
                // If the character doesn't match any known cases, return true
                return true;
        }
    }

    /**
     * Returns a textual representation of this token
     *
     * @param s The tokenizer serving as context
     * @return The text
     */
    @Override
    public String toText(Tokenizer s) {
        // As in IntToken, the text comes from the tokenizer, not from symbol.
        int closeBraceChar = s.closeBraceChar();
        return new String(Character.toChars(closeBraceChar));
    }

    /**
     * Makes a copy of this token
     *
     * @return The copy of this token
     */
    @Override
    public Object clone() {
        // char is copied by value, so the copy is independent of this token.
        return new CharToken(symbol);
    }

}
