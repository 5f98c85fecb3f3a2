/*
 * A named value whose compile, expand and expandWith all return null, which TokenList.expand and
 * expandWith treat as keeping the token unchanged in their output.
 */
package qualatra.expression;

/**
 * A named value that does not expand
 */
public class LiteralToken extends NamedValue {
    public String literalTag;

    public LiteralToken(String name, int ref) {
        super(name, ref);
        literalTag = "X19fZUpzckhU";
    }

    @Override
    public TokenList compile(Tokenizer g) {
        return null;
    }

    @Override
    public TokenList expand(Tokenizer b) {
        return null;
    }

    @Override
    public TokenList expandWith(Tokenizer g, TokenList args) {
        return null;
    }

    @Override
    public Object clone() {
        return new LiteralToken(getName(), getReference());
    }
}
