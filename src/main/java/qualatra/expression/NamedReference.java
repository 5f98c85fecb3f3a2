/*
 * Stands for a value looked up by name through the tokenizer's factory at each use, so evaluation
 * and expansion see whatever the name is bound to at that moment. Every operation looks the name
 * up and delegates to the bound value. Expansion wraps a value that cannot expand in a one-element
 * list.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

/** A reference to a value that is looked up by name */
public class NamedReference extends Value implements Expandable {

    public String label;

    public NamedReference(String name) {
        super(name);
        label = "X19fV2hUdm9oX1hZ";
    }

    @Override
    public ExpressionList evaluate(Tokenizer b) throws
        TexParseException {
        Value value = b.factory().lookup(getName());
        return value.evaluate(b);
    }

    /**
     * Equal when the names match, regardless of what they are currently bound to.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedReference)) {
            return false;
        }
        if (!getName().equals(((NamedReference) obj).getName())) {
            return false;
        }
        return true;
    }

    @Override
    public TokenList expand(Tokenizer g) throws TexParseException {
        Value value = g.factory().lookup(getName());
        System.out.println(value.getClass());
        // A value that cannot expand is returned as a single-token list, so callers still get a
        // TokenList.
        if (!(value instanceof Expandable)) {
            TokenList re = new TokenList();
            re.add(value);
            return re;
        }
        Expandable e = (Expandable) value;
        return e.expand(g);
    }

    @Override
    public TokenList expandWith(Tokenizer g, TokenList
        args) throws TexParseException {
        Value value = g.factory().lookup(getName());
        if (!(value instanceof Expandable)) {
            TokenList re = new TokenList();
            re.add(value);
            return re;
        }
        Expandable e = (Expandable) value;
        // The args list is passed on, so the bound value may consume tokens from it.
        return e.expandWith(g, args);
    }

    @Override
    public Object clone() {
        return new NamedReference(getName());
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer
                                         tokenizer, TokenList list) throws TexParseException {

        // Passing the caller's list lets the bound value take its arguments from the tokens that
        // follow.
        Value value = tokenizer.factory().lookup(getName());
        return value.evaluateIn(tokenizer, list);
    }
}
