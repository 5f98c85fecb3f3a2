/*
 * Keeps a reference number fixed at construction and leaves all meaning to compile, which
 * subclasses supply. Both evaluate methods expand the value in the given tokenizer and evaluate
 * the body there; a null body gives an empty ExpressionList rather than a failure.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.parse.Factory;
import qualatra.tex.TexParseException;

/**
 * A named value of the formula reader with a fixed reference number. Evaluating it evaluates what
 * it expands to; a value that expands to null evaluates to nothing.
 */
public abstract class NamedValue extends AbstractVector implements Expandable {
    private final int reference;

    public NamedValue(String name, int reference) {
        super(name);
        this.reference = reference;
    }

    public int getReference() {
        return reference;
    }

    /** The tokens this value stands for, or null when it stands for nothing else. */
    public abstract TokenList compile(Tokenizer g);

    /** Adds the named values every document starts with: "relax", which does nothing. */
    public static void registerDefaults(Tokenizer document, Factory factory) {
        // Registers a LiteralToken named relax with 0 as its second argument; the factory is not
        // used.
        document.addMacro(new LiteralToken("relax", 0));
    }

    @Override
    public ExpressionList evaluate(Tokenizer b) throws TexParseException {
        TokenList body = expand(b);
        return body == null ? new ExpressionList() : body.evaluate(b);
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) throws TexParseException {
        TokenList body = expandWith(tokenizer, list);
        // The same list is passed on to the body's evaluateIn.
        return body == null ? new ExpressionList() : body.evaluateIn(tokenizer, list);
    }
}
