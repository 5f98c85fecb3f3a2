/*
 * Defines a vector with a caller-given name whose evaluate and evaluateIn ignore their arguments
 * and return a newly constructed ExpressionList, consuming no tokens.
 */
package qualatra.vector;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;

public class NamedVector extends AbstractVector {
    public NamedVector(String name) {
        super(name);
    }

    @Override
    public ExpressionList evaluate(Tokenizer parser) {
        return new ExpressionList();
    }

    @Override
    public Object clone() {
        // Copies only the name, through getName, into a new instance rather than calling
        // super.clone.
        return new NamedVector(getName());
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer parser, TokenList tl) {
        return new ExpressionList();
    }

    public String nameTag = "X19fc3B2b19hRQ==";
    public String labelTag = "X19fZ0dGaFVJX2V4";

}
