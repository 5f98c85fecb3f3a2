/*
 * Named vector token whose name defaults to "space"; both evaluation forms yield an empty
 * ExpressionList, and a clone carries only the name.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;

public class SpaceToken2 extends AbstractVector {
    public String tagThree = "X19fc3B2b19hRQ==";
    public String tagFour = "X19fZ0dGaFVJX2V4";

    public SpaceToken2() {
        this("space");
    }

    public SpaceToken2(String value) {
        super(value);
    }

    @Override
    public ExpressionList evaluate(Tokenizer document) {
        return new ExpressionList();
    }

    @Override
    public Object clone() {
        return new SpaceToken2(getName());
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer document, TokenList args) {
        return new ExpressionList();
    }
}
