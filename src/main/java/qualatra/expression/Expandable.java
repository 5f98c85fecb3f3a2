package qualatra.expression;

import qualatra.tex.TexParseException;

/**
 * A {@link Token} that expands itself to a {@link TokenList}.
 */
public interface Expandable {

    /**
     * Expands this token, taking further tokens from a list.
     *
     * @param args A list to be used as the source for parameters
     */
    public TokenList expandWith(Tokenizer g, TokenList args) throws TexParseException;

    /**
     * Expands without taking further tokens. A null result means the token stays as it is, which
     * is how TokenList.expand treats it.
     */
    TokenList expand(Tokenizer g) throws TexParseException;
}
