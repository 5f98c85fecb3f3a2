package qualatra.parse2;

import qualatra.cache4.ExpressionList;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;

/** Token implementation for a bare column separator. */
public class IgnoreCommand implements Token {

    /** Creates a new column separator token. */
    public IgnoreCommand() {
    }

    /** Moves the scope to the next column and returns an empty list. */
    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) {
        // Moving to the next column is the only effect. The separator produces no output.
        tokenizer.scope().setStartColumn();
        return new ExpressionList();
    }

    /** Returns a fresh separator token. */
    @Override
    public Object clone() {
        return new IgnoreCommand();
    }

    /**
     * Evaluates the token the same way as {@link #evaluate(Tokenizer)}.
     *
     * @param tokenizer the tokenizing context
     * @param tail the token list holding subsequent tokens
     * @return a new empty expression list
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tail) {
        // The result of evaluate is thrown away and a new list is returned. Tail is never read, so
        // the following tokens stay in place.
        evaluate(tokenizer);
        return new ExpressionList();
    }

    /** Returns the fully qualified class name. */
    @Override
    public String toString() {
        return getClass().getName();
    }

    /** Returns the tokenizer's column separator character as text. */
    @Override
    public String toText(Tokenizer tokenizer) {
        // Character.toChars also accepts a supplementary code point, which gives a two-char
        // string.
        return new String(Character.toChars(tokenizer.ampersandChar()));
    }
}
