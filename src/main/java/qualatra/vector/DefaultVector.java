/*
 * Defines a vector built with the name "vec" whose evaluation passes control to the next value
 * read from the tokenizer or token list and returns that value's own result.
 */
package qualatra.vector;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class DefaultVector extends AbstractVector {
    @Override
    public ExpressionList evaluate(Tokenizer parser) throws TexParseException {
        return parser.readSkipping().evaluate(parser);
    }

    @Override
    public Object clone() {
        // Builds a fresh instance instead of calling super.clone, so only state set by the
        // constructors carries over.
        return new DefaultVector();
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer parser, TokenList tl) throws TexParseException {
        return tl.nextValue(parser).evaluateIn(parser, tl);
    }

    public String nameTag = "X19fbFBob1hqT1A=";

    public DefaultVector() {
        super("vec");
    }
}
