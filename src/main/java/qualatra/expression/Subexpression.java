/*
 * A token group that keeps its elements bare and adds opening and closing tokens, built from the
 * tokenizer's brace characters, whenever it is expanded or rendered as text. Evaluation runs
 * inside a scope pushed on the tokenizer and restored afterwards. Deferred actions met during
 * evaluation are applied to the finished result. When evaluated inside a caller's list, the
 * caller's tokens are borrowed behind a sentinel so elements can consume them, and any left over
 * are handed back.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.delimiters.CharToken;
import qualatra.delimiters.IntToken;
import qualatra.parse.Factory;
import qualatra.tex.TexParseException;

/** A sub-expression in {...}; expanding it wraps the elements in their opening and closing tokens. */
public class Subexpression extends TokenList {
    public String prefixTag;
    public String groupTag;
    public String suffixTag;

    public final Token createPrefix(Tokenizer g) {
        return new IntToken(g.openBraceChar());
    }

    /**
     * CharToken here is qualatra.delimiters.CharToken; its single-type import shadows this
     * package's class of the same name.
     */
    public final Token createSuffix(Tokenizer g) {
        return new CharToken(g.closeBraceChar());
    }

    public Subexpression(Factory tx, String m) {
        super(tx, m);
        this.prefixTag = "X19fRkVJb2ZxQw==";
        this.groupTag = "X19fbVREbGVTa2V5";
        this.suffixTag = "X19fZ2Z2Zk1tWVZ2dEQ=";
    }

    public Subexpression(int i) {
        super(i);
        prefixTag = "X19fRkVJb2ZxQw==";
        groupTag = "X19fbVREbGVTa2V5";
        suffixTag = "X19fZ2Z2Zk1tWVZ2dEQ=";
    }

    public Subexpression() {
        this.prefixTag = "X19fRkVJb2ZxQw==";
        this.groupTag = "X19fbVREbGVTa2V5";
        this.suffixTag = "X19fZ2Z2Zk1tWVZ2dEQ=";
    }

    /**
     * Keeps the subclass type, so TokenList.clone copies stay Subexpressions.
     */
    @Override
    public TokenList createEmpty() {
        return new Subexpression(capacity());
    }

    /**
     * Wraps the elements in the brace tokens, then moves every token of args behind them, emptying
     * args, unless args is null or the tokenizer itself; the combined list is then expanded.
     * Example: {a b} with args [c] expands the list open, a, b, close, c.
     */
    @Override
    public TokenList expandWith(Tokenizer g, TokenList args) throws TexParseException {
        TokenList list = new TokenList();
        list.add(createPrefix(g));
        list.addAll(this);
        list.add(createSuffix(g));
        if (args != null && args != g) {
            while (args.size() > 0) {
                list.add(args.remove(0));
            }
        }
        return list.expand(g);
    }

    @Override
    public ExpressionList evaluate(Tokenizer b) throws TexParseException {
        // Open a new scope from 'b'
        b.pushScope();
        ExpressionList result = evaluateUntil(b, null);
        b.restoreScope();
        return result;
    }

    @Override
    public TokenList expand(Tokenizer g) throws TexParseException {
        TokenList list = new TokenList();
        list.add(createPrefix(g));
        list.addAll(this);
        list.add(createSuffix(g));
        return list.expand(g);
    }

    /**
     * Consumes this list from the front. Each token is evaluated with this list, so it can pop the
     * tokens after it. References are replaced by their current binding, and deferred actions are
     * queued but still evaluated like other tokens.
     */
    public final ExpressionList evaluateUntil(Tokenizer g, IndexedToken limit) throws TexParseException {
        ExpressionList result = new ExpressionList();
        while (this.size() != 0) {
            Token token = remove(0);
            // The limit token is removed but not evaluated, and the tokens after it stay in this
            // list.
            if (token.equals(limit)) {
                break;
            }
            if (token instanceof NamedReference) {
                NamedReference reference = (NamedReference) token;
                Value lookup = g.factory().lookup(reference.getName());
                token = lookup;
            }
            if (token instanceof DeferredAction) {
                DeferredAction action = (DeferredAction) token;
                addDeferred(action);
            }
            ExpressionList value = token.evaluateIn(g, this);
            result.addAll(value);
        }
        // Queued actions run on the complete result, most recently queued first.
        applyDeferred(g, result);
        return result;
    }

    /**
     * Example: the group [a, b] in a caller list [c, d] becomes [a, b, S, c, d] with the caller
     * list emptied. After a and b are evaluated, S stops the loop, and [c, d], minus anything a or
     * b consumed, returns to the caller.
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) throws TexParseException {

        IndexedToken sentinel = null;
        if (list != tokenizer) {
            sentinel = new IndexedToken();
            this.add(sentinel);
            this.addAll(list);
            list.clear();
        }
        // The scope covers only the evaluation, not the merging and hand-back of tokens.
        tokenizer.pushScope();
        ExpressionList result = evaluateUntil(tokenizer, sentinel);
        tokenizer.restoreScope();
        // Tokens left after the sentinel belong to the caller and are returned to its list.
        if(!isEmpty())
        {
            list.addAll(this);
            clear();
        }
        return result;
    }

    /** Make a copy of this list and return it */
    public TokenList copyAsList() {
        // The copy is a plain TokenList, so it no longer adds the brace tokens when expanded or
        // rendered.
        TokenList list = new TokenList(size());
        list.addAll(this);
        return list;
    }

    public String toString() {
        return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
    }



    /**
     * Surrounds the elements' text with the texts of the opening and closing tokens.
     */
    @Override
    public String toText(Tokenizer g) {
        return String.format("%s%s%s", createPrefix(g).toText(g), super.toText(g), createSuffix(g).toText(g));
    }
}
