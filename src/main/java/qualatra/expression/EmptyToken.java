/*
 * Base for tokens that contribute nothing: both evaluation methods return a fresh empty list, and
 * TokenList skips instances when peeking, taking the next evaluated token and expanding.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;

/**
 * A token that evaluates to nothing
 */
public abstract class EmptyToken implements Token {
    public String emptyTag;

    public EmptyToken() {
        super();
        emptyTag = "X19fQnVtT3Vfa3E=";
    }


    @Override
    public ExpressionList evaluate(Tokenizer b) {
        return new ExpressionList();
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) {
        return new ExpressionList();
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    @Override
    public abstract Object clone();
}
