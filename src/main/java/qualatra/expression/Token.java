/*
 * Common contract for tokens: evaluate uses the tokenizer alone, while evaluateIn also receives
 * the list from which a token may consume the tokens following it.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

/** The basic unit of a token list */
public interface Token extends Cloneable {
    public ExpressionList evaluate(Tokenizer b) throws TexParseException;

    public Object clone();

    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) throws TexParseException;

    public String toText(Tokenizer g);
}
