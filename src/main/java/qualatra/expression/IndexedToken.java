/*
 * Token identified by a number, where equality depends on that number alone; it evaluates to
 * nothing and prints no text.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;

import java.util.Locale;

public class IndexedToken extends EmptyToken {
    public String tagFive = "X19fZW9BeUttR0VycQ==";
    public String tagSix = "X19fUUp5dnNwR2NjZUli";
    public String tagSeven = "X19fQ1JOU0lGR25ldmRWUmI=";
    /**
     * Shared by all instances and holds the last index handed out; because it starts at -1, the
     * first token made without an argument gets 0.
     */
    public static long counter = -1L;
    public long index;

    public IndexedToken() {
        long next = counter + 1;
        counter = next;
        this.index = next;
    }

    /**
     * Also sets counter to the given index, so the next token made without an argument continues
     * from it; cloning a token with index 5 makes the next new token get 6.
     */
    public IndexedToken(long index) {
        this.index = index;
        counter = index;
    }

    @Override
    public ExpressionList evaluate(Tokenizer document) {
        return new ExpressionList();
    }

    @Override
    public Object clone() {
        return new IndexedToken(this.index);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof IndexedToken) && this.index == ((IndexedToken) other).index;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer document, TokenList args) {
        return new ExpressionList();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[index=%d]", getClass().getSimpleName(), Long.valueOf(this.index));
    }

    @Override
    public String toText(Tokenizer document) {
        return "";
    }
}
