package qualatra.delimiters;

import qualatra.expression.Subexpression;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

/**
 * Opening delimiter token: evaluating it creates a new subexpression and puts it at the front of
 * the tokenizer or token list.
 */
public class IntToken implements Token {
    /**
     * The value of this token
     */
    public int value;

    /**
     * Constructor for IntToken
     *
     * @param value The value
     */
    public IntToken(int value) {
        // Holds the opening character's code; CharToken.isMatchingClose compares it with '(', '['
        // or '{'.
        this.value = value;
    }

    /**
     * Evaluates the integer token
     *
     * @param context The execution context
     * @return An empty expression list
     */
    @Override
    public ExpressionList evaluate(Tokenizer context) {
        // Resolve the function to be applied to the token
        Subexpression function = resolveFunction(context);
        
        // Expand the token into the function
        context.expandInto(function, this);
        
        // Add the function to the front of the context
        context.addFirst(function);

        // Return an empty expression list
        return new ExpressionList();
    }

    /**
     * Resolve the function to be applied to the token
     *
     * @param s The tokenizer serving as context
     * @return The subexpression function
     */
    public Subexpression resolveFunction(Tokenizer s) {
        // Each call asks the factory for a new subexpression, so two evaluations never share one.
        return s.factory().newGroup();
    }

    /**
     * Gets the value of this token
     *
     * @return The value
     */
    public int getValue() {
        return value;
    }

    /**
     * Clones this token
     *
     * @return An instance of IntToken
     */
    @Override
    public Object clone() {
        // value is a primitive int, so the clone shares no state with this token.
        return new IntToken(value);
    }

    /**
     * Evaluates the integer token in the given context
     *
     * @param context The execution context
     * @param tokens  The token list
     * @return An empty expression list
     * @throws TexParseException If an error occurs during parsing.
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer context, TokenList tokens) throws TexParseException {
        // Resolve the function to be applied to the token
        Subexpression function = resolveFunction(context);
        
        // Resolve the arguments
        tokens.resolveArgs(context, function, this);
        
        // Add the function to the front of the token list
        tokens.addFirst(function);
        
        // Return an empty expression list
        return new ExpressionList();
    }

    /**
     * Returns a textual representation of this token
     *
     * @param s The tokenizer serving as context
     * @return The text
     */
    @Override
    public String toText(Tokenizer s) {
        // The text comes from the tokenizer, not from value, so every IntToken prints the
        // tokenizer's open brace whatever its value.
        int openIntChar = s.openBraceChar();
        // toChars also handles code points above 0xFFFF, giving a two-char surrogate pair.
        return new String(Character.toChars(openIntChar));
    }
}
